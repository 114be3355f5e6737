@file:JvmName("SplashActivityKt")

package com.telrotra.android.presentation.splash.presentation

const val ACCESS_TOKEN = "access_token"
