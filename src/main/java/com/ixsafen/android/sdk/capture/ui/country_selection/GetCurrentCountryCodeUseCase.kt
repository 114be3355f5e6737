package com.ixsafen.android.sdk.capture.ui.country_selection

import android.telephony.TelephonyManager

/** Finds the country the device is in, from its phone network. */
class GetCurrentCountryCodeUseCase(private val telephonyManager: TelephonyManager)
