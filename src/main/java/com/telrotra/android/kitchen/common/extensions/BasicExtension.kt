/*
 * Small helpers for the kitchen screens: density conversions, stripping a category prefix,
 * full-screen flags, launchers that build an explicit Intent to a target class and let the caller
 * fill extras, a null-tolerant drawable lookup, and an order-status broadcast. The fragment
 * launchers do nothing while the fragment has no activity.
 */
package com.telrotra.android.kitchen.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.presentation.services.DeliveryService
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryDataReceiver

/**
 * Treats the receiver as pixels: at density 2.0, 100 becomes 50; toInt truncates, so 3 becomes 1.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Uses the system display density, not that of any particular Context.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.px: Float
    get() = (this * Resources.getSystem().displayMetrics.density)


fun Int.isEven() = this % 2 == 0

/**
 * Returns the text after the first kitchen_category_, e.g. kitchen_category_pizza gives pizza;
 * without the prefix the whole string comes back.
 */
val String.fromCategory: String
    get() = substringAfter("kitchen_category_")

fun Activity.asFullScreen() {
    // Assignment replaces every flag set before rather than adding to them.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}


inline fun BaseKitchenFragment<*>.launchActivity(
    target: Class<*>,
    applyExtras: Intent.() -> Unit
) {

    // The activity serves as the Intent's context, so nothing is launched when it is null.
    activity?.apply {
        val intent: Intent = Intent(this, target)
        intent.applyExtras()
        startActivity(intent)
    }


}

inline fun BaseKitchenFragment<*>.launchActivity(
    target: Class<*>,
) {

    activity?.apply {
        startActivity(Intent(this, target))
    }


}


inline fun ModuleBaseActivity<*>.launchActivity(
    target: Class<*>,
    applyExtras: Intent.() -> Unit
) {
    val intent: Intent = Intent(this, target)
    intent.applyExtras()
    startActivity(intent)


}


inline fun BaseKitchenFragment<*>.launchActivityForResult(
    target: Class<*>, requestCode: Int,
    applyExtras: Intent.() -> Unit
) {

    activity?.apply {
        val intent: Intent = Intent(this, target)
        intent.applyExtras()
        // The labelled this points at the fragment receiver, not at the activity that apply
        // brought into scope, so the fragment starts the request.
        this@launchActivityForResult.startActivityForResult(intent, requestCode)
    }


}


inline fun ModuleBaseActivity<*>.launchActivityForResult(
    target: Class<*>, requestCode: Int,
    applyExtras: Intent.() -> Unit
) {

    this.apply {
        val intent: Intent = Intent(this, target)
        intent.applyExtras()
        startActivityForResult(intent, requestCode)
    }


}

inline fun ModuleBaseActivity<*>.launchActivity(
    target: Class<*>,

    ) =
    startActivity(Intent(this, target))

/**
 * A null receiver gives null; since members win over extensions, a non-null Context calls its own
 * getDrawable instead of this.
 */
fun Context?.getDrawable(@DrawableRes id: Int) =
    this?.let { ResourcesCompat.getDrawable(it.resources, id, null) }


internal fun Context.sendOrderBroadcast(
    orderStatus: OrderStatus?,
) {
    val broadcastIntent = Intent(this, DeliveryDataReceiver::class.java)
    broadcastIntent.action = DeliveryService.ACTION_BROADCAST
    broadcastIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // The status is stored under service_order_status, and null is passed through as is.
    broadcastIntent.putExtra("service_order_status", orderStatus)

    sendBroadcast(broadcastIntent)
}
