/*
 * Covers buying, viewing and cancelling the Unlimited subscription through the app's screens,
 * checking the subs in the backend's user/profile afterwards. subscribe() buys a plan straight
 * through the API and reloads the stored user, so tests that only need an active plan skip the
 * checkout UI. openSubscriptions waits until a given text appears, which both tells the plans list
 * from the active-plan view and waits for the backend's answer. The cancel test walks the settings
 * screens in order: Services, then the unsubscribe page, then a reason and cancel.
 */
package com.telrotra.android.core.presentation.subscription

import android.view.View
import android.widget.RadioButton
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import com.telrotra.android.R
import com.telrotra.android.core.common.paymentDialog.BottomPaymentDialog
import com.telrotra.android.core.presentation.wallet.WalletAppTest
import com.telrotra.android.presentation.settings.SettingsActivity
import com.telrotra.android.presentation.settings.services.ServicesFragment
import com.telrotra.android.presentation.settings.services.UnsubscribeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

/** Telrotra Unlimited: buying a plan, the active plan, and cancelling it from the settings. */
class SubscriptionJobsTest : WalletAppTest() {

    /**
     * A profile without a subs key yields an empty list instead of a failure, so tests can call
     * single() or check emptiness before any purchase.
     */
    private fun subscriptions() = api("GET", "user/profile").asJsonObject["subs"]?.asJsonArray?.map { it.asJsonObject } ?: listOf()

    /** The Unlimited screen, once it shows [text] (the plans or the rider's plan, as the backend answers them). */
    private fun openSubscriptions(text: String): SubscriptionActivity =
        fromDrawer<SubscriptionActivity>(R.id.menu_telrotra_unlimited).also { s -> settle { s.texts().contains(text) } }

    private fun subscribe() {
        server.store().cardPaymentsSucceed = true
        // Buys the monthly plan on the backend with card charges switched on; refreshUser then
        // saves config and user so the screens opened afterwards see the active plan.
        api("POST", "subscriptions/pay", """{"productId":"price_unlimited_month"}""")
        refreshUser()
    }

    @Test
    fun aPlanBoughtWithTheSavedCardEndsOnTheCongratulationsPage() {
        signIn("sub-buy", "tok_visa_4242")
        server.store().cardPaymentsSucceed = true
        Stripe.setPaymentIntentResult(PaymentIntent("pi_1", "pi_1_secret", StripeIntent.Status.Succeeded))
        val plans = openSubscriptions("Unlimited 30")
        assertTrue(plans.top() is SubscribeFragment)
        assertTrue(plans.texts().contains("Unlimited 30"))

        plans.findViewById<View>(R.id.subscribe_button)!!.performClick()
        settle { plans.fragments().any { it is BottomPaymentDialog } }
        val sheet = plans.fragments().filterIsInstance<BottomPaymentDialog>().single()
        sheet.view!!.findViewById<View>(R.id.subscribe_now_btn)!!.performClick()
        settle { plans.top() is CongratulationsFragment }

        assertTrue(plans.top() is CongratulationsFragment)
        assertEquals("active", subscriptions().single()["status"].asString)
        assertTrue(plans.texts().toString(), plans.texts().containsAll(listOf("Congratulations", "You are now a member, with 30 free minutes")))

        // Continue shows the rider's active plan on the same screen
        plans.findViewById<View>(R.id.btn_continue)!!.performClick()
        settle { plans.top() is SubscriptionsFragment }
        assertTrue(plans.top() is SubscriptionsFragment)
        assertFalse(plans.isFinishing)
    }

    @Test
    fun theActivePlanShowsDaysLeftRidesAndNextBillingDate() {
        signIn("sub-active", "tok_visa_4242")
        subscribe()
        // current_period_end is in seconds and Date takes milliseconds, so 1700000000 becomes
        // 1700000000000; the date formatted as dd.MM.yyyy is the text the screen waits for.
        val periodEnd = subscriptions().single()["current_period_end"].asLong * 1000
        val screen = openSubscriptions(SimpleDateFormat("dd.MM.yyyy").format(Date(periodEnd)))

        assertTrue(screen.top() is SubscriptionsFragment)
        val shown = screen.texts()
        // The expected texts include the formatted billing date and the last four digits 4242 of
        // the token signed in with.
        assertTrue(shown.toString(), shown.containsAll(listOf("30", "/60", "€29.99", SimpleDateFormat("dd.MM.yyyy").format(Date(periodEnd)), "****4242", "Update payment")))
    }

    @Test
    fun unsubscribingFromTheSettingsStopsTheRenewal() {
        signIn("sub-cancel", "tok_visa_4242")
        subscribe()
        val settings = fromDrawer<SettingsActivity>(R.id.menu_settings)
        // The settings list is the first RecyclerView found under the top fragment's view; the row
        // whose only text is Services is clicked through its text view.
        settings.top().view!!.list().rows().first { it.texts() == listOf("Services") }.withText("Services").performClick()
        settle(300)
        assertTrue(settings.top() is ServicesFragment)
        settings.findViewById<View>(R.id.unsubscribe_text)!!.performClick()
        settle(300)
        assertTrue(settings.top() is UnsubscribeFragment)

        // Checking the second radio button picks the cancel reason that the backend later records
        // as do_not_use_the_service.
        settings.findViewById<RadioButton>(R.id.radio_button2)!!.isChecked = true
        settings.findViewById<View>(R.id.btn_cancel)!!.performClick()
        // Cancelling sets cancel_at_period_end rather than removing the subscription, so single()
        // still finds exactly one entry.
        settle { subscriptions().single()["cancel_at_period_end"].asBoolean }

        assertTrue(subscriptions().single()["cancel_at_period_end"].asBoolean)
        assertEquals("do_not_use_the_service", subscriptions().single()["cancel_reason"].asString)   // the reason picked in the group
    }
}
