/*
 * Data Binding adapters for the kitchen feed screen, each registered under an attribute name as an
 * extension on a view type. They turn feed state such as kitchen config, kitchen info, order
 * status, address, media and item lists into text, visibility, alpha, padding, images, chips or
 * MotionLayout transitions. Many return early on null input, which leaves the view as it was last
 * bound. Some attributes are shared: "bindKitchenStatusInfo" is registered for both TextView and
 * MotionLayout. "bindIsInArea" is bound alone on View and also paired with "bindBackgroundAlpha".
 */
package com.telrotra.android.kitchen.presentation.adapter

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.telrotra.android.core.common.helpers.KitchenRenderType
import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.common.utils.GlideApp
import com.telrotra.android.core.data.entity.KitchenConfig
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.core.data.entity.kitchen.isAvailable
import com.telrotra.android.core.data.entity.kitchen.isOutOfArea
import com.telrotra.android.core.data.entity.kitchen.isUnavailable
import com.telrotra.android.core.data.entity.kitchen.Media
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.data.entity.kitchen.order.getProgressText
import com.telrotra.android.core.presentation.loadImageDrawable
import com.telrotra.android.core.presentation.loadImageWithCenterCrop
import com.telrotra.android.core.presentation.onSelected
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.core.ui.databinding.bindSingleItem
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.custom.KitchenRecyclerView
import com.telrotra.android.kitchen.common.extensions.animateAlpha
import com.telrotra.android.kitchen.common.extensions.animateOrderImage
import com.telrotra.android.kitchen.common.extensions.collapseRestaurants
import com.telrotra.android.kitchen.common.extensions.expandRestaurants
import com.telrotra.android.kitchen.common.extensions.fromCategory
import com.telrotra.android.kitchen.common.extensions.px
import com.telrotra.android.kitchen.common.extensions.hideKitchenClosed
import com.telrotra.android.kitchen.common.extensions.hideOrderStatus
import com.telrotra.android.kitchen.common.extensions.loadImage
import com.telrotra.android.kitchen.common.extensions.showDelivery
import com.telrotra.android.kitchen.common.extensions.showKitchenClosed
import com.telrotra.android.kitchen.common.extensions.showOrderNow
import com.telrotra.android.kitchen.common.helpers.CutBottomTransformation
import com.telrotra.android.kitchen.data.database.dbModels.Metadata
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.address.AddressType
import com.telrotra.android.kitchen.data.presentationModels.cart.DeliveryType
import com.telrotra.android.kitchen.data.presentationModels.feed.CityItem
import com.telrotra.android.kitchen.data.presentationModels.feed.DisplayShortcut
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.data.presentationModels.feed.isOutOfArea
import com.telrotra.android.kitchen.presentation.ui.feed.CityHandler
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig
import com.telrotra.android.kitchen.presentation.ui.feed.ShortcutHandler

@BindingAdapter(requireAll = true, value = ["bindShortcuts", "bindShortcutHandle"])
fun BaseRecyclerView.bindShortcuts(
    shortcuts: List<DisplayShortcut>?,
    handler: ShortcutHandler
) {
    // A null or empty list leaves the recycler's current content in place instead of clearing it;
    // every shortcut is bound with the same item layout.
    shortcuts ?: return
    if (shortcuts.isEmpty()) {
        return
    }
    bindSingleItem(
        shortcuts,
        handler,
        { _ -> R.layout.item_category_shortcut }
    )
}

