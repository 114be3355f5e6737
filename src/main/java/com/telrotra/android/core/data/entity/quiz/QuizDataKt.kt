@file:JvmName("QuizDataKt")

package com.telrotra.android.core.data.entity.quiz

/**
 * Positions are one-based: currentPosition starts at 1, not 0.
 */
const val START_POSITION = 1
