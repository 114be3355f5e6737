/*
 * Base fragment whose helpers for preferences, progress, the message bar and the activity stack
 * act only when the host activity is a BaseActivity; otherwise they return null or do nothing. The
 * host is kept as mFragmentNavigation when it implements FragmentNavigation; it is set in onAttach
 * and onViewCreated and cleared in onDestroyView. Back presses travel downward: the companion
 * handleBackPressed asks visible BaseFragments in a manager, and each one first asks its own child
 * manager before popping its child back stack. Every view creation also reports screenLogName to
 * CoreAnalytics.
 */
package com.telrotra.android.core.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telrotra.android.core.common.custom.MessageBar
import com.telrotra.android.core.common.custom.bottom.BottomProgressSheetDialog
import com.telrotra.android.core.common.custom.popup.TelrotraPopUp
import com.telrotra.android.core.common.helpers.LottieHelper
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.utils.FragNavTransactionOptions
import com.telrotra.android.core.common.utils.LogUtils
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import org.koin.android.ext.android.getDefaultScope

abstract class BaseFragment : BaseFragmentImpl() {

    protected var progressView: TelrotraPopUp? = null
    var fragmentTitle: String? = null
    /**
     * Sent to trackScreen on each view creation; subclasses override it to name the screen, and it
     * stays null otherwise.
     */
    protected open val screenLogName: String? = null