@BindingAdapter("bindKitchenStatusInfo")
fun TextView.bindKitchenStatusInfo(kitchenInfo: KitchenInfo?) {
    kitchenInfo ?: return
    // Only statuses that are neither available nor out of area reach the when. For those, and for
    // null info, the text is not touched, so any earlier message stays.
    if (kitchenInfo.status.isAvailable().not() && kitchenInfo.status.isOutOfArea().not()) {
        when (kitchenInfo.status) {
            KitchenStatus.CLOSED -> {
                // A missing or empty start time means no reopening time is known, so the generic
                // temporary-closed text is used instead of a formatted time.
                text = if (kitchenInfo.start.isNullOrEmpty())
                    context.getString(R.string.temporary_closed)
                else context.getString(
                    R.string.kitchen_currently_closed_will_open_at,
                    DateUtils.getFormattedTime(kitchenInfo.start)
                )
            }
            KitchenStatus.BUSY -> {
                text = context.getString(R.string.kitchen_currently_busy)
            }
            else -> {}
        }

    }
}

@BindingAdapter("animateKitchenDrawableRes")
fun ImageView.animateKitchenDrawableRes(orderStatus: OrderStatus?) {
    orderStatus ?: return
    // PROCESSING, FINALIZED and DELIVERED share the home icon. A status with no branch gives null
    // and returns, keeping the current image.
    val drawableRes = when (orderStatus.status) {
        OrderProgress.PROCESSING, OrderProgress.FINALIZED -> {
            R.drawable.ic_kitchen_home
        }
        OrderProgress.PREPARING -> {
            R.drawable.ic_cooking
        }
        OrderProgress.DELIVERING -> {
            R.drawable.ic_delivering
        }
        OrderProgress.PICKINGUP -> {
            R.drawable.ic_picking_up
        }
        OrderProgress.DELIVERED -> {
            R.drawable.ic_kitchen_home
        }
        else -> null
    } ?: return
    // The home icon is set directly. Every other icon is swapped inside the animateOrderImage
    // callback so the change is animated.
    if (drawableRes == R.drawable.ic_kitchen_home)
        loadImageDrawable(drawableRes)
    else
        animateOrderImage({
            this.loadImageDrawable(drawableRes)
        }, null)
}

@BindingAdapter(requireAll = true, value = ["bindEstimation", "bindOrderStatus"])
fun TextView.bindEstimation(kitchenInfo: KitchenInfo?, orderStatus: OrderStatus?) {
    // Null kitchen info clears the text. Out of area is checked before unavailable, so a status
    // matching both shows the out-of-area message. Otherwise an active order's estimate wins over
    // the kitchen's own estimate.
    text = kitchenInfo?.let {
        when {
            it.status.isOutOfArea() -> context.getString(R.string.kitchen_out_of_delivery_area)
            it.status.isUnavailable() -> context.getString(R.string.delivery_unavailable)
            else -> if (orderStatus == null) kitchenInfo.estimate else orderStatus.estimate
        }
    }
}

@BindingAdapter("bindLocation")
fun TextView.bindLocation(addressItem: AddressItem?) {
    // A NO_RESULTS address is treated like a missing one and prompts for a new address.
    text = if (addressItem == null || addressItem.type == AddressType.NO_RESULTS) {
        context.getString(R.string.enter_new_address)
    } else addressItem.addressLine1
}

@BindingAdapter("scrollToPosition")
fun HorizontalScrollView.scrollToPosition(tag: String?) {
    // The tag is matched against the Chip tags set in onRestaurants; if no chip matches, nothing
    // scrolls.
    val categoryView = findViewWithTag<Chip>(tag) ?: return
    val x = categoryView.left
    // This uses the full screen width from system resources, not the scroll view's width. Example:
    // on a 1080 px screen the center is 540; a chip at left 900 with width 200 scrolls to 900 -
    // 540 + 100 = 460, so its middle lands at 540.
    val center = Resources.getSystem().displayMetrics.widthPixels / 2
    smoothScrollTo(
        when {
            // Chips starting left of the screen center scroll fully to the start.
            x < center -> 0
            else -> x - center + categoryView.width / 2
        },
        categoryView.top
    )
}

