/*
 * Tests group accounts in the wallet: creating one through the form's steps, changing its receipt
 * address, joining one by invitation link and removing a member, all checked against the backend's
 * user/families list. The WalletAppTest helpers sign riders in, optionally with a card, open the
 * wallet and reach its top fragment. State set up on the backend through createFamily or direct
 * api calls is followed by refreshUser before the wallet is opened. invite goes through the hub's
 * deep-link helper, so the invitation screen is built from the intent the hub starts.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.common.helpers.deepLink.DeepLinkHelper
import com.telrotra.android.core.R
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.wallet.WalletActivity
import com.telrotra.android.core.presentation.wallet.WalletAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Group (business) accounts in the wallet, and joining one from an invitation. */
class GroupAccountJobsTest : WalletAppTest() {

    private fun WalletActivity.continueButton() = findViewById<View>(R.id.btn_continue)!!

    /**
     * The 500 ms settle lets the form move to its next step before the test looks at it.
     */
    private fun WalletActivity.next() {
        continueButton().performClick()
        settle(500)
    }

    /**
     * Types into the query field of whichever fragment is on top; each text step of the form uses
     * that field.
     */
    private fun WalletActivity.type(text: String) {
        top().view!!.findViewById<EditText>(R.id.edit_query)!!.setText(text)
        settle(200)
    }

    /**
     * Reads the signed-in rider's group accounts from the backend as JSON objects.
     */
    private fun families() = api("GET", "user/families").asJsonArray.map { it.asJsonObject }

    @Test
    fun creatingAGroupAccountWalksNameReceiptServicesAndPayment() {
        signIn("group-create", "tok_visa_4242")
        val wallet = openWallet()
        wallet.findViewById<View>(R.id.add_new_profile)!!.performClick()
        settle(300)
        assertTrue(wallet.top() is CreateGroupAccountFragment)

        // The first Continue moves from the form's opening step to the name field.
        wallet.next()
        wallet.type("Team Rocket")
        wallet.next()
        wallet.type("bills@rocket.example")
        wallet.next()
        // Picks the first service on the services step.
        wallet.top().view!!.list().clickItem(0)
        wallet.next()
        assertTrue(wallet.top() is AccountPaymentFragment)
        wallet.top().view!!.list().clickItem(0)
        wallet.next()
        settle { wallet.top() is AccountCreatedFragment }

        assertTrue(wallet.top() is AccountCreatedFragment)
        // single() also checks that exactly one group account was created.
        val created = families().single()
        assertEquals("Team Rocket", created["name"].asString)
        assertEquals("bills@rocket.example", created["email"].asString)
    }

    /** A group account owned by the signed-in rider, made through the backend. */
    private fun createFamily(name: String) {
        // The rider's first stored card is embedded as JSON in the new account's payment method,
        // so the rider must have been signed in with a card.
        val card = api("GET", "user/profile").asJsonObject["creditCards"].asJsonArray[0]
        api("POST", "user/families", """{"name":"$name","email":"old@crew.example","services":["GO"],"paymentMethod":$card}""")
        refreshUser()
    }

    /** An invitation link opened on the phone: the hub's deep-link helper reads it and opens the invitation. */
    private fun invite(link: String): AccountInvitationActivity {
        val hub = hub()
        // The link's conditions are resolved first with the hub as host, and then the link itself,
        // which starts the invitation screen for result.
        koin<DeepLinkHelper>().run { resolveDeepLinkConditions(Intent(Intent.ACTION_VIEW, Uri.parse(link)), hub); resolveDeepLink() }
        // The hub may start other screens first, so the queue is drained until the invitation
        // screen appears.
        val intent = generateSequence { shadowOf(hub).nextStartedActivityForResult?.intent }.first { it.component?.className == AccountInvitationActivity::class.java.name }
        return start<AccountInvitationActivity>(intent).also { settle(300) }
    }

