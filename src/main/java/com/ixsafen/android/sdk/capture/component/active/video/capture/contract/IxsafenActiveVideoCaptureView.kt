/*
 * Hosts the active video capture UI as a ConstraintLayout and ties an internal view to the
 * lifecycle of the nearest view-tree LifecycleOwner. Construction inflates the layout and reads
 * styling from XML attributes. configure then builds the internal view from options, overrides
 * colors and returns that view as the controller. The internal view is registered as a lifecycle
 * observer right away if the view is already attached, or later in onAttachedToWindow, and
 * detaching removes it and calls its onDestroy. Until configure runs, attach and detach do nothing
 * with it.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.ActiveVideoCaptureViewInternal
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.ActiveVideoCaptureViewStyle
import com.ixsafen.android.sdk.capture.databinding.IxsafenActiveVideoCaptureViewBinding
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
class IxsafenActiveVideoCaptureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first use rather than at construction, because the view-tree owner can only be
     * found once the view sits in an attached hierarchy. Throws IllegalArgumentException if none
     * is set, and the lazy is not synchronized.
     */
    private val lifecycleOwner by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(findViewTreeLifecycleOwner()) {
            "LifecycleOwner == null, are you sure you're using AppCompat >= v1.3?"
        }
    }

    internal val binding = IxsafenActiveVideoCaptureViewBinding.inflate(LayoutInflater.from(context), this)

    private var internalView: ActiveVideoCaptureViewInternal? = null
    private val internalViewFactory by lazy(LazyThreadSafetyMode.NONE) {
        createInternalViewFactory(this)
    }

    /**
     * Built once from the XML attributes in init, and later adjusted by configureStyling.
     */
    private var activeVideoCaptureViewStyle: ActiveVideoCaptureViewStyle? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        activeVideoCaptureViewStyle = ActiveVideoCaptureViewStyle(context, attrs)
    }

    fun configure(options: IxsafenActiveVideoCaptureOptions): IxsafenActiveVideoCaptureController {
        internalView = internalViewFactory.create(options)
        // When not yet attached, registration is left to onAttachedToWindow, so the lifecycle
        // owner is not looked up before it can be found.
        if (isAttachedToWindow) {
            attachToLifecycle(internalView)
        }
        configureStyling(options)
        return requireNotNull(internalView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachToLifecycle(internalView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If configure was never called, there is nothing to detach.
        internalView?.let { deAttachFromLifecycle(it) }
    }

    private fun attachToLifecycle(internalView: ActiveVideoCaptureViewInternal?) {
        internalView ?: return
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(internalView)
    }

    private fun configureStyling(activeVideoCaptureOptions: IxsafenActiveVideoCaptureOptions) {
        // With no styling options, the XML-derived style stays as it is. Otherwise each color
        // overrides it only when non-null, converted with toInt.
        with(activeVideoCaptureOptions.stylingOptions ?: return) {
            headTurnProgressTrackColor?.let { activeVideoCaptureViewStyle?.headTurnProgressTrackColor = it.toInt() }
            headTurnProgressFillColor?.let { activeVideoCaptureViewStyle?.headTurnProgressFillColor = it.toInt() }
            headTurnProgressCompletedColor?.let { activeVideoCaptureViewStyle?.headTurnProgressCompletedColor = it.toInt() }
        }
    }

    private fun deAttachFromLifecycle(internalView: ActiveVideoCaptureViewInternal) {
        lifecycleOwner.lifecycle.removeObserver(internalView)
        internalView.onDestroy(lifecycleOwner)
    }
}
