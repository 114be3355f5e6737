package com.telrotra.android.taxi.params

import com.telrotra.android.core.shared.usecase.BaseParams

/** The booking to cancel. */
class CancelRideParams(val id: String) : BaseParams