    @Test
    fun theProfileUpdatesTheReceiptEmail() {
        signIn("group-profile", "tok_visa_4242")
        createFamily("Crew")
        val wallet = openWallet()
        wallet.findViewById<RecyclerView>(R.id.profiles_list)!!.clickItem(0)
        assertTrue(wallet.top() is AccountProfileFragment)

        wallet.top().view!!.findViewById<View>(R.id.receipt_holder)!!.performClick()
        settle(300)
        wallet.type("new@crew.example")
        wallet.next()
        settle { families().single()["email"].asString == "new@crew.example" }

        assertEquals("new@crew.example", families().single()["email"].asString)
        // After saving, the wallet returns to the account's profile.
        assertTrue(wallet.top() is AccountProfileFragment)
    }

    @Test
    fun anInvitationJoinsTheRiderToTheGroupAccount() {
        signIn("group-owner", "tok_visa_4242")
        createFamily("Crew")
        // The invite link comes from the owner's account; the member then signs in without a card.
        val link = families().single()["inviteLink"].asString
        signIn("group-member")
        val invitation = invite(link)

        invitation.findViewById<View>(R.id.btn_continue)!!.performClick()
        settle { invitation.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(invitation).resultCode)
        assertEquals("Crew", shadowOf(invitation).resultIntent.getStringExtra(AccountInvitationActivity.ACCOUNT_NAME))
        // After joining, the member's own list holds the Crew account.
        assertEquals("Crew", families().single()["name"].asString)
    }

    @Test
    fun theOwnerRemovesATeamMember() {
        signIn("group-team", "tok_visa_4242")
        // email holds the signed-in address; it is kept here so that the owner can sign in again
        // after the teammate joins.
        val owner = email
        createFamily("Crew")
        // The join call needs only the token query parameter of the invite link.
        val token = Uri.parse(families().single()["inviteLink"].asString).getQueryParameter("token")
        signIn("group-teammate")
        api("POST", "user/families/$token/join")
        email = owner
        // Switching back needs both the email field and a fresh token, followed by refreshUser, so
        // that the wallet opens as the owner.
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(owner))
        refreshUser()
        val wallet = openWallet()
        wallet.findViewById<RecyclerView>(R.id.profiles_list)!!.clickItem(0)
        wallet.top().view!!.findViewById<View>(R.id.team_holder)!!.performClick()
        settle(300)

        val users = wallet.top().view!!.findViewById<RecyclerView>(R.id.users)!!
        tap(users.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.remove_image)!!)
        // Removal asks for confirmation in a dialog, and only its OK button sends the removal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn)!!.performClick()
        settle { families().single()["users"].asJsonArray.isEmpty }

        assertTrue(families().single()["users"].asJsonArray.isEmpty)
    }

    @Test
    fun groupAccountRules() {
        // no card: creating asks for a payment method instead of opening the form
        signIn("group-rules")
        var wallet = openWallet()
        wallet.findViewById<View>(R.id.add_new_profile)!!.performClick()
        settle(300)
        assertFalse(wallet.fragments().any { it is CreateGroupAccountFragment })

        // Continue: the name is 1..30 characters, the receipt address an email, at least one service
        signIn("group-rules-card", "tok_visa_4242")
        // The wallet is opened again after the second sign-in, so it shows the rider who has a
        // card.
        wallet = openWallet()
        wallet.findViewById<View>(R.id.add_new_profile)!!.performClick()
        settle(300)
        wallet.next()
        // The same button is read after each change of text, because Continue is re-checked as the
        // field changes.
        val button = wallet.continueButton()
        assertFalse(button.isEnabled)
        wallet.type("x".repeat(31)); assertFalse(button.isEnabled)
        wallet.type("   "); assertFalse(button.isEnabled)
        wallet.type("x".repeat(30)); assertTrue(button.isEnabled)
        wallet.next()
        wallet.type("bills@"); assertFalse(button.isEnabled)
        wallet.type("bills@rocket.example"); assertTrue(button.isEnabled)
        wallet.next()
        assertFalse(button.isEnabled)

        // an invalid invitation comes back cancelled with the server's message
        val invitation = invite("https://telrotra.example/families/invitation?group=Crew&token=no-such-token")
        invitation.findViewById<View>(R.id.btn_continue)!!.performClick()
        settle { invitation.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(invitation).resultCode)
        assertEquals("The invitation is not valid", shadowOf(invitation).resultIntent.getStringExtra("error_message"))
    }
}
