/*
 * Base for data-bound dialogs that fill the screen. onCreate applies the dialog style and then
 * runs subclass setup in onCreateActivity. onCreateDialog sizes the window to the parent, sets its
 * animation and sets the status bar colour. onCreateView inflates the subclass layout into the
 * binding b, then calls onCreateBaseView and setupFragmentBinding in that order. Subclasses must
 * supply layoutId and may override the style and the status bar colour.
 */
package com.telrotra.android.core.shared

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.telrotra.android.core.R

abstract class BaseFullScreenDialog<T : ViewDataBinding> : DialogFragment() {
    /**
     * Assigned only in onCreateView, so reading it before then throws an uninitialized property
     * error.
     */
    protected lateinit var b: T
    @LayoutRes
    protected abstract fun layoutId(): Int

    @StyleRes
    protected open fun getDialogStyle(): Int {
        return R.style.FullScreenDialogStyle
    }

    @ColorRes
    protected open fun statusBarColor(): Int {
        return R.color.white
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created to take effect, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, getDialogStyle())
        onCreateActivity(savedInstanceState)
    }

    protected open fun onCreateActivity(savedInstanceState: Bundle?) {
        //  empty in order to be open override
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val attrs: WindowManager.LayoutParams = window.attributes
            attrs.windowAnimations = R.style.FullScreenDialogAnimation
            // The window needs this flag to draw the system bar backgrounds, or the status bar
            // colour set next will not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(window.context, statusBarColor())
        }
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initBinding(inflater, container)
        val root = b.root
        onCreateBaseView()
        setupFragmentBinding()
        return root
    }

    protected open fun setupFragmentBinding() {}

    protected open fun onCreateBaseView() {}

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        b = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        b.lifecycleOwner = viewLifecycleOwner
    }
}
