package com.telrotra.android.core.presentation.wallet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.stripe.android.Stripe
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.CardInputWidget
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.Config
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.payment.PaymentAddCardFragment
import com.telrotra.android.core.presentation.wallet.useCases.UpdateUserDataUseCase
import com.telrotra.android.core.shared.data.Status
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView

/** Wallet, payment, group-account and subscription screens: a signed-in rider and the screens' own callers. */
abstract class WalletAppTest : AppTest() {

    protected lateinit var email: String

    @After
    fun resetPayments() {
        Stripe.setCardsAccepted(false)
        Stripe.setSetupIntentResult(null)
        Stripe.setPaymentIntentResult(null)
        server.store().cardPaymentsSucceed = false
        ShadowView.setUseRealViewAnimations(false)
    }

    /** Signs in on the backend, stores the token and (as the app's start does) the user. */
    protected fun signIn(name: String, vararg cardTokens: String) {
        email = "$name-${System.nanoTime()}@telrotra.example"
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))
        cardTokens.forEach { api("POST", "user/card", """{"token":"$it"}""") }
        refreshUser()
    }

    /** Stores the backend's config, user and group accounts as the app's start keeps them. */
    protected fun refreshUser() {
        koin<PreferencesHelper>().saveConfigInfo(Gson().fromJson(api("GET", "config"), Config::class.java))
        runBlocking { koin<UpdateUserDataUseCase>()(GetUserParams(true)).first { it.status == Status.SUCCESS } }
    }

    protected inline fun <reified A : Activity> start(intent: Intent): A = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** The hub (MainActivity) of a rider who allowed location. */
    protected fun hub(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(500) }
    }

    /** The screen that the hub's drawer entry [menuId] opens. */
    protected inline fun <reified A : Activity> fromDrawer(menuId: Int): A {
        val hub = hub()
        hub.findViewById<View>(menuId)!!.performClick()
        return start<A>(generateSequence { shadowOf(hub).nextStartedActivity }.first { it.component?.className == A::class.java.name }).also { settle(1000) }
    }

    /** The wallet, once it shows the wallet data (read on an IO thread). */
    protected fun openWallet(): WalletActivity = fromDrawer<WalletActivity>(R.id.menu_payment).also { wallet ->
        settle { wallet.fragments().any { it is WalletFragment && (it.provideViewModel() as WalletViewModel).walletData.value != null } }
    }

    /** Types a card into the add-card page on top and submits it; the Stripe stand-in accepts it unless [accepted] is false. */
    protected fun WalletActivity.enterCard(accepted: Boolean = true) {
        Stripe.setCardsAccepted(accepted)
        Stripe.setSetupIntentResult(SetupIntent("seti_1", "seti_1_secret", StripeIntent.Status.Succeeded, "pm_card_4242"))
        val page = top() as PaymentAddCardFragment
        page.view!!.findViewById<EditText>(R.id.field_card_name)!!.setText("Ann Rider")
        val widget = page.view!!.findViewById<View>(R.id.card_input_widget)!!.cardWidget()
        listOf("5555555555554444", "07/31", "123", "12345").forEachIndexed { i, t -> (widget.getChildAt(i) as EditText).setText(t) }
        page.validateCard()
    }

    private fun View.cardWidget(): CardInputWidget = this as? CardInputWidget
        ?: (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).cardWidget() }.getOrNull() } }

    protected fun FragmentActivity.fragments(): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return supportFragmentManager.fragments.flatMap { all(it) }
    }

    protected fun FragmentActivity.top(): Fragment = supportFragmentManager.fragments.last()

    /** Lays the list out on its own (some lists sit in 0-height slots) and returns its rows. */
    protected fun RecyclerView.rows(): List<View> {
        settle(100)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, 1920)
        return (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
    }

    protected fun RecyclerView.clickItem(position: Int) {
        settle { (adapter?.itemCount ?: 0) > position }   // lists fill when their data arrives
        rows()[position].performClick()
        settle(300)
    }

    protected fun View.list(): RecyclerView = this as? RecyclerView
        ?: (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).list() }.getOrNull() } }

    /** The view showing [text] (first in layout order). */
    protected fun View.withText(text: String): View = if (this is TextView && this.text.toString() == text) this
        else (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).withText(text) }.getOrNull() } }

    /** The texts shown on screen, in layout order. */
    protected fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> listOf()
        this is TextView -> listOfNotNull(text.toString().takeIf { it.isNotBlank() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    protected fun Activity.texts() = window.decorView.texts()

    protected fun RecyclerView.rowTexts() = rows().flatMap { it.texts() }

    /** The slugs of the rider's saved cards, as the backend lists them. */
    protected fun cards() = api("GET", "user/profile").asJsonObject["creditCards"].asJsonArray.map { it.asJsonObject["slug"].asString }

    protected fun balance() = server.store().userByEmail(email).balance()
}
