/*
 * Drives the core screens under Robolectric from the places a rider reaches them: a link span, a
 * navigator call, a deep link, a drawer entry, a dialog or a hand-built intent, against the test
 * backend reached through server.store(). Most tests start one screen and pull the next one out of
 * that screen's shadow queue of started activities, using follow or a for-result lookup. They
 * build that next screen from the captured intent and assert on its views, its result code and
 * intent, or the backend state. signIn and hub store an access token before any screen that needs
 * a signed-in rider is built, so they must run before that screen's setup.
 */
package com.telrotra.android.core.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.common.helpers.navigation.AppNavigator
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.MessageBar
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.data.entity.cards.CardEducation
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.info.InfoActivity
import com.telrotra.android.core.presentation.notificationHub.EducationalDetailScreenActivity
import com.telrotra.android.core.presentation.permission.LocationPermissionActivity
import com.telrotra.android.core.presentation.phoneNumber.AddPhoneNumberDialog
import com.telrotra.android.core.presentation.registration.RegisterActivity
import com.telrotra.android.core.presentation.registration.RegisterActivity.PageNumbers
import com.telrotra.android.core.presentation.rules.RulesActivity
import com.telrotra.android.core.presentation.settings.SupportActivity
import com.telrotra.android.core.presentation.settings.WebTermsActivity
import com.telrotra.android.core.presentation.webview.AgentWebViewActivity
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.core.presentation.debug.DebugToolsActivity
import com.telrotra.android.core.presentation.main.UpdateActivity
import org.robolectric.RuntimeEnvironment
import com.telrotra.android.core.data.repository.remote.APIService
import zendesk.support.guide.HelpCenterActivity
import java.time.Duration

/** Core screens opened by their callers: links, navigators, deep links, dialogs and intents. */
class CoreScreensTest : AppTest() {

    /**
     * A bare AppCompatActivity taken through setup and used only as the context that navigator
     * calls start screens from, so that its shadow records what they launch.
     */
    private fun launcher(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Takes started intents off the shadow queue of from until one names type, then builds that
     * activity from the captured intent and lets it settle 300 ms. The sequence ends when
     * nextStartedActivity returns null, and settle repeats the drain until a match turns up.
     * Intents ahead of the match are consumed and lost. If none ever matches, intent stays null
     * and intent!! fails the test.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        settle { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.also { intent = it } != null }
        return Robolectric.buildActivity(type, intent!!).setup().get().also { settle(300) }
    }

