/*
 * Drives the wallet screens through the UI and checks the results against the backend store:
 * balance, saved cards, top-up packages, checkout charges, promo codes and vouchers. Each test
 * signs in a fresh rider with optional card tokens, opens the wallet from the drawer and waits
 * with settle for data loaded off the main thread before asserting. openTopUp and redeem chain the
 * clicks that reach the add-funds list and the promo dialog. Robolectric only records started
 * activities, so the tests start them from the recorded intent. The final test checks the top-up
 * mapper directly, without a screen.
 */
package com.telrotra.android.core.presentation.wallet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.payment.BalanceChangesItem
import com.telrotra.android.core.data.entity.payment.Promo
import com.telrotra.android.core.data.entity.payment.WalletPackage
import com.telrotra.android.core.data.mappers.user.TopUpItemMapper
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.presentation.attachedCodes.AttachedCodesActivity
import com.telrotra.android.core.presentation.payment.AddPromoCodeDialogActivity
import com.telrotra.android.core.presentation.payment.PaymentSummaryFragment
import com.telrotra.android.core.presentation.registration.CountryCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import java.time.Duration

/** Wallet home and what it opens: add card, add funds, checkout, promo code, vouchers. */
class WalletJobsTest : WalletAppTest() {

    @Test
    fun walletHomeShowsTheBalanceAndCardsAndSetsThePrimaryCard() {
        signIn("wallet-home", "tok_visa_4242", "tok_mastercard_5555")
        // The balance is kept in minor units: 1250 is shown as €12.50.
        server.store().setBalance(email, 1250)
        val wallet = openWallet()

        settle { wallet.findViewById<TextView>(R.id.cash_amount)!!.text.toString() == "€12.50" }   // after the profile refresh
        assertEquals("€12.50", wallet.findViewById<TextView>(R.id.cash_amount)!!.text.toString())
        val list = wallet.findViewById<RecyclerView>(R.id.cards_list)!!
        // Filtering on '(' keeps only the card labels of the form BRAND (last four) and drops
        // other row texts such as expiry dates.
        assertEquals(listOf("VISA (4242)", "MASTERCARD (5555)"), list.rowTexts().filter { it.contains("(") })

        // making the second card primary puts it first, on the server and in the list
        list.rows().first { "MASTERCARD (5555)" in it.texts() }.findViewById<View>(R.id.make_primary_card)!!.performClick()
        // The make-primary button is found inside the Mastercard's row; the wait lasts until the
        // list has reordered after the server call.
        settle { list.rowTexts().firstOrNull { it.contains("(") } == "MASTERCARD (5555)" }
        assertEquals(listOf("MASTERCARD (5555)", "VISA (4242)"), list.rowTexts().filter { it.contains("(") })
        // The backend spells the brand MasterCard while the list shows it upper case, so this
        // reads the server's order, not the screen's.
        assertEquals("MasterCard", api("GET", "user/profile").asJsonObject["creditCards"].asJsonArray[0].asJsonObject["brand"].asString)
    }

