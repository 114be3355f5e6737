/*
 * Drives the hub and the screens it opens through Robolectric, with a rider signed in on the test
 * server and the device placed in Rome. openHub is the shared path: it stores the rider's token,
 * starts SplashActivity, follows its started-activity queue to MainActivity, and then reports the
 * network and the location so the hub loads its service cards and the rider's profile. The
 * `locations` and `rome` fields are set by openHub, or directly by a test, before
 * reportNetworkAndLocation reads them, so that order must hold. Assertions read the screen through
 * the recursive texts helper and read the backend through server.requests(), whose lines carry the
 * path and the status.
 */
package com.telrotra.android.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.R
import com.telrotra.android.core.data.entity.Config as AppConfig
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.domain.interactor.DefaultObserver
import com.telrotra.android.core.presentation.groupAccount.AccountInvitationActivity
import com.telrotra.android.core.presentation.webview.AgentWebViewActivity
import com.telrotra.android.core.presentation.wallet.WalletActivity
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.presentation.hub.serviceScreen.HubServiceActivity
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.presentation.splash.presentation.SplashActivity
import com.telrotra.android.testing.AppTest
import com.telrotra.stub.server.RideOtherState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** The main hub and the screens it opens, from the program's start with a signed-in rider in Rome. */
@Config(qualifiers = "w411dp-h2000dp")
class HubJobsTest : AppTest() {

    /**
     * A getter, so each access asks Robolectric for the application of the running test instead of
     * keeping one from construction time.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by locateInRome before the hub opens; reportNetworkAndLocation throws
     * UninitializedPropertyAccessException if it runs before these fields are set.
     */
    private lateinit var locations: LocationManager
    private lateinit var rome: Location

    /**
     * The non-null assertion makes a view missing from the layout fail the test at the lookup
     * itself, with a NullPointerException.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Walks the tree depth-first in child order and keeps only the text of each TextView; Buttons
     * and EditTexts are TextViews too, so their text counts, and other views give nothing. For
     * example, a list of six cards with one label each gives a six-element list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Loads the activity class named in the intent's component and runs it through setup()
     * (create, start, resume). An intent without a component throws here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The next screen that [from] starts (of [type] if given: the map opens the region's terms and info screens at any time). */
    private fun next(from: Activity, type: Class<*>? = null): Intent {
        // Captured from inside the lambda, because settle's condition can only answer true or
        // false.
        var next: Intent? = null
        settle(15000) {
            // generateSequence keeps calling nextStartedActivity, and each call removes one intent
            // from the queue. Non-matching intents read on the way are therefore lost to later
            // calls, while intents queued after the first match stay.
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { type == null || it.component?.className == type.name }
                ?.also { next = it } != null
        }
        // If nothing matching arrived within the wait, the error names the expected screen type.
        return next ?: error("no ${type?.simpleName ?: "screen"} started")
    }

