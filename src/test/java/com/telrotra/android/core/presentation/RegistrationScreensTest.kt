package com.telrotra.android.core.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import com.telrotra.android.core.R
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccountHelper
import com.telrotra.android.core.data.entity.user.User
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.domain.interactor.user.LoginUser
import com.telrotra.android.core.domain.repository.RideUserRepository
import com.telrotra.android.core.presentation.registration.CountryCodeActivity
import com.telrotra.android.core.presentation.registration.RegisterActivity
import com.telrotra.android.core.presentation.registration.RegisterActivity.PageNumbers
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.testing.AppTest
import io.reactivex.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import retrofit2.Response

/**
 * The registration pager (ViewPagerActivity) opened the way the splash screen opens it, walked page
 * by page through its fields and the Next button, against the backend stand-in.
 */
class RegistrationScreensTest : AppTest() {

    /**
     * Set only by open; reading it earlier throws, because the property is lateinit.
     */
    private lateinit var activity: RegisterActivity

    private fun open(): RegisterActivity {
        // A plain Activity stands where the splash screen would be; its shadow records the
        // registration intent that the navigator starts.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin<CoreNavigator>().navigateToRegisterScreen(launcher)
        val started = shadowOf(launcher).nextStartedActivity
        activity = Robolectric.buildActivity(RegisterActivity::class.java, started).setup().get()
        settle(300)
        return activity
    }

    /**
     * Index of the page the pager shows at the moment.
     */
    private fun page() = activity.findViewById<ViewPager>(R.id.view_pager)!!.currentItem
    /**
     * Reaches a page's field through the fragment registered for that page. requireView fails if
     * the fragment has no view yet, and !! fails on a missing id.
     */
    private fun <T : View> view(page: Int, id: Int): T = activity.navController.getRegisteredFragment(page).requireView().findViewById(id)!!
    private fun type(page: Int, id: Int, text: String) { view<EditText>(page, id).setText(text); settle(50) }
    /**
     * Next is the action view of a menu item, so the click goes to that view rather than to the
     * item itself.
     */
    private fun next() { activity.btnNext.actionView!!.performClick(); settle(50) }
    /** Waits until the pager is on [page] and that page has a width of its own: the rider sees it. */
    private fun waitFor(page: Int) {
        settle { page() == page }
        assertEquals(page, page())
        // A width of zero would mean the page exists but has not been laid out yet.
        assertTrue(activity.navController.getRegisteredFragment(page).requireView().width > 0)
    }

    /**
     * Drains the for-result queue until match holds. Entries ahead of the match are dropped, and
     * first throws if nothing matches.
     */
    private fun startedFor(match: (ShadowActivity.IntentForResult) -> Boolean) =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.first(match)

    private fun assertInTheApp() {
        var hub = false
        // The flag is kept across settle passes because each pass consumes the started intents. A
        // MainActivity start seen on one pass must not be forgotten when a later pass finds the
        // queue empty.
        settle { hub = hub || generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name }; hub }
        assertTrue(hub)
        assertNotNull(koin<UserPreferencesHelper>().getAccessToken())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signingUpByEmailWalksEmailPasswordPhoneAndCodeIntoTheApp() {
        open()
        view<View>(PageNumbers.WELCOME, R.id.txt_email).performClick()
        waitFor(PageNumbers.EMAIL)
        type(PageNumbers.EMAIL, R.id.email_field, "signup@telrotra.example")
        next()
        waitFor(PageNumbers.PASSWORD)
        type(PageNumbers.PASSWORD, R.id.field_password, "secret99")
        type(PageNumbers.PASSWORD, R.id.field_confirm, "secret99")
        next()
        waitFor(PageNumbers.VERIFY_PHONE)
        type(PageNumbers.VERIFY_PHONE, R.id.field_phone, "+393331234567")
        next()
        waitFor(PageNumbers.VERIFY_CODE)
        // The phone page shows the country code +39, taken from the typed number +393331234567.
        assertEquals("+39", view<TextView>(PageNumbers.VERIFY_PHONE, R.id.txt_country_code).text.toString())
        // The backend records the code it texted, so the test types the right one without reading
        // any message.
        type(PageNumbers.VERIFY_CODE, R.id.temp_code_field, server.store().lastSmsCode("signup@telrotra.example")!!)
        next()
        assertInTheApp()
    }

