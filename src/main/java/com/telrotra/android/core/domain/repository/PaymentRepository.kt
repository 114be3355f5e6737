/*
 * Lists the payment actions the domain layer can call: saving and removing cards, promo codes,
 * wallet packages bought through several providers, paying debt, preparing a ride, and paying for
 * kitchen orders, time skips and subscription products. Sixteen calls return RxJava Observables.
 * getCodes and getSubscriptions are suspend functions that return their lists directly, so callers
 * have to handle both styles. Several results are raw Gson JsonObjects, which callers must read by
 * key because they have no typed model.
 */
package com.telrotra.android.core.domain.repository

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

import io.reactivex.Observable

interface PaymentRepository {
    /**
     * type is nullable, so callers can ask for codes without giving a type.
     */
    suspend fun getCodes(type: String?): List<AttachedCodeRemote>
    fun addCreditCard(stripeToken: StripeToken?): Observable<List<CreditCard>>
    /**
     * Unlike addCreditCard, this returns the raw response body instead of the updated card list,
     * so the caller has to read any intent data from the JsonObject itself.
     */
    fun addCreditCardWithIntent(stripeToken: StripeToken?): Observable<JsonObject>
    fun addPromoCode(referralCode: ReferralCode?): Observable<UserQuery>
    fun getPackages(): Observable<List<WalletPackage>>
    fun buyPackage(packageBody: PackageBody?): Observable<JsonObject>
    /**
     * The buyPackage variants take the same PackageBody and differ only in the provider model each
     * one returns. buyPackage returns an untyped JsonObject, and the others return TinabaModel,
     * AliModel or PayPalModel.
     */
    fun buyPackageTinaba(packageBody: PackageBody): Observable<TinabaModel>
    fun buyPackageAli(packageBody: PackageBody): Observable<AliModel>
    fun buyPackageWithPayPal(packageBody: PackageBody): Observable<PayPalModel>
    /**
     * Removing a card or choosing a primary one returns the resulting card list, so callers can
     * refresh from the reply without making a second fetch.
     */
    fun removeCreditCard(slug: String): Observable<List<CreditCard>>
    fun updatePaymentType(selectedFamilyId: String?): Observable<JsonObject>
    fun setPrimaryPaymentType(slug: String?): Observable<List<CreditCard>>
    fun payDebt(): Observable<List<StopRideIntent>>
    /**
     * productType and data are both nullable. isGooglePay is required, so every caller has to
     * state which payment route it is preparing.
     */
    fun preparePreRide(productType: ProductType?, data: String?, isGooglePay: Boolean): Observable<PreRideResponse>
    fun payKitchenOrder(): Observable<OrderFinishResponse>
    fun payTimeSkip(): Observable<CardPaymentIntent>
    fun paySubscriptionProduct(productBody: ProductBody): Observable<ProductPaymentData>

    suspend fun getSubscriptions(): List<SubscriptionProduct>
}
