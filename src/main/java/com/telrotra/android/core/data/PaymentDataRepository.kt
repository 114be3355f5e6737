/*
 * Implements the payment repository by passing each call to the API service and returning its
 * Observable or suspend result unchanged. Most methods pass their arguments straight through.
 * preparePreRide and updatePaymentType first build a JsonObject body from simple values. No
 * caching, retry or error mapping happens here, so failures reach the subscriber or, for the
 * suspend methods getCodes and getSubscriptions, the calling coroutine.
 */
package com.telrotra.android.core.data

import com.google.gson.JsonObject
import com.telrotra.android.core.common.paymentDialog.ProductType
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeRemote
import com.telrotra.android.core.data.entity.payment.AliModel
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.data.entity.payment.PackageBody
import com.telrotra.android.core.data.entity.payment.PayPalModel
import com.telrotra.android.core.data.entity.payment.ReferralCode
import com.telrotra.android.core.data.entity.payment.StopRideIntent
import com.telrotra.android.core.data.entity.payment.StripeToken
import com.telrotra.android.core.data.entity.payment.TinabaModel
import com.telrotra.android.core.data.entity.payment.WalletPackage
import com.telrotra.android.core.data.entity.payment.group.PreRideResponse
import com.telrotra.android.core.data.entity.product.ProductBody
import com.telrotra.android.core.data.entity.product.ProductPaymentData
import com.telrotra.android.core.data.entity.product.SubscriptionProduct
import com.telrotra.android.core.data.entity.subscription.CardPaymentIntent
import com.telrotra.android.core.data.entity.subscription.OrderFinishResponse
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.domain.repository.PaymentRepository

import io.reactivex.Observable

/**
 * Holds only the API service and keeps no state of its own between calls.
 */
class PaymentDataRepository constructor(
    private val apiService: APIService
): PaymentRepository {

    override fun addCreditCard(stripeToken: StripeToken?): Observable<List<CreditCard>> {
        return apiService.addCard(stripeToken)
    }

    /**
     * Unlike addCreditCard, this returns the raw JsonObject response instead of a parsed card
     * list.
     */
    override fun addCreditCardWithIntent(stripeToken: StripeToken?): Observable<JsonObject> = apiService.addCardWithIntent(stripeToken)

    override fun removeCreditCard(slug: String): Observable<List<CreditCard>> {
        return apiService.removeCard(slug)
    }

    override fun setPrimaryPaymentType(slug: String?): Observable<List<CreditCard>> {
        return apiService.setDefaultCard(slug)
    }

    override fun payDebt(): Observable<List<StopRideIntent>> {
        return apiService.payDebt()
    }

    /**
     * The service answers with a UserQuery, not with the referral code.
     */
    override fun addPromoCode(referralCode: ReferralCode?): Observable<UserQuery> {
        return apiService.addPromoCode(referralCode)
    }

    override fun getPackages(): Observable<List<WalletPackage>> {
        return apiService.getPackages()
    }

    /**
     * This generic purchase returns untyped JSON. The variants below use the same PackageBody, but
     * each has its own endpoint and typed response model.
     */
    override fun buyPackage(packageBody: PackageBody?): Observable<JsonObject> {
        return apiService.buyPackage(packageBody)
    }

    override fun buyPackageTinaba(packageBody: PackageBody): Observable<TinabaModel> {
        return apiService.buyPackageWithTinaba(packageBody)
    }

    override fun buyPackageAli(packageBody: PackageBody): Observable<AliModel> {
        return apiService.buyPackageWithAli(packageBody)
    }

    override fun buyPackageWithPayPal(packageBody: PackageBody): Observable<PayPalModel> {
        return apiService.buyPackageWithPayPal(packageBody)
    }

    override fun payTimeSkip(): Observable<CardPaymentIntent> {
        return apiService.payTimeSkip()
    }

    override fun payKitchenOrder(): Observable<OrderFinishResponse> {
        return apiService.payKitchenOrder()
    }

    /**
     * data is sent under a key chosen by productType. If data is null, Gson stores the property as
     * JSON null instead of dropping it.
     */
    override fun preparePreRide(
        productType: ProductType?,
        data: String?,
        isGooglePay: Boolean,
    ): Observable<PreRideResponse> {
        val jsonBody = JsonObject().apply {
            // KITCHEN sends {"orderId": data} and RESERVE sends {"id": data}. RIDE or a null
            // productType falls to else and sends {"code": data}.
            when (productType) {
                ProductType.KITCHEN -> {
                    addProperty("orderId", data)
                }

                ProductType.RESERVE -> {
                    addProperty("id", data)
                }

                else -> {
                    addProperty("code", data)
                }
            }
        }
        // A false flag is passed as null, so the service receives either true or null and never
        // false.
        return apiService.preparePreRidePayment(jsonBody, if (isGooglePay) isGooglePay else null)
    }

    override fun updatePaymentType(selectedFamilyId: String?): Observable<JsonObject> {
        val jsonObject = JsonObject().apply {
            // A null id is sent as an empty string rather than left out, so the body always
            // carries chosenFamily.
            addProperty("chosenFamily", selectedFamilyId ?: "")
        }

        return apiService.updatePaymentType(jsonObject)
    }

    /**
     * Because this is a suspend call, it returns the list directly and signals failure by throwing
     * to the caller, not through an Observable error.
     */
    override suspend fun getCodes(type: String?): List<AttachedCodeRemote> {
        return apiService.getCodes(type = type)
    }

    override fun paySubscriptionProduct(productBody: ProductBody): Observable<ProductPaymentData> {
        return apiService.paySubscriptionProduct(productBody)
    }

    /**
     * Suspend counterpart to the Observable methods. It returns the subscription products straight
     * from the service.
     */
    override suspend fun getSubscriptions(): List<SubscriptionProduct> {
        return apiService.getNewSubscriptionsProducts()
    }
}
