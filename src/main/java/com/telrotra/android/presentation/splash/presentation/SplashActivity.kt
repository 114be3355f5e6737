/*
 * Starts the splash flow: on creation the activity registers a window-insets listener, saves any
 * access token from the launching intent, switches to full screen and shows SplashFragment in
 * fragment_container. The top system-window inset is written to PreferencesHelper each time insets
 * are applied, not only once.
 */
@file:JvmName("SplashActivityKt")

package com.telrotra.android.presentation.splash.presentation

import android.content.Intent
import android.os.Bundle

import androidx.core.view.ViewCompat

import com.telrotra.android.R
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.databinding.ActivityNewSplashBinding
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.ui.extensions.asFullScreen

import org.koin.android.ext.android.inject

class SplashActivity : ModuleBaseActivity<ActivityNewSplashBinding>(R.layout.activity_new_splash) {

    private val userPreferencesHelper: UserPreferencesHelper by inject()
    private val preferencesHelper: PreferencesHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        calculateStatusBarHeight()
        checkForAccessToken(intent)
        asFullScreen()
        setUpFragmentNavigation(savedInstanceState, R.id.fragment_container, SplashFragment.newInstance())
    }

    private fun checkForAccessToken(intent: Intent?) {
        // Nothing is saved when the intent or the extra is absent.
        intent?.getStringExtra(ACCESS_TOKEN)?.let {
            userPreferencesHelper.saveAccessToken(it)
        }
    }

    private fun calculateStatusBarHeight() {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView.rootView) { _, insets ->
            preferencesHelper.statusBarHeight = insets.systemWindowInsetTop
            insets
        }
    }
}

/**
 * Extra key read by checkForAccessToken; senders must use the same key.
 */
const val ACCESS_TOKEN = "access_token"
