/*
 * Wraps a list of TaxiStop items as BaseParams; PostTaxiStopsUseCase passes this list to the
 * repository.
 */
package com.telrotra.android.taxi.params

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.taxi.data.presentationModels.TaxiStop

class TaxiStopsParams(val stops: List<TaxiStop>) : BaseParams