@BindingAdapter("bindDescriptionPadding")
fun TextView.bindDescriptionPadding(description: String?) {
    // Null, empty or whitespace-only descriptions get top padding only. Any other text gets 16 on
    // the sides and 38 top and bottom, all through the px extension.
    if (description?.trim().isNullOrEmpty()) {
        setPadding(0, 20.px, 0, 0)
    } else {
        val paddingIncrement = 16.px
        val paddingVertical = 38.px
        setPadding(paddingIncrement, paddingVertical, paddingIncrement, paddingVertical)
    }
}

@BindingAdapter("transitionTo")
fun MotionLayout.transitionTo(toEnd: Boolean) {
    if (toEnd) expandRestaurants() else collapseRestaurants()
}

@BindingAdapter("scrollTo")
fun KitchenRecyclerView.scrollTo(scrollTo: String?) {
    // A null target leaves the scroll position unchanged.
    scrollTo?.run { scrollToRestaurant(this) }
}

@BindingAdapter(requireAll = true, value = ["bindProgressVisibility", "bindKitchenStatus", "bindDeepLink"])
fun ProgressBar.bindProgressVisibility(items: List<KitchenItem>?, kitchenConfig: KitchenConfig, deepLinkCategory: String?) {
    // The spinner shows while the kitchen is enabled and no items have arrived. Otherwise it is
    // visible only while a deep link category is pending, even if the kitchen is disabled.
    if (kitchenConfig.enabled && items.isNullOrEmpty()) {
        visibility = View.VISIBLE
        return
    }
    visibility = if (deepLinkCategory.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * All eight attributes must be set for this adapter to run. Null items return without calling
 * setupKitchen, so an earlier setup stays in effect.
 */
@BindingAdapter(
    requireAll = true,
    value = [
        "initKitchenItems",
        "handler",
        "bindKitchenConfig",
        "showHorizontalScroll",
        "onRestaurant",
        "scrollOffset",
        "onScrollAlpha",
        "bindDeepLinkCheck"
    ])
fun KitchenRecyclerView.initKitchenItems(
    items: List<KitchenItem>?,
    handler: BaseItemHandler<*>,
    kitchenConfig: KitchenRemoteConfig,
    showHorizontalScroll: (Boolean) -> Unit,
    onRestaurant: (String) -> Unit,
    scrollOffset: Int = 0,
    onScrollAlpha: (Float) -> Unit,
    checkDeepLink: () -> Unit
) {
    items ?: return
    setupKitchen(
        items,
        handler,
        kitchenConfig,
        showHorizontalScroll,
        onRestaurant,
        scrollOffset,
        onScrollAlpha,
        checkDeepLink
    )
}

@BindingAdapter("bindVisibility")
fun KitchenRecyclerView.bindVisibility(kitchenConfig: KitchenConfig) {
    visibility = if (kitchenConfig.enabled) View.VISIBLE else View.GONE
}

@BindingAdapter(requireAll = true, value = ["orderProgress", "bindKitchenItems"])
fun MotionLayout.orderProgress(orderProgress: OrderProgress?, items: List<KitchenItem>?) {
    // With no items the MotionLayout keeps its state. The five in-progress statuses show the
    // delivery panel and OPEN shows order-now. Any other status, including null, hides the order
    // status.
    if (items.isNullOrEmpty()) return
    when (orderProgress) {
        OrderProgress.PROCESSING, OrderProgress.FINALIZED, OrderProgress.PREPARING, OrderProgress.DELIVERING, OrderProgress.PICKINGUP -> {
            this.showDelivery()
        }
        OrderProgress.OPEN -> {
            this.showOrderNow()
        }
        else -> this.hideOrderStatus()
    }
}

@BindingAdapter("bindKitchenStatusInfo")
fun MotionLayout.bindKitchenStatusInfo(kitchenInfo: KitchenInfo?) {
    kitchenInfo ?: return
    // Shares its attribute with the TextView adapter above; on the layout it only toggles the
    // closed overlay based on isUnavailable.
    if (kitchenInfo.status.isUnavailable()) this.showKitchenClosed() else this.hideKitchenClosed()
}

@BindingAdapter("bindOrderProgress")
fun TextView.bindOrderProgress(orderStatus: OrderStatus?) {
    // A null order status passes a null status into getProgressText.
    text = orderStatus?.status.getProgressText(context)
}

@BindingAdapter("bindOrderStatusInfoText")
fun TextView.bindOrderStatusInfoText(orderStatus: OrderStatus?) {
    orderStatus ?: return
    // A pickup in PICKINGUP shows the order's displayId, and returns without changing the text if
    // there is none. Every other case shows the estimate.
    val info = if (orderStatus.type == DeliveryType.PICKUP && orderStatus.status == OrderProgress.PICKINGUP)
        orderStatus.displayId ?: return
    else orderStatus.estimate
    // An empty or null estimate leaves the previous text in place.
    if (info.isNullOrEmpty()) return
    // The prefix is the order-number label for a pickup being picked up and the processing-time
    // label for other pickups. Every non-pickup type uses the arrives-in label, e.g. the
    // arrives-in text followed by " 15 min".
    val progress = when (orderStatus.type) {
        DeliveryType.PICKUP -> if (orderStatus.status == OrderProgress.PICKINGUP)
            context.getString(R.string.delivering_order_number)
        else context.getString(R.string.processing_order_time)
        else -> context.getString(R.string.arrives_in)
    }
    animateTextChange("$progress $info")
}

@BindingAdapter("bindOrderAddress")
fun TextView.bindOrderAddress(addressItem: AddressItem?) {
    // A null address is passed through to animateTextChange.
    animateTextChange(addressItem?.addressLine1)
}

@BindingAdapter("bindIsInArea")
fun View.bindIsInArea(kitchenInfo: KitchenInfo?) {
    // bindIsInArea and bindOutOfArea pass opposite flags for the same info, so one view fades in
    // as the other fades out.
    animateAlpha(!kitchenInfo.isOutOfArea())
}

@BindingAdapter("bindOutOfArea")
fun View.bindOutOfArea(kitchenInfo: KitchenInfo?) {
    animateAlpha(kitchenInfo.isOutOfArea())
}

@BindingAdapter(requireAll = true, value = ["bindHandler", "bindCities"])
fun BaseRecyclerView.bindCities(handler: CityHandler, cities: List<CityItem>?) {
    // No null check here; a null city list goes straight into setupAdapter.
    setupAdapter(cities, handler, { _ -> R.layout.item_not_deliverable })
}

@BindingAdapter(requireAll = true, value = ["bindBackgroundAlpha", "bindIsInArea"])
fun View.bindBackgroundAlpha(alphaValue: Float?, kitchenInfo: KitchenInfo?) {
    // Out of area forces alpha 0 whatever value is bound. Otherwise the bound alpha is used, or 1
    // when it is null, animated over 500 ms.
    this.animate().alpha(if (kitchenInfo.isOutOfArea()) 0f else (alphaValue ?: 1f))
        .setDuration(500).start()
}

@BindingAdapter("bindMedia", "bindPlaceholder", requireAll = false)
fun ImageView.bindMediaImage(media: Media?, placeholder: Drawable?) {
    // FEED media loads through loadImage without center crop. Any other meta type, or null media,
    // goes through the center-crop loader, possibly with a null url.
    if (media?.metaType == Media.MetaType.FEED.type) {
        return loadImage(media.url, placeholder)
    }
    loadImageWithCenterCrop(media?.url, placeholder)
}

@BindingAdapter("bindCustomFoodMedia")
fun ImageView.bindCustomFoodMedia(media: Media?) {
    this.layout(0, 0, 0, 0)
    // A new CutBottomTransformation is built for each call with the media url; null media loads a
    // null url.
    GlideApp.with(context)
        .load(media?.url)
        .transform(CutBottomTransformation(media?.url))
        .into(this)
}

@BindingAdapter(value = ["bindCustomFoodTextColor", "bindDefaultTextColor"], requireAll = true)
fun TextView.bindCustomFoodTextColor(metadata: Metadata?, defaultColor: String) {
    // The metadata color overrides the default. The chosen string must be parseable by
    // Color.parseColor, which throws IllegalArgumentException otherwise.
    val color = metadata?.textColor ?: defaultColor
    setTextColor(Color.parseColor(color))
}

@BindingAdapter("backgroundColor")
fun CardView.backgroundColor(color: String?) {
    // A null color leaves the card background unchanged.
    color?.run {
        setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(color)))
    }
}

