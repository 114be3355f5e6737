/*
 * Helpers on an Activity that overlay a progress view, set up the support action bar with a back
 * arrow, show or hide the soft keyboard, read the action bar height and switch the status bar
 * icons to light. Most accept a nullable receiver and do nothing on null. The action bar helpers
 * also do nothing unless the activity is an AppCompatActivity. The progress overlay goes either
 * onto the first child of the window content or directly into a fragment container. In both cases
 * the same view is returned to the caller.
 */
package com.telrotra.android.core.common.extnFunctions

import android.app.Activity
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.telrotra.android.core.R
import com.telrotra.android.core.common.utils.LogUtils
import com.telrotra.android.core.common.utils.UiUtils

/**
 * Overlays the activity's own layout: the first child of android.R.id.content, which is the root
 * view given to setContentView.
 */
fun Activity.addProgress(view: View): View {
    return addProgress(view, android.R.id.content, true)
}

/**
 * Adds the overlay directly to the content_main container and uses the white_50 background
 * instead.
 */
fun Activity.addProgressForFragment(view: View): View {
    return addProgress(view, R.id.content_main, false)
}

fun Activity.addProgress(view: View, id: Int, isActivity: Boolean): View {
    val parent: View = if (isActivity) {
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                R.color.colorProgressBackground
            )
        )
        // The !! throws if no view has this id.
        findViewById<ViewGroup>(id)!!.getChildAt(0)
    } else {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.white_50))
        findViewById<ViewGroup>(id)!!
    }
    // Only the recognised parent types receive the view. For any other type nothing is added, yet
    // the view is still returned, unattached.
    if (parent is ConstraintLayout) {
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        view.id = View.generateViewId()
        // A high elevation draws the overlay above sibling views that have lower elevation.
        view.elevation = 120f
        parent.addView(view)
        LogUtils.debugLog("CONTENT_LAYOUT", "Constraint")
    } else if (parent is FrameLayout) {
        view.elevation = 120f
        parent.addView(view)
        LogUtils.debugLog("CONTENT_LAYOUT", "Frame")
    } else if (parent is CoordinatorLayout) {
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        view.elevation = 120f
        parent.addView(view)
        LogUtils.debugLog("CONTENT_LAYOUT", "Coordinator")
    } else if (parent is RelativeLayout) {
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        view.elevation = 120f
        parent.addView(view)
        LogUtils.debugLog("CONTENT_LAYOUT", "Relative")
    } else if (parent is DrawerLayout) {
        parent.addView(view)
        LogUtils.debugLog("CONTENT_LAYOUT", "Drawer")
    } else {
        LogUtils.debugLog("CONTENT_LAYOUT", "Type: " + parent::class.java.name)
    }
    return view
}

fun Activity?.setupActionBarWithBack(
    toolbar: Toolbar,
    @DrawableRes backIcon: Int = R.drawable.ic_back_black,
    titleEnabled: Boolean = false
) {
    (if (this is AppCompatActivity) this else null)?.run {
        // Installs the toolbar as the action bar, so that supportActionBar below refers to it.
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            enableBackButtonState(true)

            setDisplayShowTitleEnabled(titleEnabled)

            // Replaces the default up arrow with backIcon. The title stays hidden unless
            // titleEnabled is true.
            setHomeAsUpIndicator(backIcon)
        }
    }
}

fun Activity?.enableBackButtonState(enabled: Boolean) {
    (if (this is AppCompatActivity) this else null)?.run {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(enabled)
            setHomeButtonEnabled(enabled)
        }
    }
}

fun Activity?.showKeyboard() {
    this?.run {
        UiUtils.showSoftKeyboard(this)
    }
}

fun Activity?.hideKeyboard() {
    this?.run {
        UiUtils.hideSoftKeyboard(this)
    }
}

/**
 * Returns the pixel height of the theme's actionBarSize, or 0 when the receiver is null or the
 * attribute does not resolve. For example, 56dp at density 3.0 gives 168.
 */
fun Activity?.appbarHeight(): Int {
    val tv = TypedValue()
    var actionBarHeight = 0
    this?.run {
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    }
    return actionBarHeight
}

fun Activity?.makeStatusBarIconsWhite() {
    this ?: return

    // Below API 30 nothing happens. Passing 0 under the APPEARANCE_LIGHT_STATUS_BARS mask clears
    // that flag, so the status bar icons are drawn light.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.decorView.windowInsetsController?.let {
            it.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }
}
