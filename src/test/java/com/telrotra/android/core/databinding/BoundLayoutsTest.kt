/*
 * Checks the data binding setup by reflection and in live views under Robolectric. The first test
 * scans every layout id in core's R, derives each binding implementation class from the layout
 * name across the listed packages, inflates the layout and checks its root tag and that
 * DataBindingUtil returns that class. The other two tests bind a team list through its binding
 * adapter and drive a horizontal scroll helper, with views measured and laid out by hand or inside
 * an activity.
 */
package com.telrotra.android.core.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.groupAccount.AccountUser
import com.telrotra.android.core.presentation.groupAccount.AccountUserHandler
import com.telrotra.android.core.presentation.wallet.bindAccountUserItems
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.ui.databinding.showHorizontalItemAtPosition
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Data binding without its compiler: the tagged layouts, the binding classes and the mappers fit together. */
class BoundLayoutsTest : AppTest() {

    /**
     * The application wrapped in its manifest theme, built on first use.
     */
    private val context by lazy {
        val app = RuntimeEnvironment.getApplication()
        ContextThemeWrapper(app, app.applicationInfo.theme)
    }

    /**
     * Every layout whose root carries the binding tag becomes the binding class of its part when
     * DataBindingUtil binds it (parts not in this build are left out).
     */
    @Test
    fun everyBoundLayoutBindsToItsBindingClass() {
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var checked = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            // Layouts with no binding class in any listed package are skipped, not failed; the
            // first package that has one wins.
            val impl = PARTS.firstNotNullOfOrNull { implClass(it, name) } ?: continue
            val parent = FrameLayout(context)
            try {
                // Attaching to a parent gives the layout its real LayoutParams; inflate then
                // returns the parent, so the root is read as its first child.
                inflater.inflate(field.getInt(null), parent, true)
                val root: View = parent.getChildAt(0)
                // Bound layouts carry the root tag layout/<name>_0, which DataBindingUtil uses to
                // find the binding.
                if (root.tag != "layout/${name}_0") {
                    failures += "$name: root tag ${root.tag}"
                    continue
                }
                val binding = DataBindingUtil.bind<ViewDataBinding>(root)
                // A null binding is reported as "name -> null", a wrong one by its class name.
                if (binding?.javaClass != impl) failures += "$name -> ${binding?.javaClass?.name}"
                else checked++
            } catch (e: Exception) {
                // Errors are collected rather than thrown, so one run lists every layout that
                // fails.
                failures += "$name: $e"
            }
        }
        // More than 100 layouts must bind, so a scan that finds no binding classes cannot pass on
        // an empty failure list.
        assertTrue("no bound layout found", checked > 100)
        assertEquals("layouts that don't bind", emptyList<String>(), failures)
    }

    /**
     * A list row shows its item and hands clicks to the handler, through the shared row holder that
     * sets BR.item / BR.itemHandler on any part's binding (here the team members list).
     */
    @Test
    fun listRowsShowTheirItemAndPassClicksToTheHandler() {
        val clicked = mutableListOf<AccountUser>()
        val list = BaseRecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val users = listOf(AccountUser("1", "ann@example.com"), AccountUser("2", "bob@example.com"))

        list.bindAccountUserItems(users, object : AccountUserHandler {
            override fun onItemClick(item: AccountUser) {
                clicked += item
            }
        })
        // Measured and laid out by hand at 1080x1920, with no window, so the adapter creates the
        // rows and child 1 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Child 1 is the second user's row; getBinding returns the binding the shared holder set
        // up on it.
        val second = DataBindingUtil.getBinding<ItemAccountUserBinding>(list.getChildAt(1))!!
        assertEquals("bob@example.com", second.emailText.text.toString())
        // The remove button's click must reach onItemClick with that row's item only.
        second.removeImage.performClick()
        assertEquals(listOf(users[1]), clicked)
    }

    /** A list placed 200 px from its parent's left edge scrolls a clipped item fully into view, ending at paddingEnd. */
    @Test
    fun horizontalListShowsAClippedItemWhole() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val list = BaseRecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // 16 px padding on each side leaves content between 16 and 880 − 16 = 864 in the
            // list's coordinates.
            setPadding(16, 0, 16, 0)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 10
                override fun onCreateViewHolder(parent: android.view.ViewGroup, type: Int) =
                    object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = android.view.ViewGroup.LayoutParams(300, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
        }
        activity.setContentView(FrameLayout(activity).apply {
            // The list is 880 px wide and starts 200 px in from the parent's left edge; item
            // rights are still measured from the list's own left.
            addView(list, FrameLayout.LayoutParams(880, 200).apply { leftMargin = 200 })
        })
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // Items are 300 px wide from the left padding, so position 2 spans 616 to 916 and is
        // clipped past 864.
        list.showHorizontalItemAtPosition(2, 4f)
        // Idling five seconds lets any animated scroll finish before positions are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Right at 864 means the list moved by 916 − 864 = 52 px, leaving the item whole and flush
        // with the end padding.
        assertEquals(880 - 16, list.findViewHolderForAdapterPosition(2)!!.itemView.right)
    }

    private fun implClass(part: String, layout: String): Class<*>? {
        // Layout names in snake_case map to class names, e.g. item_account_user becomes
        // ItemAccountUserBindingImpl.
        val camel = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
        return try {
            Class.forName("$part.databinding.${camel}BindingImpl")
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    companion object {
        /**
         * Packages searched in this order for each layout's binding class.
         */
        private val PARTS = listOf("com.telrotra.android.core", "com.telrotra.android", "com.telrotra.android.login",
            "com.telrotra.android.ride", "com.telrotra.android.kitchen", "com.telrotra.android.taxi")
    }
}
