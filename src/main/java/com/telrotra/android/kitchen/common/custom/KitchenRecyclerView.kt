/*
 * Shows the kitchen feed in a two-column RecyclerView, picking a layout for each item by its
 * render type and reporting scroll position back through callbacks. setupKitchen stores the scroll
 * offset, installs the layout manager while no adapter is attached, and passes the items to
 * setupAdapter. Its init callback records the first restaurant index, starts the scroll listener
 * and keeps the adapter as kitchenAdapter. scrollToRestaurant and the listener read kitchenAdapter
 * and kitchenLayoutManager, so both must be set by a setupKitchen call with a non-empty list.
 */
package com.telrotra.android.kitchen.common.custom

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.common.helpers.KitchenRenderType
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseAdapter
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.core.shared.remoteConfig.RemoteConfig
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.dp
import com.telrotra.android.kitchen.common.extensions.setOnScrollFirstElementAlpha
import com.telrotra.android.kitchen.common.utils.KitchenItemDecoration
import com.telrotra.android.kitchen.common.utils.KitchenLayoutManager
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KitchenRecyclerView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRecyclerView(context, attrs) {

    private var scrollOffset: Int = 0
    internal lateinit var kitchenLayoutManager: KitchenLayoutManager
    lateinit var kitchenAdapter: BaseAdapter<KitchenItem>
    /**
     * Adapter position of the first RESTAURANT item in the last list given, or -1 when there is
     * none; with -1 the listener never calls the bar callback, because it returns early on a
     * position of -1.
     */
    internal var firstRestaurantIndex: Int = 0

    /**
     * Threshold in dp for hiding the bar, e.g. a scrollOffset of 50 gives 60.0.
     */
    private val restaurantTopOffset: Double
        get() = scrollOffset * 1.2

    init {
        // Added once here rather than in setupKitchen, so repeated setups don't stack decorations.
        addItemDecoration(KitchenItemDecoration(context.applicationContext as Application))
    }

    fun setupKitchen(
        items: List<KitchenItem>?,
        handler: BaseItemHandler<*>,
        kitchenConfig: KitchenRemoteConfig,
        showHorizontalScroll: (showBar: Boolean) -> Unit,
        onRestaurant: (restaurantId: String) -> Unit,
        scrollOffset: Int,
        onScrollAlpha: (alpha: Float) -> Unit,
        checkDeepLink: () -> Unit
    ) {
        // Stored before the null and empty checks, so later scrolls use the new offset even when
        // no items are given.
        this@KitchenRecyclerView.scrollOffset = scrollOffset

        items?.let {
            // Returns from setupKitchen itself, leaving any current adapter and its items
            // unchanged.
            if (it.isEmpty()) return

            // The layout manager is only created while no adapter is attached, so updates keep the
            // same kitchenLayoutManager.
            if (adapter == null) initLayoutManager()

            // The init callback starts scroll listening and captures kitchenAdapter; the update
            // callback only refreshes the restaurant index and then runs checkDeepLink.
            setupAdapter(
                items = items,
                handler = handler as BaseItemHandler<KitchenItem>,
                getLayout = { `object` -> feedItemLayout(`object` as KitchenItem,kitchenConfig) },
                remoteConfig = kitchenConfig as? RemoteConfig,
                onInitCompleted = {
                    findFirstRestaurantIndex(items)
                    listenScrollEvents(
                        showHorizontalScroll,
                        onRestaurant,
                        onScrollAlpha
                    )

                    kitchenAdapter = this@KitchenRecyclerView.adapter as BaseAdapter<KitchenItem>
                },
                onUpdateCompleted = {
                    findFirstRestaurantIndex(items)

                    checkDeepLink()
                })

        }
    }



    private fun feedItemLayout(item: KitchenItem, kitchenConfig: KitchenRemoteConfig): Int {

        // Any other render type, CUSTOM_MEAL included, falls to the custom food layout.
        return when (item.renderType) {
            KitchenRenderType.HEADER                 -> R.layout.item_header
            KitchenRenderType.CATEGORY_SHORTCUTS     -> {
                // With shortcuts disabled the row stays in the list but uses an empty layout, so
                // positions and firstRestaurantIndex don't shift.
                if (kitchenConfig.areShortcutsEnabled())
                    R.layout.item_kitchen_shortcuts
                else
                    R.layout.empty_layout
            }
            KitchenRenderType.SECTION_TITLE          -> R.layout.item_category_title
            KitchenRenderType.CATEGORY               -> R.layout.item_category
            KitchenRenderType.RESTAURANT             -> R.layout.item_restaurant
            KitchenRenderType.RESTAURANT_DESCRIPTION -> R.layout.item_restaurant_description
            KitchenRenderType.MEAL                   -> R.layout.item_food
            else -> R.layout.item_food_custom
        }
    }

    private fun findFirstRestaurantIndex(feed: List<KitchenItem>) {
        firstRestaurantIndex = feed
                .indexOfFirst { it.renderType == KitchenRenderType.RESTAURANT }
    }



    private fun listenScrollEvents(
        scrollOnRestaurantTopVisibility: (showBar: Boolean) -> Unit,
        onScrollByRestaurantScroll: (restaurantId: String) -> Unit,
        setAlphaOnScroll: (alpha: Float) -> Unit
    ) {
        // When scope is null no listener is added and none of the three callbacks ever fires.
        scope?.launch { listenForRestaurantScroll(scrollOnRestaurantTopVisibility,onScrollByRestaurantScroll,setAlphaOnScroll) }
    }

    private fun initLayoutManager() {
        // Two spans per row.
        kitchenLayoutManager = KitchenLayoutManager(context, 2)

        layoutManager = kitchenLayoutManager
    }

    fun scrollToRestaurant(id: String?) {
        if( id == null) return
        val index = kitchenAdapter
            .getItems()
            .indexOfFirst {
                it.id == id  }

        // An id not present in the adapter's items leaves the list where it is.
        if (index == -1) return

        kitchenLayoutManager.smoothScrollToPosition(this,index,offset = scrollOffset)
    }

    fun scrollToTop() {
        // A null adapter means setup never ran, so kitchenLayoutManager may not be initialized
        // yet.
        if (adapter == null) return
        else kitchenLayoutManager.smoothScrollToPosition(this, 0, offset = scrollOffset)
    }

    private suspend fun listenForRestaurantScroll(
        scrollOnRestaurantTopVisibility: (showBar: Boolean) -> Unit,
        onScrollByRestaurantScroll: (restaurantId: String) -> Unit,
        setAlphaOnScroll: (alpha: Float) -> Unit
    ) = withContext(Dispatchers.Main) {

        addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Skips callbacks with no vertical movement.
                if (dy == 0) return

                this@KitchenRecyclerView.setOnScrollFirstElementAlpha(kitchenLayoutManager,setAlphaOnScroll)

                val firstVisibility = kitchenLayoutManager.findFirstCompletelyVisibleItemPosition()

                // -1 means no item is fully visible, so there is no item to look up.
                if (firstVisibility == -1) return

                // Scrolling down shows the bar exactly when the first restaurant becomes the first
                // fully visible item; scrolling up hides it once that restaurant's view top, in
                // dp, passes restaurantTopOffset, e.g. above 60 with an offset of 50.
                if (dy > 0) {
                    if (firstVisibility == firstRestaurantIndex)
                        scrollOnRestaurantTopVisibility(true)
                }
                else if (firstVisibility <= firstRestaurantIndex) {
                    findViewHolderForAdapterPosition(firstRestaurantIndex)?.itemView?.let {
                        if (it.top.dp > restaurantTopOffset) {
                            scrollOnRestaurantTopVisibility(false)
                        }
                    }
                }

                val item = kitchenAdapter.getItemAtPosition(firstVisibility)

                // Restaurant rows report their own id and meal rows their parentId; other types,
                // or a null id, end the callback without reporting.
                val id = when(item.renderType) {
                    KitchenRenderType.RESTAURANT -> item.id
                    KitchenRenderType.MEAL, KitchenRenderType.CUSTOM_MEAL -> item.parentId
                    else -> return
                } ?: return

                onScrollByRestaurantScroll(id)
            }
        })
    }
}