    @Test
    fun aKnownEmailLogsInWithItsPassword() {
        // The user is created through the API first, so the e-mail is already known when it is
        // typed.
        koin<APIService>().createUser(User("login@telrotra.example", "secret99")).blockingFirst()
        open()
        activity.navigateToRegister()
        type(PageNumbers.EMAIL, R.id.email_field, "login@telrotra.example")
        next()
        waitFor(PageNumbers.LOGIN)
        // The login page comes filled in with the e-mail typed on the first page.
        assertEquals("login@telrotra.example", view<EditText>(PageNumbers.LOGIN, R.id.email_field).text.toString())
        type(PageNumbers.LOGIN, R.id.field_password, "secret99")
        next()
        assertInTheApp()
    }

    @Test
    fun aLoginWithAnUnverifiedPhoneAsksForANewCodeOnTheReVerifyPage() {
        koin<APIService>().createUser(User("reverify@telrotra.example", "secret99", "+393339876543")).blockingFirst()
        open()
        activity.navigateToLogin()
        settle(100)
        type(PageNumbers.LOGIN, R.id.email_field, "reverify@telrotra.example")
        type(PageNumbers.LOGIN, R.id.field_password, "secret99")
        // Counts outgoing texts to this user's number, matched by its last seven digits. sent
        // holds the count from before the login, so only new texts add to the difference.
        fun texts() = server.store().outbox().count { it.startsWith("sms to ") && "9876543" in it }
        val sent = texts()
        next()
        waitFor(PageNumbers.RE_VERIFY_PHONE)
        settle { texts() > sent }
        // Exactly one new code is sent for the re-verify page.
        assertEquals(sent + 1, texts())
        type(PageNumbers.RE_VERIFY_PHONE, R.id.temp_code_field, server.store().lastSmsCode("reverify@telrotra.example")!!)
        next()
        assertInTheApp()
    }

    @Test
    fun forgotPasswordMailsAResetAndReturnsToWelcome() {
        // server.store().signIn makes the user exist on the backend. No token is saved in the app,
        // so the rider is still signed out.
        server.store().signIn("forgot@telrotra.example")
        open()
        activity.navigateToLogin()
        settle(100)
        view<View>(PageNumbers.LOGIN, R.id.btn_forgot_password).performClick()
        waitFor(PageNumbers.RESET_PASSWORD)
        type(PageNumbers.RESET_PASSWORD, R.id.email_field, "forgot@telrotra.example")
        next()
        waitFor(PageNumbers.WELCOME)
        // The reset must have mailed a code to the address.
        assertNotNull(server.store().lastEmailCode("forgot@telrotra.example"))
    }

    @Test
    fun aGoogleAccountOfAKnownUserSignsIn() {
        signInWithGoogle("g1", "google-id-token", "google@telrotra.example")
        assertInTheApp()
    }

