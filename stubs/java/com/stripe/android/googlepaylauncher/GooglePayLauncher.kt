// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
// Google Pay is not available unless a test says so (setReadyToPay); a presented sheet ends Failed unless
// a test set another result (setResult). Callbacks run on the main looper.
package com.stripe.android.googlepaylauncher

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class GooglePayLauncher(
    fragment: Fragment,
    val config: Config,
    readyCallback: ReadyCallback,
    private val resultCallback: ResultCallback
) {
    init {
        val ready = readyToPay
        Handler(Looper.getMainLooper()).post { readyCallback.onReady(ready) }
    }

    fun presentForPaymentIntent(clientSecret: String) {
        val result = nextResult
        Handler(Looper.getMainLooper()).post { resultCallback.onResult(result) }
    }

    fun presentForSetupIntent(clientSecret: String, currencyCode: String) {
        presentForPaymentIntent(clientSecret)
    }

    class Config @JvmOverloads constructor(
        val environment: GooglePayEnvironment,
        val merchantCountryCode: String,
        val merchantName: String,
        val isEmailRequired: Boolean = false
    )

    fun interface ReadyCallback {
        fun onReady(isReady: Boolean)
    }

    fun interface ResultCallback {
        fun onResult(result: Result)
    }

    sealed class Result {
        object Completed : Result()
        object Canceled : Result()
        class Failed(val error: Throwable) : Result()
    }

    companion object {
        private var readyToPay = false
        private var nextResult: Result = Result.Failed(IllegalStateException("Google Pay is not available"))

        /** For tests: whether Google Pay is ready (default false). */
        @JvmStatic fun setReadyToPay(ready: Boolean) { readyToPay = ready }

        /** For tests: what the next presented sheets end with (default Failed). */
        @JvmStatic fun setResult(result: Result) { nextResult = result }
    }
}