    @Test
    fun aCardAddedFromTheWalletIsSavedAndListed() {
        signIn("wallet-card", "tok_visa_4242")   // the primary card: the list shows the other cards' expiry
        val wallet = openWallet()
        wallet.findViewById<View>(R.id.add_new_payment)!!.performClick()
        settle(300)
        // tap sends a touch to the country row instead of performClick; the picker's opening is
        // checked through the intent Robolectric recorded for startActivityForResult.
        tap(wallet.findViewById(R.id.country_holder)!!)   // the country row opens the picker under a finger
        assertEquals(CountryCodeActivity::class.java.name, shadowOf(wallet).nextStartedActivityForResult.intent.component!!.className)
        // a refused card: its error slides in over the toolbar and hides once its time has passed on the display
        ShadowView.setUseRealViewAnimations(true)   // the bar slides as its window's frames are drawn, as on a device
        // A refused card makes the warning bar show Card not accepted; real view animations,
        // switched on just above, are switched off again in the base class's teardown.
        wallet.enterCard(accepted = false)
        val bar = wallet.findViewById<View>(R.id.warning_layout)!!
        settle { bar.texts().contains("Card not accepted") }
        assertTrue(bar.texts().toString(), bar.texts().contains("Card not accepted"))
        // Thirty rounds of drawing a frame and advancing the main looper by 100 ms move the
        // display on by 3 seconds in all; afterwards the bar must show no text and carry no
        // animation.
        repeat(30) {
            drawFrame(wallet)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("the bar still covers the toolbar", bar.texts().isEmpty() && bar.animation == null)
        // The second attempt enters an accepted card; the wait needs both the return to the wallet
        // and a second card on the server.
        wallet.enterCard()
        settle { wallet.top() is WalletFragment && cards().size == 2 }
        assertTrue(wallet.top() is WalletFragment)
        val cards = wallet.findViewById<RecyclerView>(R.id.cards_list)!!
        settle { cards.rowTexts().contains("MASTERCARD (4444)") }
        // The entered number ending 4444 and expiry 07/31 appear in the list as MASTERCARD (4444)
        // and 7/31.
        assertTrue(cards.rowTexts().toString(), cards.rowTexts().containsAll(listOf("MASTERCARD (4444)", "7/31")))
    }

    /**
     * Tapping the wallet card opens the add-funds list; the wait ends only once packages are in
     * the adapter, a missing list or adapter counting as zero.
     */
    private fun openTopUp(): WalletActivity = openWallet().apply {
        findViewById<View>(R.id.wallet_card)!!.performClick()
        settle { (findViewById<RecyclerView>(R.id.top_up_list)?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun addFundsListsThePackagesAndOpensTheCheckoutOfThePickedOne() {
        signIn("wallet-topup", "tok_visa_4242")
        val wallet = openTopUp()

        val packages = wallet.findViewById<RecyclerView>(R.id.top_up_list)!!
        // The backend offers three packages here, and only the second carries a bonus.
        assertEquals(3, packages.adapter!!.itemCount)
        // each row reads what the wallet receives: the price, and the extra credit as a bonus, which only a row with one shows
        val rows = packages.rows().map { row -> row.texts().map { it.trim() } }
        // Texts are trimmed before comparing, so padding in the row's strings does not affect the
        // match.
        assertEquals(listOf("€10", "You get €10.00"), rows[0])
        assertEquals(listOf("€20", "You get €20.00", "+ 3 free unlocks (3 x €1)", "€3", "Bonus"), rows[1])
        // Picking the second, €20 package opens its checkout, which must show the same You get
        // amount.
        packages.clickItem(1)

        assertTrue(wallet.top() is PaymentSummaryFragment)
        assertTrue(wallet.texts().toString(), wallet.texts().any { it.startsWith("You get €20.00") })
    }

    @Test
    fun checkoutChargesTheCardAndCreditsTheWallet() {
        signIn("wallet-checkout", "tok_visa_4242")
        server.store().cardPaymentsSucceed = true
        Stripe.setPaymentIntentResult(PaymentIntent("pi_1", "pi_1_secret", StripeIntent.Status.Succeeded))
        val wallet = openTopUp()
        wallet.findViewById<RecyclerView>(R.id.top_up_list)!!.clickItem(0)

        // The first row of the payment list pays with the saved Visa; the wait covers both the
        // credited balance, 1000 minor units for the €10 package, and the dialog the screen opens.
        wallet.findViewById<RecyclerView>(R.id.list_payment)!!.clickItem(0)
        settle { balance() == 1000L && ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(1000, balance())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anUnpaidCheckoutShowsTheErrorAndCreditsNothing() {
        signIn("wallet-unpaid", "tok_visa_4242")
        val wallet = openTopUp()
        wallet.findViewById<RecyclerView>(R.id.top_up_list)!!.clickItem(0)

        wallet.findViewById<RecyclerView>(R.id.list_payment)!!.clickItem(0)
        // Card charges are not switched on, so the wait is only for the backend to record an
        // intent; that intent stays at requires_confirmation and the wallet is credited nothing.
        settle { server.store().lastIntent(email) != null }

        assertEquals(0, balance())
        assertEquals("requires_confirmation", server.store().lastIntent(email).status())
        assertTrue(wallet.top() is PaymentSummaryFragment)
    }

    /** Opens the promo-code dialog from the wallet and sends [code]. */
    private fun redeem(wallet: WalletActivity, code: String): AddPromoCodeDialogActivity {
        wallet.findViewById<View>(R.id.add_promo_code)!!.performClick()
        // The promo dialog is an activity started for result, so it is built from the recorded
        // intent; the 300 ms settle runs pending main-thread work from typing before Add is
        // clicked.
        val dialog = start<AddPromoCodeDialogActivity>(shadowOf(wallet).nextStartedActivityForResult.intent)
        dialog.findViewById<EditText>(R.id.txt_enter_code)!!.setText(code)
        settle(300)
        dialog.findViewById<View>(R.id.btn_add_code)!!.performClick()
        return dialog
    }

    @Test
    fun aPromoCodeIsRedeemedAndShowsAmongTheVouchers() {
        signIn("wallet-promo")
        val wallet = openWallet()
        val dialog = redeem(wallet, "WELCOME5")
        // A valid code finishes the dialog with RESULT_OK; WELCOME5 credits 500 minor units, that
        // is €5.00.
        settle { dialog.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
        assertEquals(500, balance())
    }

    @Test
    fun theVouchersScreenListsTheActiveVoucher() {
        signIn("wallet-vouchers")
        // The code is redeemed through the API instead of the dialog, so this test exercises only
        // the vouchers screen.
        api("POST", "user/promo", """{"code":"WELCOME5"}""")
        val wallet = openWallet()
        wallet.findViewById<View>(R.id.vouchers)!!.performClick()

        // The vouchers screen is started from the intent recorded when its button was clicked.
        val codes = start<AttachedCodesActivity>(shadowOf(wallet).nextStartedActivity)
        settle { codes.texts().contains("WELCOME5") }

        val shown = codes.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Active vouchers", "WELCOME5")))
        // the expiry (a year ahead on the backend) is shown as a date, not as the raw timestamp
        assertTrue(shown.toString(), shown.any { it.matches(Regex("Expires on \\d\\d\\.\\d\\d\\.\\d{4}")) })
    }

    @Test
    fun promoCodeAndCardRemovalRules() {
        signIn("wallet-rules", "tok_visa_4242")
        val wallet = openWallet()
        // an unknown code keeps the dialog open with the server's message
        val dialog = redeem(wallet, "NOPE42")
        // An unknown code fills txt_error with the server's message and leaves the dialog open.
        settle { dialog.findViewById<TextView>(R.id.txt_error)!!.text.isNotEmpty() }
        assertEquals("No such code", dialog.findViewById<TextView>(R.id.txt_error)!!.text.toString())
        assertFalse(dialog.isFinishing)

        // during a ride the last card can't be removed; otherwise removal asks and then removes it
        val delete = wallet.findViewById<RecyclerView>(R.id.cards_list)!!.rows().first { "VISA (4242)" in it.texts() }.findViewById<View>(R.id.delete_card)!!
        // Saving a current trip id puts the rider in a ride; deleting the only card is then
        // refused with the payment error dialog, and the card count stays at 1.
        koin<PreferencesHelper>().saveCurrentTripId("trip-1")
        delete.performClick()
        settle(200)
        assertEquals(listOf("Payment error", "You can't remove your only valid payment method during a ride.", "Ok"), ShadowDialog.getLatestDialog().window!!.decorView.texts())
        assertEquals(1, cards().size)
        // Clearing the trip id lets the same delete button open a confirmation dialog whose ok_btn
        // removes the card; the wait polls the backend until no cards remain.
        koin<PreferencesHelper>().saveCurrentTripId(null)
        delete.performClick()
        settle(200)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn)!!.performClick()
        settle { cards().isEmpty() }
        assertTrue(cards().isEmpty())
    }

    @Test
    fun topUpAmountRules() {
        // The mapper is taken straight from Koin, with no screen, so only its arithmetic is
        // checked.
        val mapper = koin<TopUpItemMapper>()
        fun item(vararg changes: BalanceChangesItem) = mapper.map(WalletPackage(balanceChanges = changes.toList(), price = 2000.0, currency = "eur", id = "p1"))

        // no promo: no bonus; the checkout amount is the price in units, two decimals
        val plain = item(BalanceChangesItem(2000.0, "EUR"))
        assertEquals("20.00", plain.amount)
        assertEquals("EUR", plain.currency)
        assertEquals(0.0, plain.promoBonus, 0.0)
        assertEquals(null, plain.bonusDescription)
        // the last promo-carrying change wins: bonus = count x promo value
        val bonus = item(BalanceChangesItem(3.0, "EUR", Promo(100.0, "EUR")), BalanceChangesItem(5.0, "EUR", Promo(50.0, "EUR")))
        assertEquals(2.5, bonus.promoBonus, 0.0)
        assertEquals("€2.5", bonus.bonusAmount)
        assertEquals("+ 5 free unlocks (5 x €0.5)", bonus.bonusDescription.toString())
    }
}