    /** Makes the Google account's user, then signs in with it from the social page. */
    private fun signInWithGoogle(id: String, idToken: String, email: String) {
        // The backend user is keyed on the Google social account and this id token, so the sign-in
        // that follows matches it.
        koin<APIService>().createUser(User(SocialAccount.GOOGLE, idToken, email)).blockingFirst()
        open()
        view<View>(PageNumbers.WELCOME, R.id.lyt_social).performClick()
        waitFor(PageNumbers.SOCIAL_LOGIN)
        view<View>(PageNumbers.SOCIAL_LOGIN, R.id.holder_google).performClick()
        // The Google sign-in screen is started for result and is told apart from other launches
        // only by its request code.
        val signIn = startedFor { it.requestCode == SocialAccountHelper.GOOGLE_SIGN_IN_REQUEST_CODE }

        // Builds the signed-in account from the JSON form that GoogleSignInAccount.zab reads, with
        // the same id, id token and e-mail as the backend user.
        val account = GoogleSignInAccount.zab("""{"id":"$id","tokenId":"$idToken","email":"$email",
            "givenName":"Ada","familyName":"Byron","expirationTime":"4102444800","obfuscatedIdentifier":"$id","grantedScopes":[]}""")
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // Delivers the answer to the registration screen as if the Google sign-in screen had
        // returned it with RESULT_OK.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, answer)
    }

    /** A Google login that the server refuses as unverified goes on to the phone page. */
    @Test
    fun anUnverifiedGoogleLoginGoesOnToThePhonePage() {
        val repository = koin<RideUserRepository>()
        // A LoginUser is declared in Koin before the screen opens. Its repository delegates every
        // call to the real one except loginUser, which answers 403 with the unverified key.
        KoinJavaComponent.getKoin().declare(LoginUser(koin(), koin(), object : RideUserRepository by repository {
            override fun loginUser(user: User) = Observable.just(Response.error<JsonObject>(403, """{"key":"unverified","message":"Verify your phone"}""".toResponseBody()))
        }))
        signInWithGoogle("g2", "unverified-id-token", "unverified@telrotra.example")
        waitFor(PageNumbers.VERIFY_PHONE)
    }

    @Test
    fun theCountryPickedFromThePhonePageSetsItsCallingCode() {
        // With the register flow set to skip and a skip token stored, the pager opens straight on
        // the phone page, as the waitFor below checks.
        koin<UserPreferencesHelper>().apply {
            registerFlow = SocialAccount.SKIP.name
            saveRegisterSkipToken("firebase-id-token")
        }
        open()
        waitFor(PageNumbers.VERIFY_PHONE)
        view<View>(PageNumbers.VERIFY_PHONE, R.id.country_code_holder).performClick()
        val pick = startedFor { it.intent.component?.className == CountryCodeActivity::class.java.name }

        val picker = Robolectric.buildActivity(CountryCodeActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.country_code_picker)!!
        // The test waits for the country list to load before typing the search; filtering an empty
        // list would leave no row to tap.
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        picker.findViewById<EditText>(R.id.simple_search_view)!!.setText("Italy")
        settle(300)
        // Laying the list out after the search lets the RecyclerView bind the filtered rows, so
        // position 0 has a holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        settle(100)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(picker.isFinishing)

        // The two activities are built separately, so the picker's result code and intent are
        // handed to the registration screen by hand.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("+39", view<TextView>(PageNumbers.VERIFY_PHONE, R.id.txt_country_code).text.toString())
    }

