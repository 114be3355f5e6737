/*
 * Data binding adapters turn a subscription package's fields and the current subscription screen
 * into localized text, a toolbar title or an activated state. Each adapter picks a string resource
 * from a raw type value, such as "recurring" or "one_time". Several return early on unknown values
 * and leave what the view already shows.
 */
package com.telrotra.android.core.presentation.adapters

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.subscription.SubscriptionPackage
import com.telrotra.android.core.presentation.subscription.SubscriptionFragmentType

@BindingAdapter("bindSubscriptionType")
fun TextView.bindSubscriptionType(type: String) {
    // An unknown type reaches the return inside when, which exits the adapter before text is
    // assigned, so the old text stays.
    text = context.getString(
        when (type) {
            "recurring" -> R.string.subscription
            "one_time" -> R.string.single_pass
            else -> return
        }
    )
}

@BindingAdapter("bindSubscriptionActivated")
fun ConstraintLayout.bindSubscriptionActivated(selected: Boolean) {
    isActivated = selected
}

@BindingAdapter("bindSubscribeText")
fun Button.bindSubscribeText(subscribePackage: SubscriptionPackage?) {
    // A null package leaves the button text as it was. Otherwise the chosen resource is formatted
    // with formattedPrice as its argument.
    subscribePackage?.let { item ->
        text = context.getString(
            when (item.type) {
                "one_time" -> R.string.purchase_unlimited
                "recurring" -> R.string.subscribe_package
                else -> return
            }, item.formattedPrice
        )
        when (item.type) {
            "one_time" -> context.getString(R.string.purchase_unlimited, item.formattedPrice)
            "recurring" -> context.getString(R.string.subscribe_package, item.formattedPrice)
        }
    }
}

@BindingAdapter("bindUnlimitedText")
fun TextView.bindUnlimitedText(type: String?) {
    // There is no early return here: null and every type other than "recurring" get the pass
    // label.
    text = context.getString(
        when (type) {
            "recurring" -> R.string.unlimited_label
            else -> R.string.pass_label
        }
    )
}

@BindingAdapter("bindToolbarTitle")
fun MaterialToolbar.bindToolbarTitle(fragment: SubscriptionFragmentType?) {
    // A null fragment type leaves the toolbar title unchanged.
    title = context.getString(
        when (fragment) {
            SubscriptionFragmentType.SUBSCRIPTION -> R.string.telrotra_unlimited
            SubscriptionFragmentType.SUBSCRIBE -> R.string.telrotra_passes_title
            else -> return
        }
    )
}