@BindingAdapter("onRestaurants", "onRestaurantClick")
fun ChipGroup.onRestaurants(items: List<KitchenItem>?, onRestaurantClickAction: (String) -> Unit) {
    if (items.isNullOrEmpty()) return
    // Only CATEGORY items become chips. The title list is the cache key, while each chip's tag and
    // click value come from the item id.
    val restaurants = items.filter { it.renderType == KitchenRenderType.CATEGORY }
    val chipsTags = restaurants.map { it.title }

    // The last rendered title list is stored on the group under R.id.restaurants. A matching
    // non-empty list skips the rebuild, which would otherwise lose the checked state.
    val tags = getTag(R.id.restaurants) as List<*>?

    if (tags.isNullOrEmpty().not() && tags == chipsTags) return
    // The checked chip's tag is read before the views are removed, so the selection can be
    // restored through onSelected after the rebuild.
    val currentTag = findViewById<Chip>(checkedChipId)?.let { it.tag as String }

    this.removeAllViews()
    val states = ContextCompat.getColorStateList(context, R.color.chip_color)

    restaurants.forEach { restaurantItem ->
        val tag = restaurantItem.id.fromCategory
        val chipView = LayoutInflater.from(context).inflate(
            R.layout.chip_layout,
            this,
            false
        ) as Chip

        chipView.chipBackgroundColor = states
        chipView.text = restaurantItem.title
        chipView.tag = tag
        chipView.setOnClickListener {
            onRestaurantClickAction(tag)
        }
        addView(chipView)
    }
    setTag(R.id.restaurants, chipsTags)
    currentTag?.run {
        onSelected(this)
    }

}

