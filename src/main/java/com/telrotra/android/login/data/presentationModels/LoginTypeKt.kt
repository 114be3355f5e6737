@file:JvmName("LoginTypeKt")

package com.telrotra.android.login.data.presentationModels

/**
 * Display names used as typeName and as Type item ids.
 */
const val FACEBOOK_NAME = "Facebook"

const val GOOGLE_NAME = "Google"

const val EMAIl_NAME = "Email"
