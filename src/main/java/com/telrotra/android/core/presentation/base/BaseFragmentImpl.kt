/*
 * Fragment base that requires every subclass to implement updateView.
 */
package com.telrotra.android.core.presentation.base

import androidx.fragment.app.Fragment

abstract class BaseFragmentImpl: Fragment() {

    abstract fun updateView(obj: Any?)
}
