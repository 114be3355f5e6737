package com.ixsafen.android.sdk.capture.utils

/** ISO 3166-1 alpha-2 country of an identity document. */
enum class CountryCode {
    US
}
