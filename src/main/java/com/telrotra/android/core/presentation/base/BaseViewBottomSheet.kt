/*
 * Bottom sheet that detaches its presenter's view in onDestroyView, before the superclass tears
 * the view down.
 */
package com.telrotra.android.core.presentation.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseViewBottomSheet: BottomSheetDialogFragment() {

    abstract fun getPresenter(): BasePresenter<*>?

    override fun onDestroyView() {
        getPresenter()?.detachView()
        super.onDestroyView()
    }
}
