/*
 * Maps a remote quote by running each estimate through TaxiEstimatesMapper and the stops through
 * TaxiStopMapper. Null estimates stay null, while null stops become an empty list before mapping.
 */
package com.telrotra.android.taxi.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.taxi.data.presentationModels.TaxiQuote
import com.telrotra.android.taxi.data.remoteModels.TaxiQuoteRemote

class TaxiQuoteMapper(
    private val taxiEstimatesMapper: TaxiEstimatesMapper,
    private val taxiStopMapper: TaxiStopMapper
) : BaseMapper<TaxiQuoteRemote, TaxiQuote> {
    override fun map(input: TaxiQuoteRemote): TaxiQuote =
        TaxiQuote(
            estimates = input.estimates?.map { taxiEstimatesMapper.map(it) },
            quoteId = input.quoteId,
            stops = taxiStopMapper.map(input.stops.orEmpty())
        )
}
