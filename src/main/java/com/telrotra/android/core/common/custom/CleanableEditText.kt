/*
 * Text input that shows a clear icon at its right edge while it holds text, and empties the field
 * when that icon is tapped. In init it registers itself as its own touch, focus and text listener.
 * The public setters only store the caller's listeners, which run after its own handling. The icon
 * follows focus and edits, and clearIconOnFocusChange keeps it live while unfocused.
 */
package com.telrotra.android.core.common.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.telrotra.android.core.R
import com.telrotra.android.core.shared.extensions.getPx

class CleanableEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs),
    View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private var onTouchListener: View.OnTouchListener? = null
    private var clearTextIcon: Drawable? = null
    private var focusChangeListener: View.OnFocusChangeListener? = null
    /**
     * When true, the icon survives focus loss and keeps tracking edits while unfocused.
     */
    private var showClearIconOnFocusChange = false

    init {
        initClearIcon()
        // This calls super because the overridden setters only store a listener. Going through
        // them would never attach this view as the real listener.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    fun clearIconOnFocusChange(showClearIconOnFocusChange: Boolean) {
        this.showClearIconOnFocusChange = showClearIconOnFocusChange
    }

    /**
     * Back clears focus, which runs onFocusChange and hides the icon. The event is still passed
     * on, so the keyboard closes normally.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener) {
        focusChangeListener = l
    }

    override fun setOnTouchListener(l: View.OnTouchListener) {
        onTouchListener = l
    }

    private fun initClearIcon() {
        // Bounds must be set because setCompoundDrawables uses the drawable's own bounds, unlike
        // the IntrinsicBounds variant.
        clearTextIcon = ContextCompat.getDrawable(
            context,
            R.drawable.ic_clear
        )?.also { it.setBounds(0, 0, getPx(12), getPx(12)) }
        setClearIconVisible(false)
    }

    /**
     * Gaining focus shows the icon only if there is text. Losing focus hides it unless the flag is
     * set. The caller's listener runs last.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(!text.isNullOrEmpty())
        } else if (!showClearIconOnFocusChange) {
            setClearIconVisible(false)
        }
        focusChangeListener?.onFocusChange(v, hasFocus)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        // A touch hits the icon when x plus the getPx(8) margin passes the icon's left edge. With
        // width 300, paddingRight 20 and intrinsicWidth 24, that edge is 256. The visibility check
        // relies on setVisible being called in setClearIconVisible.
        if (clearTextIcon != null && clearTextIcon!!.isVisible && x + getPx(8) > width - paddingRight - clearTextIcon!!.intrinsicWidth) {
            // Every event inside the icon zone is consumed, but the text is cleared only on
            // ACTION_UP. Down and move events reach neither the editor nor the caller.
            if (event.action == MotionEvent.ACTION_UP) {
                error = null
                // The resulting onTextChanged hides the icon while focused.
                setText("")
            }
            return true
        }

        // This stops a scrolling parent from stealing the gesture. ACTION_SCROLL hands control
        // back to the parent.
        v.parent.requestDisallowInterceptTouchEvent(true)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_SCROLL -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
            MotionEvent.ACTION_BUTTON_PRESS -> {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        // The caller's listener decides whether the event is consumed. Without one, false lets
        // normal editing proceed.
        return onTouchListener?.onTouch(v, event) ?: false
    }

    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Empty function
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // An unfocused setText with the flag off leaves the icon hidden.
        if (isFocused || showClearIconOnFocusChange) setClearIconVisible(s.isNotEmpty())
    }

    /**
     * Only the right slot, index 2, is replaced. The left, top and bottom drawables are kept from
     * the current ones.
     */
    private fun setClearIconVisible(visible: Boolean) {
        clearTextIcon?.setVisible(visible, false)
        val compoundDrawables = compoundDrawables
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            if (visible) clearTextIcon else null,
            compoundDrawables[3]
        )
    }
}
