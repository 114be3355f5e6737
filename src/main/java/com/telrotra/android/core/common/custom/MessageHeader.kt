package com.telrotra.android.core.common.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telrotra.android.core.R

/**
 * Simple Snack bar implementation.
 */

open class MessageHeader : LinearLayout {
    companion object {
        /**
         * Durations in milliseconds.
         */
        const val LENGTH_LONG = 4000
        const val LENGTH_MEDIUM = 2000
        const val LENGTH_SHORT = 1000
    }

    private lateinit var snackBarText: TextView
    private lateinit var snackBarAction: TextView
    private lateinit var viewAnimatorHelper: ViewAnimatorHelper
    private var shown: Boolean = false
    /**
     * Used for the slide, the return and, from the public show methods, the start delay too.
     */
    private var animationDuration: Long = 300

    constructor(context: Context) : super(context){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
            init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.snackbar_view, this)
        // Views can only be found once the layout has been inflated
        snackBarText = findViewById<TextView>(R.id.snackbar_text)!!
        snackBarAction = findViewById<TextView>(R.id.snackbar_action)!!
        viewAnimatorHelper = ViewAnimatorHelper(this)
    }

    fun hide() {
        hide(animationDuration)
    }

    /**
     * show snack bar with text
     *
     * @param text to be displayed on the snack bar
     */
    fun show(text: String) {
        show(text, animationDuration)
    }

    /**
     * show snack bar with text
     *
     * @param text to be displayed on the snack bar
     */
    fun show(@androidx.annotation.StringRes text: Int) {
        // Both public show overloads pass animationDuration as the delay. Example: the view waits
        // 300 ms, slides down for 300 ms, then returns over 300 ms.
        show(text, animationDuration)
    }

    /**
     * show snack bar with text and duration
     *
     * @param text           to be displayed on the snack bar
     * @param hideAfterMSecs time in millisecond to wait before hiding the snack bar
     */
    private fun show(text: String, hideAfterMSecs: Long) {
        // Stays true until the return animation ends.
        shown = true
        snackBarText.text = text
        slideDown(hideAfterMSecs)
    }

    /**
     * show snack bar with text and duration
     *
     * @param text           to be displayed on the snack bar
     * @param hideAfterMSecs time in millisecond to wait before hiding the snack bar
     */
    private fun show(@androidx.annotation.StringRes text: Int, hideAfterMSecs: Long) {
        shown = true
        snackBarText.setText(text)
        slideDown(hideAfterMSecs)
    }

    /**
     * hide snack bar with duration
     *
     * @param hideAfterMSecs time in millisecond to finish the animation.
     */
    private fun hide(hideAfterMSecs: Long) {
        // The return animation lasts hideAfterMSecs. shown is cleared only when it finishes.
        viewAnimatorHelper.returnFromY(hideAfterMSecs).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                shown = false
            }
        }).start()
    }

    /**
     * helper function for the all the animations and delay.
     */
    private fun slideDown(hideAfterMsec: Long) {
        // The start delay postpones the slide, not the hide. When the slide ends, hide() starts
        // the return at once.
        viewAnimatorHelper.slideYTo(height.toFloat(), animationDuration).setStartDelay(hideAfterMsec)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        hide()
                    }
                }).start()
    }

    /**
     * shows the action button of the snackbar.
     */
    fun showActionBtn() {
        snackBarAction.visibility = View.VISIBLE
    }

    fun hideActionBtn() {
        snackBarAction.visibility = View.GONE
    }

    private fun View.onActionClickListener(function: (() -> Unit)?) {
        setOnClickListener { function?.invoke() }
    }
}
