package com.telrotra.android.core.common

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import com.telrotra.android.core.common.helpers.MapErrorHandler
import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.common.utils.FragNavController
import com.telrotra.android.core.common.utils.NumberUtils
import com.telrotra.android.core.swrve.EmbeddedCampaignHelper
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of core's shared layer that the screens rest on. */
class CoreCommonRulesTest : AppTest() {

    class Screen : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(requireContext())
    }

    class ResultDialog : DialogFragment() {
        fun answer() = setFragmentResult("Screen", Bundle().apply { putBoolean("done", true) })
    }

    private fun navigation(events: MutableList<FragNavController.TransactionType>): Pair<FragmentActivity, FragNavController> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val nav = FragNavController.newBuilder(null, activity.supportFragmentManager, container.id)
            .rootFragment(Screen())
            .transactionListener(object : FragNavController.TransactionListener {
                override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType?) {
                    events += transactionType!!
                }
            }).build()
        return activity to nav
    }

    @Test
    fun fragmentStackKeepsItsRoot() {
        val events = mutableListOf<FragNavController.TransactionType>()
        val (_, nav) = navigation(events)
        val root = nav.currentFrag
        val pushed = Screen().also { nav.pushFragment(it, null) }
        val replacement = Screen().also { nav.replaceFragment(it) }
        assertSame(replacement, nav.currentFrag)
        assertFalse(pushed.isAdded)
        nav.pushFragment(Screen(), null)
        nav.clearStack()
        assertSame(root, nav.currentFrag)
        nav.popFragment()
        assertSame(root, nav.currentFrag)
        assertTrue(nav.isRootFragment)
        assertEquals(listOf(FragNavController.TransactionType.PUSH, FragNavController.TransactionType.REPLACE,
            FragNavController.TransactionType.PUSH, FragNavController.TransactionType.POP), events)
    }

    @Test
    fun dialogResultsReachTheScreenThatListens() {
        val (_, nav) = navigation(mutableListOf())
        val screen = nav.currentFrag!!
        var result: Bundle? = null
        nav.setDialogFragmentResultListener(screen, FragmentResultListener { _, bundle -> result = bundle })
        val dialog = ResultDialog()
        nav.showDialogFragment(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(dialog, nav.currentDialogFrag)
        assertSame(screen.childFragmentManager, dialog.parentFragmentManager)
        dialog.answer()
        nav.clearDialogFragment()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, result?.getBoolean("done"))
        assertEquals(null, nav.currentDialogFrag)
    }

    @Test
    fun mapShowsTheMostImportantOpenError() {
        val handler = MapErrorHandler(RuntimeEnvironment.getApplication())
        assertTrue(handler.isErrorPrepared("INTERNET_ERROR", true))
        assertTrue(handler.isErrorPrepared("TERMS_ERROR", true))
        assertEquals("TERMS_ERROR", handler.criticalErrorModel.id)
        assertTrue(handler.isErrorPrepared("TERMS_ERROR", false))
        assertEquals("INTERNET_ERROR", handler.criticalErrorModel.id)
        assertFalse(handler.isErrorPrepared("INTERNET_ERROR", false))
    }

    @Test
    fun serverDatesAndPricesAreReadAndShown() {
        val seconds = DateUtils.getTimestamp("2021-03-04T05:06:07.890Z")
        assertEquals(1614834367L, seconds)
        assertEquals(seconds, DateUtils.getTimestamp(DateUtils.getDateTime(seconds * 1000)))
        assertEquals("5", NumberUtils.tryInt(5.0))
        assertEquals("2.5", NumberUtils.tryInt(2.5))
        assertEquals("€9.99", NumberUtils.toPriceWithCurrency(999.0, "eur"))
        assertEquals("12.50", NumberUtils.toFormattedAmountString(1250.0))
    }

    @Test
    fun swrveCampaignsBecomePages() {
        val helper = koin<EmbeddedCampaignHelper>()
        val slider = helper.getEmbeddedCampaignFromJson(
            """{"type":"slider_screens","screens":[{"title":"t","subtitle":"s","description":"d","image":"i","buttonTitle":"b"},{"title":"x"}]}""")!!
        assertEquals(1, slider.campaignDataList.size)
        assertEquals("s", slider.campaignDataList[0].title)
        val card = helper.getEmbeddedCampaignFromJson(
            """{"type":"swrve-card","title":"T","buttons":[{"actionUrl":"telrotra://x","buttonText":"Go"}]}""")!!
        assertEquals("telrotra://x", card.campaignDataList.single().buttons!!.single().actionUrl)
        assertEquals(null, helper.getEmbeddedCampaignFromJson("not json"))
    }
}
