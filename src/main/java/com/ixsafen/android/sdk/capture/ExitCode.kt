package com.ixsafen.android.sdk.capture

/** Why a capture flow ended without its captures. */
enum class ExitCode {
    USER_LEFT_ACTIVITY
}
