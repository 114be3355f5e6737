/*
 * A themed MaterialButton built from a ButtonPill. It hides itself when there is no action URL or
 * the text is blank. Otherwise it applies the parsed text and background colours, falling back to
 * white and black, and passes the action URL to the listener on each click.
 */
package com.telrotra.android.core.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.telrotra.android.core.R
import com.telrotra.android.core.presentation.main.SwrveClickListener
import com.telrotra.android.core.shared.extensions.parseColor
import com.telrotra.android.core.swrve.remote.ButtonPill

class SwrveCardButton @JvmOverloads constructor(
  ctx: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MaterialButton(ContextThemeWrapper(ctx, R.style.SwrveCardButton), attributeSet, defStyleAttr) {

  /**
   * Stays null when the button is created through the XML constructors, so clicks then do nothing.
   */
  private var clickHandler: SwrveClickListener? = null

  constructor(
    ctx: Context, data: ButtonPill, swrveClickHandler: SwrveClickListener
  ) : this(ctx, null) {
    // The handler is set before setAttributes, so the click listener installed there can reach it.
    clickHandler = swrveClickHandler
    setAttributes(data)
  }

  private fun setAttributes(data: ButtonPill) {
    if (data.actionUrl == null || data.buttonText.isNullOrBlank()) {
      this@SwrveCardButton.visibility = GONE
      return
    }

    this@SwrveCardButton.visibility = VISIBLE
    this@SwrveCardButton.setTextColor(context.parseColor(data.textColor, R.color.white))
    this@SwrveCardButton.setBackgroundColor(context.parseColor(data.backgroundColor, R.color.black))
    text = data.buttonText
    setOnClickListener{ clickHandler?.onSwrveClick(data.actionUrl) }
  }
}
