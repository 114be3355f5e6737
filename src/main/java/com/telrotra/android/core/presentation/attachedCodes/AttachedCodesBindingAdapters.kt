/*
 * Data-binding adapters for a list of vouchers or packages. Two flags, vouchers-or-packages and
 * active-or-inactive, pick the toolbar title, header image and empty-state texts. Each
 * AttachedCodeItem gets its icon, tint, arrow and expiration text from its own fields. Once
 * loading has finished, the empty-state view and the list are switched in opposite ways.
 */
package com.telrotra.android.core.presentation.attachedCodes

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.telrotra.android.core.R
import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem
import com.telrotra.android.core.data.entity.attachedCode.CodeType
import com.telrotra.android.core.shared.extensions.parseColor
import com.telrotra.android.core.shared.extensions.setupImageTint
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.ui.databinding.bindImageSrc
import kotlin.math.roundToInt

@BindingAdapter("bindTitleByType")
fun MaterialToolbar.bindTitleByType(vouchers: Boolean) {
    title = context.getString(if (vouchers) R.string.vouchers_title else R.string.packages_title)
}

@BindingAdapter("bindCodeImageByType")
fun ImageView.bindCodeImageByType(vouchers: Boolean) {
    setImageResource(if (vouchers) R.drawable.ic_vouchers_info else R.drawable.ic_packages_info)
}

/**
 * requireAll = true means data binding calls this only when a layout sets both attributes. Active
 * picks the "no active" string and inactive the "no inactive" one.
 */
@BindingAdapter("bindCodeInfoByType", "bindCodeInfoByActive", requireAll = true)
fun TextView.bindCodeInfoByType(vouchers: Boolean, active: Boolean) {
    text = context.getString(if (vouchers) getVoucherTitle(active) else getPackagesTitle(active))
}

private fun getVoucherTitle(active: Boolean): Int = if (active) R.string.no_active_title_vouchers else R.string.no_inactive_title_vouchers
private fun getPackagesTitle(active: Boolean): Int = if (active) R.string.no_active_title_packages else R.string.no_inactive_title_packages

@BindingAdapter("bindCodeSelection", "bindCodeDescription", requireAll = true)
fun TextView.bindCodeSelection(selected: Boolean, description: String?) {
    // The description shows only for a selected item with non-empty text, so a null description
    // never leaves a blank line visible.
    visibility = if (selected && !description.isNullOrEmpty()) VISIBLE else GONE
}

@BindingAdapter("bindCodeDescriptionByType", "bindCodeDescriptionByActive", requireAll = true)
fun TextView.bindCodeDescriptionByType(vouchers: Boolean, active: Boolean) {
    text = context.getString(if (vouchers) getVoucherDescription(active) else getPackagesDescription(active))
}

private fun getVoucherDescription(active: Boolean): Int = if (active) R.string.no_active_description_vouchers else R.string.no_inactive_description_vouchers
private fun getPackagesDescription(active: Boolean): Int = if (active) R.string.no_active_description_packages else R.string.no_inactive_description_packages

// Shows the expiration text depending on how many hours are left; already expired codes hide it.
@BindingAdapter("bindExpiration")
fun TextView.bindExpiration(expiration: String?) {
    // A null or empty expiration is treated as a code that does not expire. The text color is left
    // as it was, because no color is passed.
    if (expiration.isNullOrEmpty()) {
        setupExpirationInfo(info = context.getString(R.string.no_expiration_vouchers))
    } else {
        val hours = DateUtils.getHoursDiffFromCurrentTime(expiration)
        // A NaN result matches no branch, so the view is left unchanged.
        when {
            // Negative hours mean the expiration has passed: the text is cleared and the view is
            // hidden.
            hours < 0.0 -> setupExpirationInfo(visible = false)

            hours >= 0.0 && hours < 1.0 -> setupExpirationInfo(
                color = R.color.color_error_red,
                info = context.getString(R.string.expiration_hour_vouchers)
            )

            // Stopping at 23.5 keeps the rounded count at 23 or less. For example, 5.4 hours shows
            // "5" and 23.4 shows "23", while 23.5 would round to 24 and takes the date branch
            // instead.
            hours >= 1.0 && hours < 23.5 -> setupExpirationInfo(
                color = R.color.grey_N150,
                info = context.getString(R.string.expiration_hours_vouchers, hours.roundToInt().toString())
            )

            hours >= 23.5 -> setupExpirationInfo(
                color = R.color.grey_N150,
                info = context.getString(R.string.expiration_vouchers, DateUtils.getFormattedDate(expiration))
            )

            else -> {}
        }
    }
}

private fun TextView.setupExpirationInfo(@ColorRes color: Int? = null, info: String? = null, visible: Boolean = true) {
    // A null color keeps the current text color; with the default arguments the view is made
    // visible.
    if (color != null) setTextColor(context.parseColor(defaultColor = color))
    text = info
    visibility = if (visible) VISIBLE else GONE
}

@BindingAdapter("bindCodeIcon")
fun ImageView.bindCodeIcon(attachedCodeItem: AttachedCodeItem) {
    // VOUCHER gets the voucher drawable and any other CodeType gets the package one. The tint is
    // green for active items and grey otherwise.
    bindImageSrc(getCodeIcon(attachedCodeItem))
    setupImageTint(getCodeIconColor(attachedCodeItem))
}

private fun getCodeIcon(attachedCodeItem: AttachedCodeItem): Int =
    if (attachedCodeItem.type == CodeType.VOUCHER) R.drawable.ic_voucher_item else R.drawable.ic_package_item

private fun getCodeIconColor(attachedCodeItem: AttachedCodeItem): Int =
    if (attachedCodeItem.active) R.color.discount_green else R.color.gray_N500

@BindingAdapter("bindArrowRotation")
fun ImageView.bindArrowRotation(attachedCodeItem: AttachedCodeItem) {
    // The arrow appears only when there is a description to expand, and it turns 90 degrees while
    // the item is selected, in step with bindCodeSelection.
    visibility = if(attachedCodeItem.description.isNullOrEmpty()) GONE else VISIBLE
    rotation = if (attachedCodeItem.selected) 90F else 0F
}

@BindingAdapter("bindCodesType", "bindCodesCount", requireAll = true)
fun View.bindCodesButtonVisibility(codeType: CodeType, count: Int) {
    // The vouchers button stays visible even with zero codes, while the packages button needs at
    // least one. For example, PACKAGE with count 0 gives GONE.
    visibility = if (codeType == CodeType.VOUCHER || count > 0) VISIBLE else GONE
}

@BindingAdapter("bindCodesInfo", "bindCodesLoaded", requireAll = true)
fun View.bindCodesInfo(codes: List<AttachedCodeItem>?, loaded: Boolean?) {
    // Comparing with true treats a null loaded flag like false, so the empty state stays hidden
    // until loading has finished.
    visibility =
        if (loaded == true && codes.isNullOrEmpty()) VISIBLE else GONE
}

@BindingAdapter("bindCodesData", "bindCodesLoaded", requireAll = true)
fun BaseRecyclerView.bindCodesDataVisibility(codes: List<AttachedCodeItem>?, loaded: Boolean?) {
    // Once loaded, this is the opposite of bindCodesInfo; before that, both views are GONE.
    visibility = if (loaded == true && !codes.isNullOrEmpty()) VISIBLE else GONE
}