@BindingAdapter("bindToolbarBackgroundColor")
fun View.bindToolbarBackgroundColor(kitchenConfig: KitchenConfig) {
    val colorRes = if (kitchenConfig.enabled)
        R.color.white
    else R.color.colorKitchenPink
    this.setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

@BindingAdapter("bindAddressClick")
fun Toolbar.bindAddressClick(orderStatus: OrderStatus?) {
    // The address toolbar is disabled only when an order exists and its status is not OPEN,
    // DELIVERED, COMPLETED or CANCELED. A null order keeps it clickable.
    val disabled =
        orderStatus != null && listOf(
            OrderProgress.OPEN,
            OrderProgress.DELIVERED,
            OrderProgress.COMPLETED,
            OrderProgress.CANCELED
        ).contains(orderStatus.status).not()
    isClickable = disabled.not()
    isFocusable = disabled.not()
}

@BindingAdapter("bindLandingWaitListVisibility")
fun View.bindLandingWaitListVisibility(kitchenConfig: KitchenConfig) {
    // Together with the next adapter, exactly one waitlist view shows while the kitchen is
    // disabled, chosen by the waitlist flag. Both are hidden when the kitchen is enabled.
    visibility = if (kitchenConfig.enabled.not() && kitchenConfig.waitlist.not())
        View.VISIBLE
    else View.GONE
}

@BindingAdapter("bindOnWaitingListVisibility")
fun View.bindOnWaitingListVisibility(kitchenConfig: KitchenConfig) {
    visibility = if (kitchenConfig.enabled.not() && kitchenConfig.waitlist)
        View.VISIBLE
    else View.GONE
}
