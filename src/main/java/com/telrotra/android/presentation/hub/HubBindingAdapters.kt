/*
 * Data binding adapters for the hub: one colours a TextView from a campaign's text colour and uses
 * black when there is no campaign, the other rebuilds a LinearLayout as one card button per usable
 * pill.
 */
package com.telrotra.android.presentation.hub

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.SwrveCardButton
import com.telrotra.android.core.presentation.main.SwrveClickListener
import com.telrotra.android.core.shared.extensions.parseColor
import com.telrotra.android.core.swrve.data.CampaignData
import com.telrotra.android.core.swrve.remote.ButtonPill

@BindingAdapter("setSwrveTextColor")
fun TextView.setSwrveTextColor(campaignData: CampaignData?) {
    if (campaignData != null) {
        // Black is also handed to parseColor alongside the campaign's colour.
        this.setTextColor(this.context.parseColor(campaignData.textColor, R.color.black))
    } else {
        this.setTextColor(ContextCompat.getColor(this.context, R.color.black))
    }
}

@BindingAdapter("bindSwrveButtons","swrveClickHandler", requireAll = true)
fun LinearLayout.bindSwrveButtons(buttons: List<ButtonPill>?, swrveClickHandler: SwrveClickListener) {
    // The layout is cleared on every bind so that rebinding never stacks old buttons under new
    // ones.
    this.removeAllViews()
    // A null list leaves the layout empty, and pills with no action URL or text are dropped.
    buttons?.filter { !it.actionUrl.isNullOrEmpty() && !it.buttonText.isNullOrEmpty() }?.forEach {
        // Each button applies the SwrveCardButton style itself.
        this.addView(SwrveCardButton(this.context, it, swrveClickHandler))
    }
}
