// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
// Nothing is sent anywhere. Results come from the test hooks in the companion (Stripe.setCardsAccepted,
// setPaymentIntentResult, setSetupIntentResult); without them each call fails.
// confirmPayment / confirmSetupIntent hand their outcome to the activity's onActivityResult (request codes
// PAYMENT_REQUEST_CODE / SETUP_REQUEST_CODE), where onPaymentResult / onSetupResult read it.
package com.stripe.android

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.Token

class Stripe(context: Context, publishableKey: String) {
    /** Once a test accepts cards, the token names the typed card: tok_<brand>_<last4>_<month>_<year>. */
    fun createCardToken(cardParams: CardParams, callback: ApiResultCallback<Token>) {
        val token = if (cardsAccepted) Token(cardToken(cardParams)) else null
        post { if (token != null) callback.onSuccess(token) else callback.onError(Exception("Card not accepted")) }
    }

    private fun cardToken(card: CardParams): String {
        val brand = when (card.number.firstOrNull()) {
            '4' -> "visa"
            '2', '5' -> "mastercard"
            '3' -> "amex"
            '6' -> "discover"
            else -> "card"
        }
        return "tok_${brand}_${card.number.takeLast(4)}_${card.expMonth}_${card.expYear}"
    }

    fun createPaymentMethod(params: PaymentMethodCreateParams, callback: ApiResultCallback<PaymentMethod>) {
        post { callback.onError(Exception("Payment method not accepted")) }
    }

    @JvmOverloads
    fun confirmPayment(activity: Activity, params: ConfirmPaymentIntentParams, stripeAccountId: String? = null) {
        post { deliver(activity, PAYMENT_REQUEST_CODE) }
    }

    @JvmOverloads
    fun confirmSetupIntent(activity: Activity, params: ConfirmSetupIntentParams, stripeAccountId: String? = null) {
        confirmedPaymentMethod = params.paymentMethodId
        post { deliver(activity, SETUP_REQUEST_CODE) }
    }

    fun isPaymentResult(requestCode: Int, data: Intent?): Boolean = requestCode == PAYMENT_REQUEST_CODE && data != null

    fun isSetupResult(requestCode: Int, data: Intent?): Boolean = requestCode == SETUP_REQUEST_CODE && data != null

    /** True when the result was a payment confirmation; the callback then gets the PaymentIntent or an error. */
    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        if (!isPaymentResult(requestCode, data)) return false
        val intent = paymentIntentResult
        if (intent != null) callback.onSuccess(PaymentIntentResult(intent)) else callback.onError(Exception("Payment not completed"))
        return true
    }

    /** True when the result was a setup confirmation; the callback then gets the SetupIntent or an error. */
    fun onSetupResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<SetupIntentResult>): Boolean {
        if (!isSetupResult(requestCode, data)) return false
        // A set-up intent holds the payment method it was confirmed with.
        val intent = setupIntentResult?.let { SetupIntent(it.id, it.clientSecret, it.status, confirmedPaymentMethod ?: it.paymentMethodId) }
        if (intent != null) callback.onSuccess(SetupIntentResult(intent)) else callback.onError(Exception("Card setup not completed"))
        return true
    }

    private fun deliver(activity: Activity, requestCode: Int) {
        var c: Class<*>? = activity.javaClass
        while (c != null) {
            try {
                val m = c.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                m.isAccessible = true
                m.invoke(activity, requestCode, Activity.RESULT_OK, Intent())
                return
            } catch (e: NoSuchMethodException) {
                c = c.superclass
            }
        }
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        const val PAYMENT_REQUEST_CODE = 50000
        const val SETUP_REQUEST_CODE = 50001

        private var cardsAccepted = false
        private var paymentIntentResult: PaymentIntent? = null
        private var setupIntentResult: SetupIntent? = null
        private var confirmedPaymentMethod: String? = null

        /** For tests: true accepts the typed cards (createCardToken answers a token naming the card), false declines. */
        @JvmStatic fun setCardsAccepted(accepted: Boolean) { cardsAccepted = accepted }

        /** For tests: the intent a payment confirmation ends with (null: not paid). */
        @JvmStatic fun setPaymentIntentResult(intent: PaymentIntent?) { paymentIntentResult = intent }

        /** For tests: the intent a card setup ends with (null: not set up). */
        @JvmStatic fun setSetupIntentResult(intent: SetupIntent?) { setupIntentResult = intent; confirmedPaymentMethod = null }
    }
}