    @Test
    fun backWalksTheVisitedPagesBackToWelcomeAndThenLeaves() {
        open()
        assertEquals(PageNumbers.WELCOME, page())
        activity.navigateToRegister()
        type(PageNumbers.EMAIL, R.id.email_field, "back@telrotra.example")
        next()
        waitFor(PageNumbers.PASSWORD)
        // Back retraces the visited pages in reverse, from Password to Email to Welcome; on
        // Welcome it leaves the screen.
        activity.onBackPressed()
        settle(100)
        assertEquals(PageNumbers.EMAIL, page())
        activity.onBackPressed()
        settle(100)
        assertEquals(PageNumbers.WELCOME, page())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** What each page accepts before Next goes on, and what a wrong code does. */
    @Test
    fun fieldsAreValidatedBeforeNextAndAWrongCodeKeepsThePage() {
        open()
        activity.navigateToRegister()
        settle(100)
        // An enabled Next shows as an activated action view. next() still clicks it when it is not
        // activated, and the page must then stay put.
        fun nextEnabled() = activity.btnNext.actionView!!.isActivated
        type(PageNumbers.EMAIL, R.id.email_field, "not-an-email")
        assertFalse(nextEnabled())
        next()
        assertEquals(PageNumbers.EMAIL, page())
        type(PageNumbers.EMAIL, R.id.email_field, "rules@telrotra.example")
        assertTrue(nextEnabled())
        next()
        waitFor(PageNumbers.PASSWORD)

        // A five-letter password is rejected even when both fields agree; a confirmation that
        // differs is rejected as well.
        type(PageNumbers.PASSWORD, R.id.field_password, "short")
        type(PageNumbers.PASSWORD, R.id.field_confirm, "short")
        assertFalse(nextEnabled())
        type(PageNumbers.PASSWORD, R.id.field_password, "secret99")
        type(PageNumbers.PASSWORD, R.id.field_confirm, "secret98")
        assertFalse(nextEnabled())
        next()
        assertEquals(PageNumbers.PASSWORD, page())
        type(PageNumbers.PASSWORD, R.id.field_confirm, "secret99")
        assertTrue(nextEnabled())
        next()
        waitFor(PageNumbers.VERIFY_PHONE)

        // +3933 is too short to be a phone number.
        type(PageNumbers.VERIFY_PHONE, R.id.field_phone, "+3933")
        assertFalse(nextEnabled())
        next()
        assertEquals(PageNumbers.VERIFY_PHONE, page())
        type(PageNumbers.VERIFY_PHONE, R.id.field_phone, "+393331112222")
        next()
        waitFor(PageNumbers.VERIFY_CODE)

        type(PageNumbers.VERIFY_CODE, R.id.temp_code_field, "123")
        assertFalse(nextEnabled())
        type(PageNumbers.VERIFY_CODE, R.id.temp_code_field, "000000")
        // The code field keeps only four characters, so six zeros become 0000.
        assertEquals("0000", view<EditText>(PageNumbers.VERIFY_CODE, R.id.temp_code_field).text.toString())
        assertTrue(nextEnabled())
        val right = server.store().lastSmsCode("rules@telrotra.example")!!
        // If the texted code happens to be 0000, 1111 is typed instead, so the submitted code is
        // always wrong.
        if (right == "0000") type(PageNumbers.VERIFY_CODE, R.id.temp_code_field, "1111")
        next()
        settle { activity.messageBar?.text == activity.getString(R.string.invalidCode) }
        assertEquals(PageNumbers.VERIFY_CODE, page())
        assertEquals(activity.getString(R.string.invalidCode), activity.messageBar!!.text)
        // nextStartedActivity may be null, which also passes, since that means no hub was started
        // at all.
        assertFalse(shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name)
    }

    /** A refused login: a wrong password reads as the invalid-code text, other refusals show the server's message. */
    @Test
    fun aRefusedLoginShowsWhyAndStaysOnTheLoginPage() {
        koin<APIService>().createUser(User("refused@telrotra.example", "secret99")).blockingFirst()
        open()
        activity.navigateToLogin()
        settle(100)
        type(PageNumbers.LOGIN, R.id.email_field, "refused@telrotra.example")
        type(PageNumbers.LOGIN, R.id.field_password, "secret00")
        next()
        settle { activity.messageBar!!.text == activity.getString(R.string.invalidCode) }
        assertEquals(activity.getString(R.string.invalidCode), activity.messageBar!!.text)

        type(PageNumbers.LOGIN, R.id.email_field, "nobody@telrotra.example")
        next()
        settle { activity.messageBar!!.text == "No user with this e-mail" }
        assertEquals("No user with this e-mail", activity.messageBar!!.text)
        assertEquals(PageNumbers.LOGIN, page())
        // No access token is saved after either refusal.
        assertEquals(null, koin<UserPreferencesHelper>().getAccessToken())
    }
}
