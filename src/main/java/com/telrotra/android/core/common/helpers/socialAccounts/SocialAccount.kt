package com.telrotra.android.core.common.helpers.socialAccounts

/**
 * How a user signs up or logs in besides email and password. The names are stored as the
 * register flow and sent to the backend.
 */
enum class SocialAccount {
    FACEBOOK,
    GOOGLE,
    SKIP
}
