package com.telrotra.android.core.presentation

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telrotra.android.core.R
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount
import com.telrotra.android.core.data.entity.country.Country
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.registration.CountryCodeActivity
import com.telrotra.android.core.presentation.registration.RegisterActivity
import com.telrotra.android.core.presentation.registration.RegisterActivity.PageNumbers
import com.telrotra.android.core.presentation.registration.SignUpFragment
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The registration pager (ViewPagerActivity) and the country picker (NavigationActivity), opened the
 * way the program opens them.
 */
class RegistrationScreensTest : AppTest() {

    private fun RegisterActivity.pager() = findViewById<ViewPager>(R.id.view_pager)!!

    @Test
    fun backWalksTheVisitedPagesBackToWelcomeAndThenLeaves() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        settle(300)
        assertEquals(9, activity.navController.count)
        assertEquals(PageNumbers.WELCOME, activity.pager().currentItem)

        activity.navigateToRegister()
        activity.navigateToNextFragment()
        settle(300)
        assertEquals(PageNumbers.PASSWORD, activity.pager().currentItem)

        activity.onBackPressed()
        settle(300)
        assertEquals(PageNumbers.EMAIL, activity.pager().currentItem)
        activity.onBackPressed()
        settle(300)
        assertEquals(PageNumbers.WELCOME, activity.pager().currentItem)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aKnownEmailLeadsToTheLoginPageAndANewOneToThePasswordPage() {
        server.store().signIn("known-register@telrotra.example")
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        settle(300)

        fun submitEmail(email: String) {
            activity.navigateToRegister()
            settle(300)
            val page = activity.navController.getRegisteredFragment(PageNumbers.EMAIL) as SignUpFragment
            page.emailField.setText(email)
            settle(100)
            page.nextBtnClicked()
        }

        submitEmail("known-register@telrotra.example")
        settle { activity.pager().currentItem == PageNumbers.LOGIN }
        assertEquals(PageNumbers.LOGIN, activity.pager().currentItem)

        submitEmail("new-register@telrotra.example")
        settle { activity.pager().currentItem == PageNumbers.PASSWORD }
        assertEquals(PageNumbers.PASSWORD, activity.pager().currentItem)
    }

    @Test
    fun aSkippedSignUpReopensRegistrationOnThePhonePage() {
        koin<UserPreferencesHelper>().apply {
            registerFlow = SocialAccount.SKIP.name
            saveRegisterSkipToken("firebase-id-token")
        }
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin<CoreNavigator>().navigateToRegisterScreen(launcher)
        val started = shadowOf(launcher).nextStartedActivity

        val activity = Robolectric.buildActivity(RegisterActivity::class.java, started).setup().get()
        settle(300)
        assertEquals(PageNumbers.VERIFY_PHONE, activity.pager().currentItem)
    }

    @Test
    fun searchingAndPickingACountryReturnsIt() {
        val activity = Robolectric.buildActivity(CountryCodeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.country_code_picker)!!
        settle { (list.adapter?.itemCount ?: 0) > 0 }

        activity.findViewById<android.widget.EditText>(R.id.simple_search_view)!!.setText("Italy")
        settle(300)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        settle(100)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val country = result.resultIntent.getParcelableExtra<Country>(CountryCodeActivity.COUNTRY)!!
        assertEquals("Italy", country.countryName)
        assertTrue(activity.isFinishing)
    }
}
