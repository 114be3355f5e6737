// Stand-in for the Stripe Android SDK (stripe-android; the served one needs play-services-wallet, which is not
// served): a payment service, so it answers unpaid / failed unless a test sets a result.
// Google Pay is not available and a presented sheet ends Failed. Callbacks run on the main looper.
package com.stripe.android.googlepaylauncher

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class GooglePayLauncher(
    fragment: Fragment,
    config: Config,
    readyCallback: ReadyCallback,
    private val resultCallback: ResultCallback
) {
    init {
        Handler(Looper.getMainLooper()).post { readyCallback.onReady(false) }
    }

    fun presentForPaymentIntent(clientSecret: String) {
        Handler(Looper.getMainLooper()).post { resultCallback.onResult(Result.Failed(IllegalStateException("Google Pay is not available"))) }
    }

    class Config(environment: GooglePayEnvironment, merchantCountryCode: String, merchantName: String)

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
}
