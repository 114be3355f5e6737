/*
 * Turns a remote fare estimate into a display-ready Estimate. It keeps the raw fare bounds next to
 * formatted price text and passes most other fields through.
 */
package com.telrotra.android.taxi.data.mapper

import android.app.Application
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.ui.extensions.RANDOM_GENERATED_ID
import com.telrotra.android.core.ui.extensions.getTrimmedPrice
import com.telrotra.android.taxi.data.presentationModels.Estimate
import com.telrotra.android.taxi.data.remoteModels.EstimateRemote

/**
 * app is passed to getPrice and getTrimmedPrice as the context they need for formatting.
 */
class TaxiEstimatesMapper(private val app: Application) :
    BaseMapper<EstimateRemote, Estimate> {
    /**
     * price joins the trimmed lower price and the trimmed upper price with " - ", or is the trimmed
     * lower price alone when there is no upper fare. id falls back to
     * RANDOM_GENERATED_ID when estimateId is null.
     */
    override fun map(input: EstimateRemote): Estimate =
        Estimate(
            fareLower = input.fare?.lower,
            fareUpper = input.fare?.upper,
            totalPrice = input.fare?.total?.let {
                // totalPrice wraps the fare total in an anonymous BasePrice that reports it as
                // cents in the estimate's currency, so BasePrice's own getPrice does the
                // formatting. A missing fare or total leaves totalPrice null.
                object : BasePrice() {
                    override fun valueInCents(): Double {
                        return it.toDouble()
                    }

                    override fun currencyName(): String {
                        return input.currencyName()
                    }
                }.getPrice(app)
            },
            estimateId = input.estimateId,
            journeyEta = input.journeyEta,
            pickupEta = input.pickupEta,
            currencyCode = input.currencyCode,
            title = input.title,
            passengersNumber = input.passengersNumber,
            estimationPrice = listOfNotNull(input.getPriceTrimmed(app), input.fare?.upper?.toDouble()?.getTrimmedPrice(app))
                .joinToString(" - "),
            cancellationPolicies = input.cancellationPolicies.orEmpty(),
            id = input.estimateId ?: RANDOM_GENERATED_ID
        )
}
