package com.telrotra.android.kitchen

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedActivity
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedFragment
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The kitchen feed screen opens from the program's own Application and shows its fragment. */
class KitchenFeedScreenTest : AppTest() {

    @Test
    fun feedScreenOpens() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("kitchen-screen@example.com"))
        val activity = Robolectric.buildActivity(KitchenFeedActivity::class.java).setup().get()
        settle(3000)
        val fragments = activity.supportFragmentManager.fragments
        assertTrue(fragments.toString(), fragments.any { it is KitchenFeedFragment })
    }
}
