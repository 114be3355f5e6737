/*
 * Data-binding adapters that style login option views from a LoginType. The button adapter sets
 * the label, background tint, stroke, text colour and an optional icon. The text view adapter sets
 * the same label plus a leading drawable: FACEBOOK gets a blue icon, and a type with no image
 * falls back to the email icon.
 */
package com.telrotra.android.login.presentation.adapters

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.telrotra.android.core.common.extnFunctions.adjustForIconIntrinsicWidth
import com.telrotra.android.login.R
import com.telrotra.android.login.data.presentationModels.LoginType

@BindingAdapter("bindLoginType")
fun MaterialButton.bindLoginType(loginType: LoginType?) {
    // A null login type leaves the button exactly as the layout defined it.
    loginType?.let {
        text = context.getString(R.string.sign_in_continue_with, it.typeName)
        background.setTint(context.getColor(loginType.bgdColor))
        setStrokeColorResource(loginType.strokeColor)
        setTextColor(context.getColor(loginType.textColor))
        // With no imageRes, the icon is not touched, so any icon already on the button stays.
        loginType.imageRes?.let {
            icon = ContextCompat.getDrawable(context, it)
            adjustForIconIntrinsicWidth()
        }
    }
}

@BindingAdapter("bindLoginItemData")
fun MaterialTextView.bindLoginItemData(loginType: LoginType) {
    text = context.getString(R.string.sign_in_continue_with, loginType.typeName)
    // FACEBOOK always uses the blue drawable, even if it has its own imageRes; any other type with
    // a null imageRes gets the email icon.
    val drawableRes =
        when (loginType) {
            LoginType.FACEBOOK -> R.drawable.ic_facebook_blue_login
            else -> loginType.imageRes ?: R.drawable.ic_email_login
        }
    // The drawable goes in the left slot; 0 means no drawable for top, right and bottom.
    setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}