    var mFragmentNavigation: FragmentNavigation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the navigation host after onDestroyView cleared it, because onAttach does not
        // run again when only the view is recreated.
        val host = context
        if (host is FragmentNavigation) {
            mFragmentNavigation = host
        }
        getDefaultScope().get<CoreAnalytics>().trackScreen(screenLogName)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is set only when the host implements FragmentNavigation. It is cleared in
        // onDestroyView and set again when the view is recreated.
        if (context is FragmentNavigation) {
            mFragmentNavigation = context
        }
    }

    protected abstract fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    /**
     * Returns null while detached or when the host is not a BaseActivity, so callers must handle
     * null.
     */
    fun getUserFromPrefs() =
        if (activity != null && activity is BaseActivity) (activity as BaseActivity?)?.getUserFromPrefs() else null

    fun getConfigFromPrefs() =
        if (activity != null && activity is BaseActivity) (activity as BaseActivity?)?.getConfigFromPrefs() else null

    /**
     * Replaces the activity's current bottom progress dialog and shows progress on it at once; a
     * non-BaseActivity host ignores the call.
     */
    fun setBottomProgressDialog(dialog: BottomProgressSheetDialog) {
        if(activity is BaseActivity) {
            (activity as BaseActivity).bottomProgressDialog = dialog
            (activity as BaseActivity).bottomProgressDialog?.showProgress(true)
        }
    }

    fun getBottomProgressDialog() =
        if (activity != null && activity is BaseActivity) (activity as BaseActivity?)?.bottomProgressDialog else null

    /**
     * The message bar belongs to the activity and is shared, so its action button is hidden on
     * every call to keep one left visible by an earlier caller from showing.
     */
    fun showSnackMessage(message: String?, type: Int) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)?.messageBar?.apply {
                actionBtn.visibility = View.GONE
                text = message
                setType(type)
                show()
            }
        }
    }

    fun showSnackMessage(message: String?, type: Int, duration: Int) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)?.messageBar?.apply {
                actionBtn.visibility = View.GONE
                text = message
                setType(type)
                // The duration is widened to Long for MessageBar.show.
                show(duration.toLong())
            }
        }
    }

    fun showSnackMessage(message: Int, type: Int) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)?.messageBar?.apply {
                actionBtn.visibility = View.GONE
                // Resolves the string resource through requireActivity, which the enclosing null
                // check makes available here.
                text = requireActivity().getString(message)
                setType(type)
                show()
            }
        }
    }

    fun showSnackMessage(message: Int, type: Int, duration: Int) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)?.messageBar?.apply {
                actionBtn.visibility = View.GONE
                text = requireActivity().getString(message)
                setType(type)
                show(duration.toLong())
            }
        }
    }

    fun getSnackMessage() =
        if (activity != null && activity is BaseActivity) (activity as BaseActivity?)?.messageBar else null

    fun dismissSnackMessage() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity?)?.messageBar?.dismiss()
        }
    }

    /**
     * Dismisses the given bar rather than the activity's bar; a null argument does nothing.
     */
    fun dismissSnackMessage(snackBar: MessageBar?) {
        snackBar?.dismiss()
    }

    protected fun debugLog(message: String?) {
        LogUtils.debugLog(this, message)
    }

    protected fun errorLog(message: String?) {
        LogUtils.errorLog(this, message)
    }

    protected fun clearActivityStack() {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).clearActivityStack()
        }
    }

    /**
     * Gives Fragment the ability to handle back press event
     *
     * @return true if the back press event is consumed by the BaseFragment, false otherwise.
     */
    protected open fun onBackPressed(): Boolean {
        // While the fragment's own progress is visible, the back press is consumed and does not
        // pass to the caller.
        if (progressView != null && progressView!!.visibility == View.VISIBLE) {
            return true
        }
        val fm: FragmentManager = childFragmentManager
        // Children get the first chance: the first visible child BaseFragment that consumes the
        // press ends the search.
        var result = handleBackPressed(fm)
        if (!result) {
            // The child back stack is popped only while the fragment is marked user-visible and
            // has entries. For example, two child entries and no consuming child pop one entry and
            // return true; an empty stack returns false, so the press passes up to the caller.
            if (userVisibleHint) {
                if (fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                    result = true
                }
            }

        }
        return result
    }

    override fun onDestroyView() {
        mFragmentNavigation = null
        super.onDestroyView()
    }

    /**
     * Default hook that does not handle connectivity changes; subclasses return true after
     * handling one.
     */
    open fun onChangedConnectivity(internetON: Boolean): Boolean {
        return false
    }

    /**
     * Empty hook with no default behaviour.
     */
    open fun onHuaweiDevice() {

    }

    fun addFocusListenerForSoftKeyboard(editText: EditText) {
        // Hides the soft keyboard when the field loses focus and shows it when the field gains
        // focus.
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (!b) {
                UiUtils.hideSoftKeyboard(view, editText.context)
            } else {
                UiUtils.showSoftKeyboard(view)
            }
        }
        editText.setOnEditorActionListener { v, actionId, event ->
            if (event == null) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    editText.tag = "next"
                    editText.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
    }

    protected fun showProgress(show: Boolean, isHardProgress: Boolean) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showProgress(show, isHardProgress)
        }
    }

    protected fun showProgress(show: Boolean) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).showProgress(show)
        }
    }

    /**
     * Stores the hard-progress flag on the activity before delegating, so the flag is already set
     * when progress appears.
     */
    fun showProgressInFragment(show: Boolean, isHardProgress: Boolean) {
        if (activity == null) {
            return
        }
        (activity as BaseActivity).isHardProgress = isHardProgress
        showProgressInFragment(show)
    }

    fun showProgressInFragment(show: Boolean) {
        if (activity == null) {
            return
        }
        if (show) {
            // Nothing is shown when progressView is null. Otherwise the Lottie animation named
            // "loader" is loaded from the activity.
            progressView?.showProgress(
                requireActivity(),
                LottieHelper.fromId(requireActivity(), "loader")
            )
        } else {
            (activity as BaseActivity).isHardProgress = false
            progressView?.hideProgress()
        }
    }

    /**
     * Clears both preference stores only; any navigation after sign-out is left to the caller.
     */
    fun signOutUser(preferencesHelper: PreferencesHelper, userPreferencesHelper: UserPreferencesHelper) {
        preferencesHelper.clear()
        userPreferencesHelper.clear()
    }

    /**
     * Logs non-null updates only; null is ignored.
     */
    override fun updateView(obj: Any?) {
        if (obj != null) {
            LogUtils.debugLog(this, "Updated: $obj")
        }
    }

    /**
     * Allows back navigation by default; subclasses override it to block.
     */
    open fun canGoBack(): Boolean {
        return true
    }

    /**
     * Implemented by host activities that let fragments push or add other fragments.
     */
    interface FragmentNavigation {
        fun pushFragment(fragment: Fragment?, transactionOptions: FragNavTransactionOptions?)

        fun addFragment(toFragment: Fragment, requestCode: Int)
    }

    companion object {
        /**
         * Lets the first visible BaseFragment in the given manager consume the back press.
         */
        fun handleBackPressed(fm: FragmentManager?): Boolean {
            if (fm != null) {
                val fragmentList: List<Fragment> = fm.fragments
                for (fragment in fragmentList) {
                    if (fragment != null && fragment.isVisible) {
                        if (fragment is BaseFragment) {
                            if (fragment.onBackPressed()) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }
}
