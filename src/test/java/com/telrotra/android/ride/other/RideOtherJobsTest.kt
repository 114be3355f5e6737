/*
 * Robolectric tests that drive ride side flows through real screens and check what the test server
 * stored. Each test first calls openHub, which signs a user in, builds MainActivity, waits for its
 * MotoHomeFragment and feeds it a location in Rome. The test then clicks through views, following
 * started activities with next and reading fragment views with current. Between steps, later and
 * waitFor move the main looper's clock so timers, bound data and delayed work run. The fields hub,
 * hubControl, email and vehicle are shared state set by openHub or fromPreRide, and closeHub tears
 * the hub down after every test.
 */
package com.telrotra.android.ride.other

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.messaging.SwrveEmbeddedMessage
import com.telrotra.android.core.common.helpers.operations.RideState
import com.telrotra.android.core.common.paymentDialog.PaymentDialogPresenter
import com.telrotra.android.core.data.entity.preRideReq.Answer
import com.telrotra.android.core.data.entity.preRideReq.Question
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfig
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfigType
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.presentation.base.NavigationActivity
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.ride.R
import com.telrotra.android.ride.presentation.preRide.PreRidePaymentDialog
import com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel
import com.telrotra.android.ride.presentation.motoHome.MotoHomeFragment
import com.telrotra.android.ride.presentation.rideRating.RideReviewDialog
import com.telrotra.android.testing.AppTest
import com.telrotra.stub.server.RideOtherState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/** Ride side jobs (rating, report, feedback, fines, tests, free ride, own vehicle, stations, campaigns) from their callers. */
class RideOtherJobsTest : AppTest() {

    /**
     * Built by openHub; tests read its fragments, dialogs and started intents.
     */
    private lateinit var hub: MainActivity
    /**
     * Kept so closeHub can drive the activity through pause, stop and destroy.
     */
    private lateinit var hubControl: ActivityController<MainActivity>
    private lateinit var email: String

