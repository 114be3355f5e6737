/*
 * Holds the server's pre-ride answer, which Gson fills from JSON: the price, the payment cards,
 * families, promos, screen settings, requirements and any errors or warnings. The methods read
 * only the requirements and screen lists to work out what the client must show or ask for. balance
 * and chosenFamily carry no annotation, so Gson matches them by their field names.
 */
package com.telrotra.android.core.data.entity.payment.group

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenRequirement
import com.telrotra.android.core.data.entity.moto.Vehicle
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfig
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

data class PreRideResponse(
    @SerializedName("vehicle") val vehicle: Vehicle?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("currency") val currency: String,
    @SerializedName("families") val families: List<Family>?,
    @SerializedName("metadata") val metadata: Metadata,
    @SerializedName("paymentMethods") val paymentMethods: List<CreditCard>?,
    @SerializedName("pricing") val pricing: String?,
    @SerializedName("promos") val promos: List<Promo>,
    val balance: Long?,
    val chosenFamily: String?,
    @SerializedName("requirements") val requirements: List<IxsafenRequirement?>?,
    @SerializedName("checkPending") val checkPending: Boolean = false,
    @SerializedName("screens") val screenConfigs: List<ScreenConfig>?,
    @SerializedName("error") val errorMessage: String?,
    @SerializedName("errors") val errors: List<PreRideError>? = null,
    @SerializedName("warnings") val warnings: List<PreRideError>? = null,
    @SerializedName("preauthPaymentIntent") val preauthSimplePaymentIntent: SimplePaymentIntent?,
) {
    fun getIxsafenRequirements(): List<FlowStep> {
        // Drops null entries and entries with a null step, then removes repeats; for example steps
        // A, null, A, B give A, B. A missing list gives an empty list.
        return requirements?.mapNotNull { it?.step }?.distinct() ?: listOf()
    }

    fun getRequirementNeeded(): Boolean {
        // True as soon as one non-null step is left after that filtering.
        return getIxsafenRequirements().isNotEmpty()
    }

    fun getAgeSuffix(): String {
        // Takes the suffix of the first requirement whose suffix is non-empty; returns an empty
        // string when none has one or the list is missing.
        return requirements?.firstOrNull { !it?.suffix.isNullOrEmpty() }?.suffix ?: ""
    }

    // Prefers the first mandatory screen, falling back to the first optional one.
    fun getScreenConfig(): ScreenConfig? {
        // Screens whose mandatory flag is null are never chosen, and a missing list returns null.
        return screenConfigs?.let { s ->
            s.firstOrNull { it.mandatory == true }
                ?: s.firstOrNull { it.mandatory == false }
        }
    }
}
