/*
 * Data binding adapters for the address screens set view state from AddressItem fields whenever a
 * bound layout attribute changes. The private getAddressLayout lambda maps each list item to a row
 * layout, and bindAddresses passes it to BaseRecyclerView.setupAdapter. bindAddressInfo fills an
 * EditText from one field chosen by AddressUpdateType, then opens the soft keyboard after a delay.
 * Several adapters return early on null input, so the view keeps its previous state.
 */
package com.telrotra.android.kitchen.presentation.adapter

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration

import com.telrotra.android.core.common.custom.progressbutton.ProgressButton
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.address.AddressType
import com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler
import com.telrotra.android.kitchen.presentation.ui.address.update.AddressUpdateType

/**
 * Picks a row layout per item: an AddressItem chooses by its type, so CURRENT gives
 * item_address_current and any unlisted type falls back to item_address, while any other item gets
 * the no-results layout.
 */
private val getAddressLayout: (BaseItem) -> Int = {
    when (it) {
        is AddressItem -> {
            when (it.type) {
                AddressType.CURRENT -> R.layout.item_address_current
                AddressType.FIND_ON_MAP -> R.layout.item_address_map
                AddressType.NO_RESULTS -> R.layout.item_no_address_found
                AddressType.DROP_OFF -> R.layout.item_address_drop_off
                else -> R.layout.item_address
            }
        }
        else -> R.layout.item_no_address_found
    }
}

@BindingAdapter("setText")
fun TextView.setText(address: String) {
    text = address
}

@BindingAdapter("enableButton")
fun Button.enableButton(enabled: Boolean?) {
    // Null counts as disabled, because only true passes the check, and clickability follows the
    // same flag.
    isEnabled = enabled == true
    isClickable = enabled == true
}

@BindingAdapter("bindProperPin")
fun ImageView.bindProperPin(isDefault: Boolean) {
    setBackgroundResource(if (isDefault) R.drawable.ic_location_pin else R.drawable.ic_location_pin_default)
}

@BindingAdapter("onLongPressClick")
fun View.onLongPressClick(pressMethod: () -> Unit) {
    setOnLongClickListener {
        pressMethod.invoke()
        // Returning true consumes the long press, so no regular click follows it.
        return@setOnLongClickListener true
    }
}

@BindingAdapter(value = ["bindAddress", "bindAddressType"], requireAll = true)
fun EditText.bindAddressInfo(addressItem: AddressItem?, addressType: AddressUpdateType?) {
    // Both attributes must be set before anything is written; if either is null, the field keeps
    // its previous text and hint.
    if (addressType == null) return
    if (addressItem == null) return

    // INSTRUCTIONS edits instructions, ADDITIONAL_INFO edits addressLine2, and every other update
    // type edits entrance.
    val address = when(addressType) {
        AddressUpdateType.INSTRUCTIONS -> addressItem.instructions
        AddressUpdateType.ADDITIONAL_INFO -> addressItem.addressLine2
        else -> addressItem.entrance
    }
    hint = context.getString(addressType.hintId)
    setText(address)
    // Puts the cursor after the prefilled text, so typing appends to it.
    setSelection(text.length)

    // Opens the keyboard 200 ms later through the view's message queue rather than immediately.
    postDelayed({ UiUtils.showSoftKeyboard(this) }, 200)
}

@BindingAdapter("bindOptionalVisibility")
fun TextView.bindOptionalVisibility(instructions: String?) {
    // Visible only when the text is null or empty; for example "" gives VISIBLE and "Ring twice"
    // gives GONE.
    visibility = if (instructions.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("bindTextInsideBrackets")
fun TextView.bindTextInsideBrackets(instructions: String?) {
    // A null value is written into the template as null, so the hint reads (null).
    hint = "($instructions)"
}

@BindingAdapter("bindAddressLoaderVisibility")
fun ProgressBar.bindAddressLoaderVisibility(address: AddressItem?) {
    // The spinner stays visible until an address with a non-empty addressLine1 arrives; a null
    // item keeps it showing.
    visibility = if (address != null && address.addressLine1.isNotEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter(value = ["bindAddresses", "bindAddressHandler"], requireAll = true)
fun BaseRecyclerView.bindAddresses(
    address: List<AddressItem>?,
    addressItemHandler: AddressItemHandler
) {
    // A null or empty list leaves the adapter untouched, so the rows already on screen remain.
    if (address.isNullOrEmpty()) return

    this.setupAdapter(address, addressItemHandler, getAddressLayout, onUpdateCompleted = {
        post {
            this.scrollToPosition(0)
        }
    })
}

@BindingAdapter("bindItemDecoration")
fun BaseRecyclerView.bindItemDecoration(bind: Boolean) {
    // Each call with true adds one more decoration; false adds nothing and does not remove a
    // divider already present.
    if (bind) {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the divider keeps DividerItemDecoration's default
        // drawable.
        ContextCompat.getDrawable(context, R.drawable.divider_addresses_item)?.let { itemDecoration.setDrawable(it) }
        addItemDecoration(itemDecoration)
    }
}

@BindingAdapter("bindAddressState")
fun ProgressButton.bindAddressState(address: AddressItem?) {
    if (address == null) return
    // Enabled only when addressLine2 and entrance both contain non-whitespace; an entrance of "  "
    // or null disables the button.
    isEnabled =
        address.addressLine2.trim().isNotEmpty() && !address.entrance?.trim().isNullOrEmpty()
}
