/*
 * Data-binding adapters for the wallet and group-account screens; each extension function runs
 * when its bound XML attribute changes and sets text, visibility, alpha or an image from a
 * PaymentItem, GroupAccount, TopUpConfig, list or flag. The three BaseRecyclerView adapters pass
 * their list, a click handler and a per-item layout chooser to setupAdapter. The adapters share no
 * state; each reads only its arguments, the view and the view's context.
 */
package com.telrotra.android.core.presentation.wallet

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.textview.MaterialTextView
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.CleanableEditText
import com.telrotra.android.core.common.utils.NumberUtils
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.data.entity.attachedCode.CodeType
import com.telrotra.android.core.data.entity.groupAccount.AccountUser
import com.telrotra.android.core.data.entity.groupAccount.CardItem
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.data.entity.groupAccount.ServiceItem
import com.telrotra.android.core.data.entity.payment.PaymentType
import com.telrotra.android.core.data.entity.wallet.PaymentItem
import com.telrotra.android.core.data.entity.wallet.TopUpConfig
import com.telrotra.android.core.presentation.groupAccount.AccountUserHandler
import com.telrotra.android.core.presentation.groupAccount.CardHandler
import com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView

@BindingAdapter("bindTelrotraCashTitle")
fun TextView.bindTelrotraCashTitle(cash:String){
    text = "Telrotra $cash"
}

@BindingAdapter("bindCardName")
fun TextView.bindCardName(paymentType: PaymentItem?){
    text = if(paymentType?.method == PaymentType.Method.CASH){
        // Cash items get a fixed label styled in black through UiUtils, while every other item
        // shows its own typeName, which is null for a null item.
        UiUtils.styleText(context, StringBuffer("Telrotra ").append(context.getString(R.string.cash)).toString(), R.color.md_black_1000)
    } else {
        paymentType?.typeName
    }
}

@BindingAdapter("bindPrimaryVisibility")
fun View.bindPrimaryVisibility(paymentType: PaymentItem?){
    // The set-primary control shows only for a selected, non-faded item that is not already
    // primary and has no cash; a null item hides it.
    visibility = if(paymentType == null || paymentType.isFaded || !paymentType.selected || paymentType.primary || paymentType.hasCash) View.GONE else View.VISIBLE
}

@BindingAdapter("bindDeleteVisibility")
fun View.bindDeleteVisibility(paymentType: PaymentItem?){
    visibility = if(paymentType == null || paymentType.isFaded || !paymentType.selected) View.GONE else View.VISIBLE
}

@BindingAdapter("bindAlpha")
fun View.bindAlpha(paymentType: PaymentItem?){
    // Cash items are never dimmed even when faded, and any other faded item drops to 30% opacity.
    alpha = if(paymentType != null && paymentType.isFaded && paymentType.method != PaymentType.Method.CASH) 0.3f else 1f
}

@BindingAdapter("bindExpiry")
fun TextView.bindExpiry(paymentType: PaymentItem?){
    // A primary item shows the primary label in place of its typeValue, and a null item clears the
    // text.
    text = if(paymentType != null && paymentType.primary) context.getString(R.string.primary) else paymentType?.typeValue
}

@BindingAdapter("bindCodeType")
fun TextView.bindCodeType(codeType: CodeType?){
    // Any other code type, including null, leaves the current text unchanged instead of clearing
    // it.
    when (codeType) {
        CodeType.VOUCHER -> text = context.getString(R.string.vouchers_payment)
        CodeType.PACKAGE -> text = context.getString(R.string.packages_payment)
        else -> {}
    }
}