    /** Splash (stored token) -> hub; the location arrives and the hub loads its service cards. */
    private fun openHub(email: String, firstName: String? = null): MainActivity {
        // The server's sign-in returns the token; storing it locally is what makes the splash
        // route to the hub instead of the login screen (see SplashTest.aStoredTokenOpensTheHub).
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))
        val rider = server.store().userByEmail(email)
        // Writes the private firstName field of the server's user object by reflection; passing
        // null clears any name set earlier.
        rider.javaClass.getDeclaredField("firstName").apply { isAccessible = true }.set(rider, firstName)
        locateInRome().let { (manager, here) -> locations = manager; rome = here }
        // The splash may start other screens before the hub, so next skips ahead to the
        // MainActivity intent, which open then creates.
        val hub = open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), MainActivity::class.java)) as MainActivity
        // The hub must have its navigation set up before the network and location callbacks below
        // reach it.
        settle(15000) { hub.navController != null }
        // Reported only now, because the callbacks and location listeners that should hear it are
        // registered by the running hub.
        reportNetworkAndLocation()
        // The service cards and the rider's profile (which history and settings read) come in separate answers.
        settle(15000) { (hub.v<RecyclerView>(R.id.services_list).adapter?.itemCount ?: 0) > 0 && koin<UserPreferencesHelper>().getUserInfo() != null }
        // The profile condition is asserted again, so a profile that never arrives fails the test
        // here rather than in a later step.
        assertTrue(koin<UserPreferencesHelper>().getUserInfo() != null)
        return hub
    }

    /** The platform reports the default network and the location to the open hub. */
    private fun reportNetworkAndLocation() {
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        // Every callback registered on the shadow ConnectivityManager receives onAvailable, with
        // the active network or, if there is none, a new ShadowNetwork with id 1.
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork ?: ShadowNetwork.newInstance(1)) }
        // Delivers the Rome fix to listeners registered on the shadow LocationManager.
        shadowOf(locations).simulateLocation(rome)
    }

    @Test
    fun hubShowsGreetingServiceCardsAndDrawer() {
        // The first name is given so that the greeting line can be checked for it below.
        val hub = openHub("hub@telrotra.example", "Ada")
        // Rome offers ride, mopeds, kitchen, taxi, cars and live: small cards.
        assertEquals(listOf("Ride", "Mopeds", "Kitchen", "Taxi", "Cars", "Live"), texts(hub.v<RecyclerView>(R.id.services_list)))
        // The greeting and the name may be filled in after the cards, so the test waits for both
        // before asserting.
        settle { hub.v<TextView>(R.id.greeting).text.isNotEmpty() && hub.v<TextView>(R.id.user_name_field).text.contains("Ada") }
        assertTrue(hub.v<TextView>(R.id.greeting).text.isNotEmpty())
        assertTrue(hub.v<TextView>(R.id.user_name_field).text.contains("Ada"))
    }

    @Test
    fun mandatoryInfoInTheConfigOpensItsScreen() {
        val hub = openHub("hub-mandatory@telrotra.example")
        // The config's answer turns mandatory info on for a rider who has not seen it (the stand-in never does).
        val config = APIService.Creator.gson.fromJson("""{"webview":{"enabled":true,"url":"https://telrotra.example/profile/complete"},"families":{"enabled":true}}""", AppConfig::class.java)
        @Suppress("UNCHECKED_CAST")
        val answer = Class.forName("com.telrotra.android.presentation.main.MainPresenter\$GetConfigObserver").declaredConstructors[0]
            .apply { isAccessible = true }.newInstance(hub.presenter()) as DefaultObserver<AppConfig>
        // Delivers the parsed config straight to the observer, with no network round trip.
        answer.onNext(config)
        // The web screen must be started with the config's webview URL in its URL_KEY extra.
        assertEquals("https://telrotra.example/profile/complete", next(hub, AgentWebViewActivity::class.java).getStringExtra("URL_KEY"))
    }

    @Test
    fun aPaymentLinkStartsTheAppAtThePaymentScreen() {
        // Only the token is stored; the link is opened directly, without the splash or the hub.
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("hub-link@telrotra.example"))
        // next throws when no WalletActivity starts within the wait, and that failure is the
        // check.
        next(open(viewLink("https://telrotra.example/payment")), WalletActivity::class.java)   // fails when the wallet does not open
    }

    @Test
    fun aGroupInvitationLinkStartsTheAppAtTheInvitation() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("hub-invited@telrotra.example"))
        // The location is prepared before the link opens the hub, because reportNetworkAndLocation
        // below reads these fields.
        locateInRome().let { (manager, here) -> locations = manager; rome = here }
        // The assertion further down expects the plus sign in the group query parameter to arrive
        // as a space, giving "Rome Riders".
        val hub = open(viewLink("https://telrotra.example/groups/invitation?group=Rome+Riders&token=T1"))
        reportNetworkAndLocation()
        // The map's link opens once the hub has loaded.
        assertEquals("Rome Riders", next(hub, AccountInvitationActivity::class.java).getStringExtra("account_name"))
    }

    @Test
    fun hubServiceInfo() {
        val hub = openHub("hub-live@telrotra.example")
        val cards = hub.v<RecyclerView>(R.id.services_list)
        // clickRow asserts that some clickable view in the list shows "Live" and then lets the
        // click run.
        cards.clickRow("Live")
        val info = open(next(hub, HubServiceActivity::class.java))
        // Gives the service screen time to load its content before its button is clicked.
        settle(1000)
        info.v<View>(R.id.campaign_button).performClick()
        // Any next screen is accepted; only its data URI is compared with the campaign link.
        assertEquals("https://deeplink.streaming.example/", next(info).dataString)
    }

    /** Clicks the innermost view with a click listener that shows [text], as a finger on that text would. */
    private fun View.clickText(text: String): Boolean {
        // Children whose subtree shows the text are tried first, so the innermost clickable view
        // wins. Only when no child handled the click does this view click itself, if it has a
        // listener. A row holding a card that holds a plain TextView ends with the card clicked,
        // because the TextView itself has no listener.
        if (this is ViewGroup && (0 until childCount).any { getChildAt(it).let { c -> text in texts(c) && c.clickText(text) } }) return true
        return hasOnClickListeners().also { if (it) performClick() }
    }

    private fun RecyclerView.clickRow(text: String) {
        // The failure message lists every text in the list, so a missing row shows what the list
        // held instead.
        assertTrue(texts(this).toString(), clickText(text))
        // Lets the work posted by the click run before the caller goes on.
        settle(500)
    }

    @Test
    fun history() {
        // Signing in first creates the user on the server, so the ended trip can be attached
        // before the hub opens; openHub signs in again to get a stored token.
        server.store().signIn("hub-history@telrotra.example")
        RideOtherState.endedTrip(server.store(), "hub-history@telrotra.example")   // a ten-minute ride that ended now
        val hub = openHub("hub-history@telrotra.example")
        hub.v<View>(R.id.menu_history).performClick()
        // Requests already on the log are skipped, so only requests made by the history screen are
        // counted.
        val from = server.requests().size
        val history = open(next(hub, com.telrotra.android.presentation.history.HistoryActivity::class.java))
        // Both tabs ask for their first page.
        val pages = listOf("trips/history -> 200", "kitchen/orders/history -> 200")
        settle(15000) { pages.all { page -> server.requests().drop(from).any { page in it } } }
        assertTrue(server.requests().drop(from).toString(), pages.all { page -> server.requests().drop(from).any { page in it } })
        // The ride's row: its start and end time and its duration.
        val row = { texts(history.v<RecyclerView>(R.id.past_trips_recycler)) }
        // matches requires the whole text to be two times separated by " - ", such as a start and
        // an end time; the ten-minute ride must also show "00:10".
        val times = Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d")
        settle { row().any(times::matches) }
        assertTrue(row().toString(), row().any(times::matches) && "00:10" in row())
        // The header: the rider's rides and their minutes.
        assertEquals("1", history.v<TextView>(R.id.num_of_trips).text.toString())
        assertEquals("10", history.v<TextView>(R.id.total_duration).text.toString())
    }

    @Test
    fun settingsProfilePhotoUnitsAbout() {
        val hub = openHub("hub-settings@telrotra.example")
        // The user header in the hub opens SettingsActivity.
        hub.v<View>(R.id.header_user).performClick()
        val settings = open(next(hub, com.telrotra.android.presentation.settings.SettingsActivity::class.java)) as androidx.fragment.app.FragmentActivity
        settle(1000)
        val list = settings.v<RecyclerView>(R.id.recycler_settings)
        list.clickRow(settings.getString(R.string.units))
        settings.v<RecyclerView>(R.id.recycler_units).clickRow(settings.getString(R.string.miles))
        // After miles is chosen, getUnits returns false.
        assertEquals(false, koin<UserPreferencesHelper>().getUnits(settings))
        // Back leaves the units page and returns to the settings list.
        settings.onBackPressed(); settle(500)
        settings.v<RecyclerView>(R.id.recycler_settings).clickRow(settings.getString(R.string.about_app))
        assertEquals("App version 3.4.10", settings.v<TextView>(R.id.txt_app_version).text.toString())
        settings.onBackPressed(); settle(500)

        settings.v<RecyclerView>(R.id.recycler_settings).clickRow(settings.getString(R.string.account))
        // The account page shows the signed-in rider's email.
        assertTrue(texts(settings.window.decorView).contains("hub-settings@telrotra.example"))
        // One finger on First name opens its editor; the name saved there shows on the account screen.
        tap(settings.v(R.id.field_first_name))
        assertTrue(settings.findViewById<View>(R.id.value_edit)?.isShown == true)
        settings.v<TextView>(R.id.value_edit).text = "Grace"
        tap(settings.v(R.id.update_button))
        settle(5000) { "Grace" in texts(settings.window.decorView) }
        assertTrue(texts(settings.window.decorView).contains("Grace"))
        // The first SettingsFragment owns the profile image that opens the photo source dialog.
        val profile = settings.supportFragmentManager.fragments.filterIsInstance<com.telrotra.android.presentation.settings.SettingsFragment>().first()
        profile.requireView().findViewById<View>(R.id.profile_image)!!.performClick(); settle(500)
        // The storage permission is granted before the gallery option is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The dialog fragment may sit in a fragment's child manager or at the top level, so both
        // levels are searched.
        val dialog = settings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<androidx.fragment.app.DialogFragment>().first().dialog!!
        dialog.findViewById<View>(R.id.gallery_layout)!!.performClick(); settle(300)
        // The gallery request is taken from the started-for-result queue so that its exact intent
        // can be answered below.
        val pick = shadowOf(settings).nextStartedActivityForResult
        // A 40×40 PNG is written to the cache directory and returned as the picked image's file
        // URI.
        val photo = java.io.File(app.cacheDir, "me.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload counts as done only once the profile image request appears in the log with a
        // 200 status.
        settle(5000) { server.requests().any { it.contains("user/profile/image -> 200") } }
        assertTrue(server.requests().any { it.contains("user/profile/image -> 200") })
    }

    @Test
    fun language() {
        val hub = openHub("hub-language@telrotra.example")
        hub.v<View>(R.id.layout_language).performClick()
        val language = open(next(hub, com.telrotra.android.presentation.settings.LanguageActivity::class.java))
        settle(500)
        // Counts the update requests made so far, so the check below counts only what the language
        // choice adds.
        val updates = server.requests().count { it.contains("POST /api-master.example/user/update -> 200") }
        language.v<RecyclerView>(R.id.language_recycler).clickRow(language.getString(R.string.italian))
        // Choosing Italian stores "it" as the primary language before anything else is checked.
        assertEquals("it", koin<com.telrotra.android.core.data.repository.local.PreferencesHelper>().primaryLanguage)
        // After the choice the language screen starts MainActivity again; next fails if it does
        // not.
        next(language, MainActivity::class.java)
        assertTrue(server.requests().count { it.contains("POST /api-master.example/user/update -> 200") } > updates)
    }

    @Test
    fun gpsSwitchWatcherAndLocationReceiver() {
        val hub = openHub("hub-gps@telrotra.example")
        // The provider is switched off on the shadow, and then the providers-changed broadcast
        // lets the hub's receiver notice the change.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION)); settle(500)
        assertFalse(hub.isGpsEnabled)
        // Baseline count of services loads, taken before GPS comes back on.
        val loads = server.requests().count { "/services" in it }
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // GPS back on: the hub loads its services again.
        settle(5000) { server.requests().count { "/services" in it } > loads }
        assertTrue(hub.isGpsEnabled)
        assertTrue(server.requests().count { "/services" in it } > loads)

        // The ride's location service broadcast reaches the receiver, which sends the points to the backend
        // (answered "no such trip" here: no ride runs).
        val update = org.koin.java.KoinJavaComponent.get<Intent>(Intent::class.java, org.koin.core.qualifier.named("location_service_intent"))
        app.sendBroadcast(update.putExtra(com.telrotra.android.ride.presentation.moto.LocationUpdateService.EXTRA_LOCATION, rome))
        settle(5000) { server.requests().any { it.contains("trips/points/sync") } }
        assertTrue(server.requests().any { it.contains("trips/points/sync") })
    }
}
