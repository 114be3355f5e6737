/*
 * Drives the subscription checkout's payment sheet through the UI and checks the backend
 * afterwards. openSheet opens the Unlimited screen from the drawer, waits for the plans, taps
 * subscribe and returns the activity together with the single BottomPaymentDialog it shows. One
 * test switches the sheet to the second saved card and pays, then checks the congratulations page,
 * the server's card order and one subscription. The other leaves card charges off and checks the
 * error dialog, the unchanged plans screen and the backend's unconfirmed intent.
 */
package com.telrotra.android.core.presentation.payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import com.telrotra.android.core.R
import com.telrotra.android.core.common.paymentDialog.BottomPaymentDialog
import com.telrotra.android.core.presentation.subscription.CongratulationsFragment
import com.telrotra.android.core.presentation.subscription.SubscribeFragment
import com.telrotra.android.core.presentation.subscription.SubscriptionActivity
import com.telrotra.android.core.presentation.wallet.WalletAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The shared payment sheet (BottomPaymentDialog) as the subscription checkout opens it. */
class PaymentSheetTest : WalletAppTest() {

    /**
     * single() fails the test if the click opened no sheet or more than one; fragments() walks
     * child fragment managers too, so a sheet nested under another fragment is still found.
     */
    private fun openSheet(): Pair<SubscriptionActivity, BottomPaymentDialog> {
        val plans = fromDrawer<SubscriptionActivity>(R.id.menu_telrotra_unlimited)
        settle { plans.texts().contains("Unlimited 30") }   // the plans, as the backend answers them
        plans.findViewById<View>(R.id.subscribe_button)!!.performClick()
        settle { plans.fragments().any { it is BottomPaymentDialog } }
        return plans to plans.fragments().filterIsInstance<BottomPaymentDialog>().single()
    }

    private fun subscriptions() = api("GET", "user/profile").asJsonObject["subs"].asJsonArray

    @Test
    fun theRiderPicksTheSecondCardAndPaysWithIt() {
        signIn("sheet-pick", "tok_visa_4242", "tok_mastercard_5555")
        server.store().cardPaymentsSucceed = true
        // The Stripe client is set to report the intent as Succeeded and the backend store to
        // accept card charges, so both sides of the payment pass.
        Stripe.setPaymentIntentResult(PaymentIntent("pi_1", "pi_1_secret", StripeIntent.Status.Succeeded))
        val (plans, sheet) = openSheet()
        val view = sheet.view!!

        view.findViewById<View>(R.id.credit_card_layout)!!.performClick()
        settle(300)
        // Clicking the card row opens the saved-cards list; index 1 is the second token signed in
        // with, the Mastercard, as the next assertion checks.
        view.findViewById<RecyclerView>(R.id.recycler_view)!!.clickItem(1)
        assertEquals("MASTERCARD (5555)", view.findViewById<View>(R.id.credit_card_layout)!!.findViewById<TextView>(R.id.credit_card_name)!!.text.toString())
        view.findViewById<View>(R.id.subscribe_now_btn)!!.performClick()
        settle { plans.top() is CongratulationsFragment }

        assertTrue(plans.top() is CongratulationsFragment)
        // The server's first card is now the Mastercard, so paying with a picked card also moves
        // it to the front of the profile's card list.
        assertEquals("MasterCard", api("GET", "user/profile").asJsonObject["creditCards"].asJsonArray[0].asJsonObject["brand"].asString)
        assertEquals(1, subscriptions().size())
    }

    @Test
    fun anUnpaidChargeClosesTheSheetWithAnErrorAndSubscribesNobody() {
        // Card charges are not switched on here, so the backend does not complete the charge.
        signIn("sheet-unpaid", "tok_visa_4242")
        val (plans, sheet) = openSheet()

        sheet.view!!.findViewById<View>(R.id.subscribe_now_btn)!!.performClick()
        // Waits for a showing dialog that is not the sheet's own and contains Error; the identity
        // check keeps the sheet's dialog from satisfying the wait.
        settle { ShadowDialog.getLatestDialog().let { it != null && it !== sheet.dialog && it.isShowing && "Error" in it.window!!.decorView.texts() } }

        assertEquals(listOf("Error", "Payment not completed", "Ok"), ShadowDialog.getLatestDialog().window!!.decorView.texts())
        assertTrue(plans.top() is SubscribeFragment)
        assertEquals("requires_confirmation", server.store().lastIntent(email).status())
        assertEquals(0, subscriptions().count { it.asJsonObject["status"].asString == "active" })
    }
}
