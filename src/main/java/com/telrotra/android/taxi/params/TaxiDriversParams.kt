/*
 * Holds latitude and longitude as BaseParams; both are nullable, so either may be absent.
 */
package com.telrotra.android.taxi.params

import com.telrotra.android.core.shared.usecase.BaseParams

data class TaxiDriversParams(val latitude: Double?, val longitude: Double?) : BaseParams