    /**
     * Finds a view by id on an activity or inside a view. The !! turns a missing id into an
     * immediate failure instead of passing a null on.
     */
    private fun <T : android.view.View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : android.view.View> android.view.View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Signs the address in on the test backend and stores the returned token as the access token,
     * which the screens read to treat the rider as signed in.
     */
    private fun signIn(email: String) = koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))

    /**
     * Opens the main hub as a signed-in rider. With locationGranted, both fine and coarse location
     * are granted first; otherwise neither is. The 1000 ms settle lets the hub's start-up work
     * run.
     */
    private fun hub(locationGranted: Boolean = true): MainActivity {
        signIn("hub-menu@telrotra.example")
        if (locationGranted) shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(1000) }
    }

    @Test
    fun theOfflineBarShowsAfterATimedMessageHasSlidOut() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        settle(300)
        val bar = register.messageBar!!
        bar.text = "Wrong code"
        bar.show(MessageBar.LENGTH_SHORT.toLong())
        // Forty steps of 100 ms give four seconds of looper time, with a frame drawn at each step,
        // so the bar's slide-out actually runs past the short timed message before connectivity
        // drops.
        repeat(40) { drawFrame(register); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // Losing connectivity after the slide-out must bring the bar back as visible, so the
        // earlier hide must not leave it gone.
        register.onChangedConnectivity(false)
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun theTermsLinkOfTheWelcomePageOpensTheWebViewWhichClosesOnItsCloseLink() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        settle(300)
        val text = register.navController.getRegisteredFragment(PageNumbers.WELCOME).requireView()
            .v<TextView>(R.id.textview_by_signing)
        // The terms sentence carries its links as ClickableSpan objects; clicking the first one
        // does what a tap on that link text does.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans.first().onClick(text)

        val web = follow(register, AgentWebViewActivity::class.java)
        val view = webView(web)
        assertEquals("https://www.company.example/terms-of-service", shadowOf(view).lastLoadedUrl)
        // A tap on the close link inside the page must finish the web screen instead of loading
        // the address.
        val close = tappedLink("https://www.exampleco.example/close-webview")
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, close)
        assertTrue(web.isFinishing)
    }

    /**
     * Walks the view tree depth first and collects every WebView; a view that is neither a WebView
     * nor a ViewGroup adds nothing.
     */
    private fun android.view.View.webViews(): List<WebView> = if (this is WebView) listOf(this)
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).webViews() } } ?: emptyList()

    /**
     * single() fails when the screen holds no web view or more than one, so every caller also pins
     * that there is exactly one.
     */
    private fun webView(screen: Activity) = screen.window.decorView.webViews().single()

    /** A main-frame link that the user tapped inside the web view. */
    private fun tappedLink(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aLinkToAHostWithoutADotLoadsInTheWebView() {
        val host = launcher()
        koin<CoreNavigator>().navigateToWebViewScreen(host, "https://www.company.example/help")
        val web = follow(host, AgentWebViewActivity::class.java)
        val view = webView(web)
        val link = tappedLink("http://localhost/help")
        // A false return from shouldOverrideUrlLoading means the web view loads the address
        // itself; here that is a dotless host such as localhost.
        assertFalse(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link))
    }

    @Test
    fun acceptingTheTermsTellsTheBackendAndReturnsToTheCaller() {
        signIn("terms@telrotra.example")
        koin<PreferencesHelper>().saveTermsId(server.store().termsVersion)
        val host = launcher()
        val caller = Fragment()
        // commitNow attaches the fragment at once, so it has a host activity when the navigator
        // starts the terms screen for its result. That launch then appears in the host's
        // for-result queue.
        host.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()
        koin<CoreNavigator>().navigateToWebTermsScreen(caller, true)
        val started = shadowOf(host).nextStartedActivityForResult
        val terms = Robolectric.buildActivity(WebTermsActivity::class.java, started.intent).setup().get()

        val accept = terms.v<android.view.View>(R.id.accept_btn)
        // Accept stays disabled until both the terms switch and the privacy switch are checked;
        // the terms switch alone is not enough.
        assertFalse(accept.isEnabled)
        terms.v<SwitchCompat>(R.id.terms_switch).isChecked = true
        assertFalse(accept.isEnabled)
        terms.v<SwitchCompat>(R.id.privacy_switch).isChecked = true
        assertTrue(accept.isEnabled)
        accept.performClick()
        settle { terms.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        // The result carries back the licence-required flag that was passed as true to
        // navigateToWebTermsScreen; false is only the default used if the extra is absent.
        assertTrue(shadowOf(terms).resultIntent.getBooleanExtra(WebTermsActivity.PARAM_LICENCE_REQUIRED, false))
    }

    @Test
    fun theRulesDeepLinkShowsTheCityRulesOfTheRegion() {
        // locateInRome yields a pair: the location source, and the point that later simulates the
        // rider's position.
        val (locations, rome) = locateInRome()
        val host = hub()
        shadowOf(locations).simulateLocation(rome)   // the map fetches the region's info screens, rules among them
        // The deep link is handled only after the rules screens are stored in the preferences,
        // with up to 15000 ms allowed for the map to fetch them.
        settle(15000) { koin<PreferencesHelper>().rulesScreens != null }
        koin<AppNavigator>().handleDeepLink("rules", host)
        val rules = follow(host, RulesActivity::class.java)
        assertEquals("Rules of Roma", rules.v<TextView>(R.id.title_text).text.toString())
        val list = rules.v<RecyclerView>(R.id.recycler_view)
        // Measuring the list and laying it out at 1080 by 1920 makes the RecyclerView bind its
        // rows; without this, findViewHolderForAdapterPosition has no holders to return.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("Riding in Roma", list.findViewHolderForAdapterPosition(0)!!.itemView.v<TextView>(R.id.message_view).text.toString())
        // A tap on the fifth and last row must open a web address under the region's rules page.
        list.findViewHolderForAdapterPosition(4)!!.itemView.v<TextView>(R.id.message_view).performClick()
        assertTrue(shadowOf(rules).nextStartedActivity.data.toString().startsWith("https://telrotra.example/rules/roma"))
    }

    @Test
    fun theHubWithoutLocationAsksForItOnTheLocationScreen() {
        val hub = hub(locationGranted = false)
        // The hub may start other screens for result first, so the queue is drained until the
        // location-permission launch appears; first throws if it never does.
        val started = generateSequence { shadowOf(hub).nextStartedActivityForResult }
            .first { it.intent.component?.className == LocationPermissionActivity::class.java.name }
        assertEquals(224, started.requestCode)
        val controller = Robolectric.buildActivity(LocationPermissionActivity::class.java, started.intent).setup()
        val screen = controller.get()
        assertFalse(screen.isFinishing)
        screen.v<android.view.View>(R.id.next_button).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        // Only fine location is requested, not coarse.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        shadowOf(screen.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Pausing and resuming makes the screen look at the permission again; now that it is
        // granted, the screen finishes.
        controller.pause().resume()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLocationRequestThatTheSystemNoLongerShowsOffersTheAppSettings() {
        val screen = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().get()
        screen.v<android.view.View>(R.id.next_button).performClick()
        // Delivers a denied answer for fine location under request code 1004 by hand, standing for
        // the case where the system no longer shows the request.
        screen.onRequestPermissionsResult(1004, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        // The screen must then start the app-details settings page and stay open, so the rider can
        // come back from it.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.any { it.action == android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theDrawerOpensTheDebugToolsWhichStoreAValidSimulatedPoint() {
        val hub = hub()
        hub.v<android.view.View>(R.id.txt_debug_tools).performClick()
        val debug = follow(hub, DebugToolsActivity::class.java)
        // 95 lies outside the latitude range of -90 to 90, so the screen must reject it with a
        // toast that names the value.
        debug.v<EditText>(R.id.latitude).setText("95")
        // Typing is debounced (600 ms) off the main thread.
        settle { ShadowToast.getTextOfLatestToast() == "Incorrect coordinate 95" }
        assertEquals("Incorrect coordinate 95", ShadowToast.getTextOfLatestToast())
        debug.v<EditText>(R.id.latitude).setText("45.46")
        debug.v<EditText>(R.id.longitude).setText("9.19")
        // The point is saved only after both fields hold valid coordinates; settle waits out the
        // debounce before the point is read.
        settle { koin<UserPreferencesHelper>().getSimulatedPoint() != null }
        val point = koin<UserPreferencesHelper>().getSimulatedPoint()!!
        // The coordinates are compared within 1e-9, so the stored doubles must equal the typed
        // text.
        assertEquals(45.46, point.latitude(), 1e-9)
        assertEquals(9.19, point.longitude(), 1e-9)
    }

    @Test
    fun anOutdatedAppIsSentFromTheHubToTheStoreByTheUpdateScreen() {
        // A minimum version of 99.0 is set high enough for the app to count as outdated, so the
        // hub sends the rider to the update screen. The finally block sets it back to 0, so the
        // store stops demanding an update even if an assertion fails.
        server.store().minimumAppVersion = "99.0"
        try {
            val update = follow(hub(), UpdateActivity::class.java)
            // Back must not close the update screen; the store button is the only way on.
            update.onBackPressed()
            assertFalse(update.isFinishing)
            update.v<android.view.View>(R.id.btn_action).performClick()
            val store = shadowOf(update).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The store intent is a view action whose address ends in details?id= followed by the
            // app's own package name.
            assertTrue(store.data.toString().endsWith("details?id=" + update.packageName))
        } finally {
            server.store().minimumAppVersion = "0"
        }
    }

    @Test
    fun theAddPhoneSheetSavesTheNumberAndAnswersItsTarget() {
        signIn("phone@telrotra.example")
        val host = launcher()
        val target = CartStandIn()
        host.supportFragmentManager.beginTransaction().add(target, "cart").commitNow()
        val sheet = AddPhoneNumberDialog.newInstance()
        // The sheet answers through the target fragment's onActivityResult with the
        // PHONE_NUMBER_DIALOG request code, which is the only code CartStandIn accepts.
        @Suppress("DEPRECATION") sheet.setTargetFragment(target, AddPhoneNumberDialog.PHONE_NUMBER_DIALOG)
        sheet.show(target.parentFragmentManager, "phone")
        settle(300)
        val field = sheet.requireView().v<EditText>(R.id.phone_number)
        val button = sheet.requireView().v<android.view.View>(R.id.btn_continue)
        field.setText("12")
        // "12" is too short for a phone number. The 800 ms settle lets any debounced check run
        // before the button is read as still disabled.
        settle(800)
        assertFalse(button.isEnabled)
        field.setText("+393335550000")
        settle { button.isEnabled }
        button.performClick()
        settle { target.answer != null }
        assertEquals(Activity.RESULT_OK, target.answer)
        // The number must reach the backend: the user details fetched afterwards carry it as the
        // phone.
        assertEquals("+393335550000", koin<APIService>().getUserDetails().blockingFirst().phone)
    }

    @Test
    fun theDrawerOpensSupportWhichListsTheChannelsAndOpensTheHelpCenter() {
        val hub = hub()
        hub.v<android.view.View>(R.id.menu_support).performClick()
        val support = follow(hub, SupportActivity::class.java)
        val list = support.v<RecyclerView>(R.id.recycler_support)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(support.getString(R.string.faq), first.v<TextView>(R.id.txt_support).text.toString())
        // lastShown is cleared first, so the assertion sees only the launch that this click
        // causes.
        HelpCenterActivity.lastShown = null
        first.performClick()
        assertNotNull(HelpCenterActivity.lastShown)
        // The help center opened from the FAQ row hides its contact-us button.
        assertFalse(HelpCenterActivity.lastShown!!.contactUsButtonVisible)
    }

    @Test
    fun theVerifyIdTutorialReturnsItsCodeAndTheEducationalCardShowsItsText() {
        val qr = Intent(RuntimeEnvironment.getApplication(), InfoActivity::class.java).putExtra(InfoActivity.VERIFY_ID, "QR-7")
        val info = Robolectric.buildActivity(InfoActivity::class.java, qr).setup().get()
        info.v<android.view.View>(R.id.btn_verify).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        // The code comes back unchanged under the same VERIFY_ID key and is read as a serializable
        // extra.
        assertEquals("QR-7", shadowOf(info).resultIntent.getSerializableExtra(InfoActivity.VERIFY_ID))

        // Of the constructor values, only the third and fourth are checked below, as the detail
        // screen's title and description.
        val card = CardEducation("", "Helmets", "Stay safe", "Always wear one", "0", "helmet")
        val edu = Intent(RuntimeEnvironment.getApplication(), EducationalDetailScreenActivity::class.java)
            .putExtra(EducationalDetailScreenActivity.PARAM_EDUCATIONAL_CARD, card)
        val detail = Robolectric.buildActivity(EducationalDetailScreenActivity::class.java, edu).setup().get()
        assertEquals("Stay safe", detail.v<TextView>(R.id.txt_title).text.toString())
        assertEquals("Always wear one", detail.v<TextView>(R.id.txt_description).text.toString())
    }

    /** The verify-id tutorial opened with the scan-id flag alone shows its verify page; opened with neither extra, next closes it. */
    @Test
    fun theVerifyIdTutorialOpensWithTheScanIdFlagAloneAndWithNoExtra() {
        // SCAN_ID is set to true and VERIFY_ID is left out, and the verify button must still be
        // visible.
        val scan = Intent(RuntimeEnvironment.getApplication(), InfoActivity::class.java).putExtra(InfoActivity.SCAN_ID, true)
        val info = Robolectric.buildActivity(InfoActivity::class.java, scan).setup().get()
        settle(100)
        assertEquals(View.VISIBLE, info.v<View>(R.id.btn_verify).visibility)
        // With no intent extras at all, the tutorial closes when its next button is clicked.
        val bare = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        bare.v<View>(R.id.btn_next).performClick()
        assertTrue(bare.isFinishing)
    }
}

/** Stands where the cart is: the fragment that opens the add-phone sheet and hears its answer. */
class CartStandIn : Fragment() {
    /**
     * Result code of the last answer to the PHONE_NUMBER_DIALOG request; null until one arrives.
     */
    var answer: Int? = null

    @Deprecated("target fragment result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Answers to any other request code are ignored, so answer changes only for the add-phone
        // sheet.
        if (requestCode == AddPhoneNumberDialog.PHONE_NUMBER_DIALOG) answer = resultCode
    }
}