@BindingAdapter("bindPaymentIcon")
fun ImageView.bindPaymentIcon(account: GroupAccount?) {
    val data = account ?: return
    // Non-owners always get the billed-to icon, and an owner without a payment method falls back
    // to resource 0.
    val res: Int = if (data.userIsOwner) data.paymentMethod?.resImage ?: 0
    else R.drawable.ic_account_billed_to

    setImageResource(res)
}
@BindingAdapter("bindRefillText")
fun TextView.bindRefillText(config: TopUpConfig?) {
    // A null config fills both placeholders with "0" and adds no currency symbol.
    val configData = config ?: run {
        setText(context.getString(R.string.auto_refill_text, "0","0"))
        return
    }
    // Amounts are divided by 100.0 before tryInt, for example 2500 becomes 25.0, and the price
    // symbol is then prefixed.
    val autoRefillAmount = NumberUtils.tryInt(configData.autoRefillAmount / 100.0).toString()
    val autoRefillBalanceDrop = NumberUtils.tryInt(configData.autoRefillBalanceDrop / 100.0).toString()
    setText(context.getString(R.string.auto_refill_text, configData.priceSymbol + autoRefillAmount,
        configData.priceSymbol + autoRefillBalanceDrop))
}

@BindingAdapter("bindText")
fun CleanableEditText.bindText(text: String?) {
    // Returning early when the text already matches stops each rebind from moving the cursor or
    // refocusing while the content is unchanged.
    if (getText().toString() == text) return

    setText(text)

    // The cursor goes to the end of the new text, and null text sets no selection.
    text?.let { setSelection(it.length) }

    // Unlike bindTextWithoutFocus, this adapter takes focus after every real change.
    requestFocus()
}

@BindingAdapter("bindTextWithoutFocus")
fun CleanableEditText.bindTextWithoutFocus(text: String?) {
    if (getText().toString() == text) return

    setText(text)

    text?.let { setSelection(it.length) }
}

@BindingAdapter(value = ["bindServiceItems", "bindServiceHandler"], requireAll = true)
fun BaseRecyclerView.bindServiceItems(services: List<ServiceItem>?, handler: ServiceItemHandler) {
    // The layout is chosen per item, with active services getting the normal row and inactive ones
    // the inactive row; the cast expects every bound item to be a ServiceItem.
    setupAdapter(services, handler, { res ->
        if ((res as ServiceItem).info.active)
            R.layout.item_account_service
        else
            R.layout.item_account_service_inactive
    })
}

@BindingAdapter(value = ["bindCardItems", "bindCardHandler"], requireAll = true)
fun BaseRecyclerView.bindCardItems(cards: List<CardItem>?, handler: CardHandler) {
    setupAdapter(cards, handler, { R.layout.item_account_card })
}

@BindingAdapter("bindAccountPaymentMethod")
fun MaterialTextView.bindAccountPaymentMethod(account: GroupAccount?) {
    // Owners see "brand (last4)", non-owners see the billed-to text only when a method exists, and
    // every other case clears the text.
    text = when {
        account == null -> null

        account.userIsOwner -> account.paymentMethod?.let { "${it.brand} (${it.last4})" }

        account.paymentMethod != null -> context.getString(R.string.billed_to_account_holder)

        else -> null
    }
}

@BindingAdapter("bindServices")
fun MaterialTextView.bindServices(services: List<String>?) {
    // Each entry must equal a GroupAccount.Service name, since valueOf throws
    // IllegalArgumentException otherwise; the titles are joined with ", ".
    text = if (services.isNullOrEmpty()) null else services.joinToString {
        context.getString(GroupAccount.Service.valueOf(it).title)
    }
}

@BindingAdapter(value = ["bindUserItems", "bindUsersHandler"], requireAll = true)
fun BaseRecyclerView.bindAccountUserItems(users: List<AccountUser>?, handler: AccountUserHandler) {
    setupAdapter(users, handler, { R.layout.item_account_user })
}

@BindingAdapter("bindProfileInfo")
fun TextView.bindProfileInfo(owner: Boolean) {
    val stringId = if (owner) R.string.when_using_this_profile else R.string.contact_team_admin_to_edit_profile_settings

    setText(stringId)
}
