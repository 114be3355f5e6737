/*
 * Provides a bottom sheet view for a CoordinatorLayout: it inflates the subclass layout into
 * itself and, once attached, installs a BottomSheetBehavior sized by getSheetHeight that starts
 * hidden. show, hide and showOnHide all request states through changeState. The registered
 * callback records the settled state in currentState, runs the public slide and state listeners,
 * and fires stored one-shot hide actions. The behavior is null before attachment, so state
 * requests made earlier do nothing.
 */
package com.telrotra.android.core.common.custom.bottom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BaseBottomView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    BaseBottomViewInterface {
    private var bottomSheetBehavior: BottomSheetBehavior<BaseBottomView>? = null

    /**
     * Last state reported by onStateChanged; hide(onHide) reads this, while isNotHidden asks the
     * behavior directly.
     */
    protected var currentState: Int = BottomSheetBehavior.STATE_HIDDEN

    /**
     * Arm flags: true lets a slide listener fire at its next threshold crossing. The expand-side
     * flags start armed because the sheet starts hidden.
     */
    private var onHalfCollapsedNotCalled = false
    private var onStartCollapsedNotCalled = false
    private var onStartExpandNotCalled = true
    private var onHalfExpandNotCalled = true
    var onStartExpand: () -> Unit = {}
    var onExpand: () -> Unit = {}
    var onHalfExpand: () -> Unit = {}
    var onHalfCollapsed: () -> Unit = {}
    var onStartCollapsed: () -> Unit = {}
    var onCollapsed: () -> Unit = {}
    private var onShow: () -> Unit = {}
    private var onHide: () -> Unit = {}

    /**
     * Inflating with attachToRoot true returns the root, so this holds the BaseBottomView itself.
     */
    protected var contentView : View

    protected abstract fun getLayoutId(): Int

    protected abstract fun getSheetHeight(): Int

    init {
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        this.setBackgroundColor(Color.WHITE)
    }

    private fun configureBottomBehavior() {
        (this.layoutParams as CoordinatorLayout.LayoutParams).run {
            this.height = getSheetHeight()
            this.behavior = BottomSheetBehavior<BaseBottomView>()
        }
        requestLayout()
        bottomSheetBehavior = BottomSheetBehavior.from(this).also {
            it?.addBottomSheetCallback(callback)
        }
        bottomSheetBehavior?.peekHeight = getSheetHeight()
        bottomSheetBehavior?.setHideable(true)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * If the sheet is shown, it hides first, then runs onHide and re-expands once the sheet
     * reports hidden; if it is already hidden, both happen at once.
     */
    protected fun showOnHide(onHide: () -> Unit) {
        if (!isNotHidden()) {
            onHide()
            changeState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            this.onHide = {
                onHide()
                changeState(BottomSheetBehavior.STATE_EXPANDED)
            }
            changeState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    protected fun changeState(state: Int) {
        // onStateChanged turns hideable off while the sheet is shown, so it must be turned back on
        // here or the behavior would not accept STATE_HIDDEN.
        if(state == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior?.setHideable(true)
        }
        bottomSheetBehavior?.state = state
    }

    override fun hide(onHide: () -> Unit) {
        if (currentState == BottomSheetBehavior.STATE_HIDDEN) {
            onHide()
        } else {
            // One-shot action that onStateChanged runs and clears on STATE_HIDDEN; a second call
            // before then replaces it.
            this.onHide = {  onHide() }
            changeState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    override fun hide() {
        changeState(BottomSheetBehavior.STATE_HIDDEN)
    }

    override fun show() {
        changeState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun isNotHidden(): Boolean {
        return !(bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN)
    }

    // Fires each slide listener once per crossing of its offset threshold.
    private val callback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            // Offset runs from -1 (hidden) to 0 (at peek height). Opening: -0.8 fires
            // onStartExpand, -0.4 fires onHalfExpand, 0 arms onStartCollapsed. Closing: -0.1 fires
            // onStartCollapsed, -0.6 fires onHalfCollapsed, -1 re-arms onStartExpand.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (onStartExpandNotCalled && slideOffset > -1f) {
                    onStartExpandNotCalled = false
                    onStartExpand()
                }
                if (slideOffset <= -1f) {
                    onStartExpandNotCalled = true
                }

                if (onStartCollapsedNotCalled && slideOffset < 0f) {
                    onStartCollapsedNotCalled = false
                    onStartCollapsed()
                }
                if (slideOffset >= 0f) {
                    onStartCollapsedNotCalled = true
                }

                if (onHalfExpandNotCalled && slideOffset >= -0.5) {
                    onHalfExpandNotCalled = false
                    onHalfExpand()
                }
                if (slideOffset < -0.5) {
                    onHalfExpandNotCalled = true
                }

                if (onHalfCollapsedNotCalled && slideOffset < -0.5) {
                    onHalfCollapsedNotCalled = false
                    onHalfCollapsed()
                }
                if (slideOffset >= -0.5) {
                    onHalfCollapsedNotCalled = true
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                currentState = newState
                // Hideable only while hidden, so a shown sheet cannot be swiped away.
                bottomSheetBehavior?.isHideable = newState == BottomSheetBehavior.STATE_HIDDEN
                // WRAP_CONTENT is not a real peek height, so the measured height replaces it in
                // any non-hidden state.
                if (getSheetHeight() == ViewGroup.LayoutParams.WRAP_CONTENT && newState != BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior?.peekHeight = height
                }
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        onExpand()
                        onShow()
                        onShow = {}
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        onCollapsed()
                        onHide()
                        onHide = {}
                    }
                }
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, installing a fresh behavior and hiding the sheet each time.
        configureBottomBehavior()
    }

}
