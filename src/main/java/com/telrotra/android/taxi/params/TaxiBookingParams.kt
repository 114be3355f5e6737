/*
 * Holds a quote ID and an estimate ID as BaseParams; being a data class, it compares by value.
 */
package com.telrotra.android.taxi.params

import com.telrotra.android.core.shared.usecase.BaseParams

data class TaxiBookingParams(val quoteId: String, val estimateId: String) : BaseParams