    /**
     * The access token is saved before the activity is built, so the hub starts signed in. The
     * method fails with a null pointer if no MotoHomeFragment with a view shows up within 8000 ms.
     */
    private fun openHub(name: String): MotoHomeFragment {
        email = "$name@telrotra.example"
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))
        RideOtherState.agreeToTerms(server.store(), email)
        // The first part of the pair goes to shadowOf for simulateLocation and the second is the
        // location it reports.
        val (lm, here) = locateInRome()
        hubControl = Robolectric.buildActivity(MainActivity::class.java).setup()
        hub = hubControl.get()
        var home: MotoHomeFragment? = null
        // The lambda keeps the last fragment it found in home, so the value returned below is the
        // one whose view passed this check.
        settle(8000) { home = hub.supportFragmentManager.fragments.filterIsInstance<MotoHomeFragment>().firstOrNull(); home?.view != null }
        // The location is sent only once the map fragment has a view, and settle(1000) then gives
        // it time to react.
        shadowOf(lm).simulateLocation(here)
        settle(1000)
        return home!!
    }

    /** Closes the hub as a device closes the app, so nothing it started outlives the test. */
    @After
    fun closeHub() {
        // The isInitialized check covers tests that fail before openHub runs, and the isDestroyed
        // check skips a hub that is already gone.
        if (::hubControl.isInitialized && !hub.isDestroyed) hubControl.pause().stop().destroy()
    }

    /** The next screen [from] starts (waiting for it), built and set up. */
    private fun <T : Activity> next(from: Activity, type: Class<T>, timeoutMs: Long = 5000): T {
        // Robolectric's nextStartedActivity takes the intent off the queue, so each started screen
        // is matched only once.
        var intent: Intent? = null
        settle(timeoutMs) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        // If nothing was started before the timeout, intent stays null and this assertion fails.
        assertEquals(type.name, intent?.component?.className)
        // The screen is built from the captured intent, so it sees the same extras the caller
        // sent.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * It throws if the activity is neither navigation type or if no fragment is current.
     */
    private fun current(activity: Activity): View =
        ((activity as? NavigationActivity)?.navController ?: (activity as ModuleBaseActivity<*>).getNavController())!!.currentFrag!!.requireView()

    /** Runs the main looper's tasks due within [ms] (timers and drawing frames, which bind the data). */
    private fun later(ms: Long = 100) {
        // Advances the looper clock by ms, running every task due in that time, then settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle(200)
    }

    /** Like settle, with the looper's clock moving, so bound data and delayed main-thread work land. */
    private fun waitFor(ms: Long = 5000, done: () -> Boolean) =
        settle(ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /**
     * Takes the first TextView whose text matches exactly, then climbs to the nearest clickable
     * ancestor, because a row's label is often not itself clickable. It throws if nothing matches.
     */
    private fun clickText(root: View, text: String) {
        var v: View? = find(root) { it is TextView && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        later(300)
    }

    /**
     * Depth-first, pre-order search that includes root and returns the first match.
     */
    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Throws if the id is absent or is not a TextView.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun rideRatingAfterARideEnds() {
        val home = openHub("rating")
        val tripId = RideOtherState.endedTrip(server.store(), email)
        // Calls the map's ride-end handler directly, with the params a paid trip end carries.
        home.rideEndedAction(RideState(7).apply {
            params = Bundle().apply { putBoolean("trip_paid", true); putString("trip_id", tripId); putString("vehicle_type", "SCOOTER"); putLong("trip_duration", 95000); putString("ride_cost", "€2.50") }
        })
        later(500)
        // The cast fails if any other dialog is the current one.
        val dialog = hub.navController.currentDialogFrag as RideReviewDialog
        val sheet = dialog.requireView()
        assertEquals("€2.50", text(sheet, R.id.cost_text))
        // Sets the rating on the dialog directly rather than through the rating view.
        dialog.ratingChanged(4)
        sheet.findViewById<View>(R.id.submit)!!.performClick()
        waitFor { RideOtherState.review(server.store(), tripId) != null }
        assertEquals(4, RideOtherState.review(server.store(), tripId)!!.get("rating").asInt)
        // After submit the dialog is either still being removed or already detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        // The map screen receives the result and tells the rider the review was sent.
        later()
        val sent = hub.getString(R.string.review_submitted_title)
        // The confirmation is found by its title text in the latest shown dialog's view tree.
        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == sent })
    }

    @Test
    fun reportAnIssueFromTheHelpMenu() {
        openHub("report")
        hub.onClickHelp()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.report_problem_text)!!.performClick()
        val report = next(hub, com.telrotra.android.ride.presentation.report.ReportIssueActivity::class.java)
        // The reason is picked only once the address layout shows.
        waitFor { report.findViewById<View>(R.id.address_layout)!!.visibility == View.VISIBLE }
        clickText(report.findViewById<View>(R.id.reasons_group)!!, report.getString(R.string.couldnt_find_vehicle))
        assertTrue(report.findViewById<View>(R.id.report_issue_btn)!!.isEnabled)
        report.findViewById<View>(R.id.report_issue_btn)!!.performClick()
        next(report, com.telrotra.android.ride.presentation.report.ReportSubmittedActivity::class.java)
        val sent = RideOtherState.reports(server.store()).last()
        // The server gets the reason label in upper case.
        assertEquals(report.getString(R.string.couldnt_find_vehicle).uppercase(), sent.get("reason").asString)
        // The reported latitude is that of the location simulated in openHub.
        assertEquals(41.9028, sent.getAsJsonObject("location").get("lat").asDouble, 1e-6)
    }

    @Test
    fun appFeedbackFromSettings() {
        openHub("feedback")
        hub.findViewById<View>(R.id.menu_settings)!!.performClick()
        val settings = next(hub, com.telrotra.android.presentation.settings.SettingsActivity::class.java)
        later(500)
        val list = current(settings).findViewById<RecyclerView>(R.id.recycler_settings)!!
        val about = settings.getString(R.string.about_app)
        // Scrolls one position per pass until the About row is bound, stopping as soon as it is
        // found. If it never appears, clickText below throws.
        for (i in 0 until list.adapter!!.itemCount) {
            if (find(list) { it is TextView && it.text.toString() == about } != null) break
            list.scrollToPosition(i)
            later(50)
        }
        clickText(list, about)
        current(settings).findViewById<View>(R.id.lyt_feedback)!!.performClick()
        later(300)
        val feedback = current(settings)
        val submit = feedback.findViewById<View>(R.id.btn_submit)!!
        // Submit stays disabled until a choice is made.
        assertFalse(submit.isEnabled)
        (feedback.findViewById<ViewGroup>(R.id.feedback_group)!!.getChildAt(4)).performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()
        val done = next(settings, com.telrotra.android.ride.presentation.report.ReportSubmittedActivity::class.java)
        // The submitted screen gets its type as a serializable extra.
        assertEquals("FEEDBACK", done.intent.getSerializableExtra("TYPE").toString())
    }

    @Test
    fun finesOpenForAFlaggedUser() {
        // The user is flagged before openHub, so the flag is already stored when the hub starts.
        server.store().signIn("fines@telrotra.example")
        RideOtherState.flag(server.store(), "fines@telrotra.example", "Parking fine", "Parked on the pavement", "trip-42")
        openHub("fines")
        // The hub opens the fines screen by itself, with no click.
        val fines = next(hub, com.telrotra.android.ride.presentation.fines.FinesActivity::class.java)
        waitFor { text(fines.window.decorView, R.id.fines_title_textview) == "Parking fine" }
        assertEquals("Parked on the pavement", text(fines.window.decorView, R.id.fine_description_long_textview))
        fines.findViewById<View>(R.id.i_understand_button)!!.performClick()
        // Acknowledging the fine closes the screen.
        assertTrue(fines.isFinishing)
    }

    @Test
    fun freeRideShowsAndSharesTheReferralCode() {
        openHub("free-ride")
        hub.findViewById<View>(R.id.menu_free_ride)!!.performClick()
        val freeRide = next(hub, com.telrotra.android.ride.presentation.freeRide.FreeRideActivity::class.java)
        // The code and the share text come in two answers; the share button shares once both are shown.
        waitFor { text(freeRide.window.decorView, R.id.txt_referral_code).startsWith("TR") && text(freeRide.window.decorView, R.id.subtitle).isNotEmpty() }
        val code = text(freeRide.window.decorView, R.id.txt_referral_code)
        freeRide.findViewById<View>(R.id.fab_share)!!.performClick()
        // The share button starts a chooser, which carries the share intent in EXTRA_INTENT.
        val chooser = shadowOf(freeRide).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }

    /** Opens My Telrotra from the hub and pairs the rider's own vehicle by its typed code. */
    private fun pairOwnVehicle(user: String, code: String): com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraActivity {
        // Leaves the result in MyTelrotraActivity once its main fragment is current.
        openHub(user)
        hub.findViewById<View>(R.id.txt_my_telrotra)!!.performClick()
        val own = next(hub, com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraActivity::class.java)
        current(own).findViewById<View>(R.id.txt_connect_vehicle)!!.performClick()
        later(300)
        current(own).findViewById<EditText>(R.id.edit_code_input)!!.setText(code)
        later(300)
        waitFor(10_000) { own.navController.currentFrag is com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraFragment }   // pairing answers after 3 s (real time)
        return own
    }

    @Test
    fun myTelrotraPairsThenUnlocksAndBeeps() {
        val own = pairOwnVehicle("own-vehicle", "MYT002")
        // Reads the store again on each call; single() also checks that exactly one vehicle was
        // paired.
        val vehicle = { RideOtherState.ownVehicles(server.store(), email).single() }
        assertTrue(vehicle().get("locked").asBoolean)
        current(own).findViewById<View>(R.id.btn_unlocking)!!.performClick()
        // Waits for the server to record the unlock first, then for the screen to show the arrow.
        waitFor { !vehicle().get("locked").asBoolean }
        waitFor { current(own).findViewById<View>(R.id.btn_arrow)!!.visibility == View.VISIBLE }
        current(own).findViewById<View>(R.id.lyt_address_info)!!.performClick()
        later(500)
        current(own).findViewById<View>(R.id.lyt_ring)!!.performClick()
        // Request log entries take the form path -> status, so this matches a beep for the paired
        // vehicle that succeeded.
        waitFor { server.requests().any { it.contains("mytelrotra/own-myt002/beep -> 200") } }
        assertTrue(server.requests().any { it.contains("mytelrotra/own-myt002/beep -> 200") })
    }

    @Test
    fun stationOverviewFromTheMapsStationPreview() {
        val home = openHub("station")
        // The stations come with the zones' GeoJSON, which the map fetches once it knows where the rider is.
        val stations = { home.requireView().findViewById<MapView>(R.id.map_view)!!.getMapboxMap().getStyle()?.getSourceAs<GeoJsonSource>("station-source") }
        // Waits up to 10 s for the map style to hold station features.
        waitFor(10_000) { stations()?.features?.isNotEmpty() == true }
        // Taps the map at this longitude and latitude; the preview that opens should belong to
        // Roma station 1.
        home.onMapClick(Point.fromLngLat(12.4664, 41.8828))
        later(1000)
        hub.findViewById<View>(R.id.start_ride_detail_layout)!!.findViewById<View>(R.id.img_station)!!.performClick()
        val overview = next(hub, com.telrotra.android.ride.presentation.moto.StationOverviewActivity::class.java)
        assertEquals("Roma station 1", text(overview.window.decorView, R.id.txt_garage_title))
        assertEquals("Park between the marked lines", text(overview.window.decorView, R.id.txt_garage_directions))
    }

    @Test
    fun swrveSliderCampaignWalksItsPages() {
        openHub("swrve")
        // Sends an embedded slider campaign with two pages to the SDK, which should make the hub
        // open the campaign screen.
        SwrveSDK.deliverEmbeddedMessage(SwrveEmbeddedMessage("""{"type":"slider_screens","screens":[
            {"title":"Ride safe","subtitle":"s","description":"d","image":"i","buttonTitle":"Next"},
            {"title":"Park well","subtitle":"s","description":"d","image":"i","buttonTitle":"Done"}]}"""))
        val campaign = next(hub, com.telrotra.android.ride.presentation.swrve.SwrveEmbeddedCampaignActivity::class.java)
        val pager = campaign.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.swrve_pager)!!
        assertEquals(2, pager.adapter!!.itemCount)
        later()
        // A page shows its picture, title, subtitle and description one below another.
        val page = listOf(R.id.swrve_image, R.id.swrve_title, R.id.swrve_subtitle, R.id.swrve_description).map { campaign.findViewById<View>(it)!! }
        // All four page views are shown with a height, and each one starts at or below the bottom
        // of the view above it.
        assertTrue(page.all { it.isShown && it.height > 0 } && page.zipWithNext().all { (above, below) -> below.top >= above.bottom })
        // The first press moves to page 1 and the second, on the last page, finishes the screen.
        campaign.findViewById<View>(R.id.btn_campaign)!!.performClick()
        assertEquals(1, pager.currentItem)
        campaign.findViewById<View>(R.id.btn_campaign)!!.performClick()
        assertTrue(campaign.isFinishing)
    }

    /**
     * The vehicle code fromPreRide starts a ride with, kept for checks after the test screen
     * returns.
     */
    private var vehicle: String? = null

    /** The rider starts a ride in Rome and confirms the pre-ride dialog, which opens the test the backend named. */
    private fun <T : Activity> fromPreRide(type: Class<T>): T {
        // Gives the rider a balance in the server store before the ride starts.
        server.store().setBalance(email, 10_000)
        // As on a device, the network callbacks hear of the network: the hub loads its services (rides among them).
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Each registered callback gets onAvailable, with the active network or a new shadow
        // network with id 1.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork ?: ShadowNetwork.newInstance(1)) }
        // Waits until the hub has loaded its mobility services.
        waitFor(10_000) { hub.hasMobility() }
        vehicle = com.telrotra.stub.server.RideState.vehicleCode(server.store(), "roma", "SCOOTER")
        hub.startRide(vehicle)
        // The lambda looks the button up again on each poll, so a dialog created later is still
        // found.
        val dialog = { hub.supportFragmentManager.fragments.filterIsInstance<PreRidePaymentDialog>().firstOrNull()?.view?.findViewById<View>(R.id.subscribe_now_btn) }
        waitFor { dialog()?.isEnabled == true }
        dialog()!!.performClick()
        // Confirming leads to whatever screen the pending screen config in the store names.
        return next(hub, type)
    }

    @Test
    fun reactionTestPassesAndPostsItsResult() {
        openHub("drunk")
        // A mandatory reaction test is queued for this user, so starting a ride must open
        // DrunkTestActivity.
        RideOtherState.pendingScreen(server.store(), email, null, """{"_id":"reaction-1","mandatory":true,"type":"reaction_test","reactionTime":3000}""")
        val test = fromPreRide(com.telrotra.android.ride.presentation.drunkTest.DrunkTestActivity::class.java)
        current(test).findViewById<View>(R.id.ready)!!.performClick()
        later(300)
        // Taps the fragment's root view, as the game reads taps anywhere on it.
        current(test).performClick()
        later(300)
        // Takes the activity-scoped ViewModel, the same one the test's fragments use.
        val vm = ViewModelProvider(test as FragmentActivity).get(DrunkViewModel::class.java)
        waitFor(15_000) { vm.testState.value == DrunkViewModel.DrunkTestState.GAME_ON }   // after a random 2-5 s (real time)
        later(300)   // a rider's reaction: the game stores its start time and timeout right after GAME_ON
        current(test).performClick()
        later(300)
        current(test).findViewById<View>(R.id.action)!!.performClick()
        waitFor { test.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(test).resultCode)
        assertEquals("reaction-1", RideOtherState.surveys(server.store()).last().get("_id").asString)
        // The hub hands the result to the map, which opens the pre-ride dialog for the vehicle again (it may close once the server answers).
        var reopened: PreRidePaymentDialog? = null
        // The callback is registered before the result is delivered and also watches child
        // managers, because the reopened dialog may close again before polling would see it.
        hub.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: Bundle?) { if (f is PreRidePaymentDialog) reopened = f }
        }, true)
        // Delivers the test screen's result to the hub as its activity result.
        shadowOf(hub).receiveResult(test.intent, shadowOf(test).resultCode, shadowOf(test).resultIntent)
        waitFor { reopened != null }
        // The reopened dialog gets the same vehicle code under the DATA key.
        assertEquals(vehicle, reopened!!.requireArguments().getString(PaymentDialogPresenter.DATA))
    }

    @Test
    fun safetyQuizPassesAndPostsTheAnswers() {
        openHub("quiz")
        // A quiz config with one question, stored as JSON so fromPreRide leads to QuizActivity.
        val quiz = ScreenConfig("quiz-1", false, 1, listOf(question("q1")), null, null, ScreenConfigType.QUIZ, null, null)
        RideOtherState.pendingScreen(server.store(), email, null, Gson().toJson(quiz))
        val activity = fromPreRide(com.telrotra.android.ride.presentation.quiz.QuizActivity::class.java)
        current(activity).findViewById<View>(R.id.start_quiz)!!.performClick()
        waitFor { activity.getNavController()!!.currentFrag is com.telrotra.android.ride.presentation.quiz.QuizQuestionFragment }
        later()
        val answers = find(current(activity)) { it is RecyclerView } as RecyclerView
        // Clicks the second row, which in list order is the answer marked correct.
        answers.getChildAt(1).performClick()
        later(300)
        activity.findViewById<View>(R.id.next_question)!!.performClick()
        later(300)
        current(activity).findViewById<View>(R.id.quiz_ready)!!.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("quiz-1", RideOtherState.surveys(server.store()).last().get("_id").asString)
    }

    /**
     * Builds a question with two answers; only the second, the "-b" answer, is marked correct.
     */
    private fun question(id: String) = Question(id, listOf(Answer("$id-a", false, "Ride on the pavement"), Answer("$id-b", true, "Ride in the bike lane")),
        "Use the bike lane", "Right", "Where do you ride?")

    @Test
    fun myTelrotraUnlockThatTheServerRefusesIsNotShownAsDone() {
        val own = pairOwnVehicle("own-vehicle-refused", "MYT003")
        // The vehicle no longer answers to the id that the app holds, so the server refuses the unlock (404).
        RideOtherState.ownVehicles(server.store(), email).single().addProperty("id", "own-myt003-repaired")
        current(own).findViewById<View>(R.id.btn_unlocking)!!.performClick()
        waitFor { server.requests().any { it.contains("mytelrotra/own-myt003/unlock -> 404") } }
        later(500)
        val button = current(own).findViewById<com.telrotra.android.core.common.custom.MyTelrotraUnlockingButton>(R.id.btn_unlocking)!!
        // After the refusal the button must still be in the LOCKED state.
        assertEquals(com.telrotra.android.core.common.custom.MyTelrotraUnlockingButton.State.LOCKED, button.getCurrentState())
    }
}
