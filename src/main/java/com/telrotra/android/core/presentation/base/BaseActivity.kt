/*
 * Supplies the shared behaviour of the app's screens, which extend this class and supply
 * layoutId() and presenter(). onCreate runs in a fixed order: it tracks the screen, starts
 * watching the session state so an INVALID state signs the user out, registers the receiver that
 * lets clearActivityStack() close every non-main screen, sets the layout, attaches the progress
 * popup and caches the status bar height. onDestroy unregisters both receivers and detaches the
 * presenter before the framework tears down. Subclasses may call registerConnectivityReceiver(),
 * whose network callback receives this activity as its ConnectivityInterface.
 */
package com.telrotra.android.core.presentation.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.MessageBar
import com.telrotra.android.core.common.custom.bottom.BottomProgressSheetDialog
import com.telrotra.android.core.common.custom.popup.TelrotraPopUp
import com.telrotra.android.core.common.extnFunctions.addProgress
import com.telrotra.android.core.common.extnFunctions.enableBackButtonState
import com.telrotra.android.core.common.helpers.ChatManager
import com.telrotra.android.core.common.helpers.LottieHelper
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.helpers.navigation.RootNavigator
import com.telrotra.android.core.common.utils.LogUtils
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.data.entity.Config
import com.telrotra.android.core.data.entity.user.SessionState
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.data.repository.remote.ConnectivityInterface
import com.telrotra.android.core.data.repository.remote.ConnectivityReceiver
import com.telrotra.android.core.data.repository.remote.NetworkStatusCallback
import com.telrotra.android.core.presentation.registration.RegisterActivity
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.swrve.EmbeddedCampaignHelper
import com.lokalise.sdk.LokaliseContextWrapper
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.getDefaultScope
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity(), ConnectivityInterface {
    companion object {
        private val TAG = BaseActivity::class.java.canonicalName
    }

    /**
     * Koin's inject() resolves these dependencies lazily, on first access.
     */
    val embeddedCampaignHelper: EmbeddedCampaignHelper by inject()

    private val userPreferencesHelper: UserPreferencesHelper by inject()

    private val preferencesHelper: PreferencesHelper by inject()

    private var progressView: TelrotraPopUp? = null

    /**
     * Looked up once on first access and cached, so it must not be read before setContentView, or
     * the lazy value stays null for the activity's lifetime. The top padding of one action bar
     * height places the bar below the toolbar.
     */
    val messageBar by lazy { findViewById<MessageBar>(R.id.warning_layout)?.apply { setTopPadding(UiUtils.getActionBarHeight(this@BaseActivity)) } }
    private var connectivityManager: ConnectivityManager? = null
    private var connectivityReceiver: ConnectivityReceiver? = null
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    var bottomProgressDialog: BottomProgressSheetDialog? = null
    /**
     * Reset to false whenever showProgress(false) hides the popup.
     */
    var isHardProgress = false

    /**
     * Every live instance receives the "clear_activity_stack" broadcast, and all except the one
     * whose isMainActivity() returns true finish themselves.
     */
    var clearActivityStackReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!isMainActivity() && intent.action == "clear_activity_stack") {
                finish()
            }
        }
    }

    /**
     * Passed to trackScreen in onCreate; subclasses override it to name the screen, and the
     * default is null.
     */
    protected open val screenLogName: String? = null

    /**
     * Create method that should return the layout resource for the activity.
     * It is set as content view in initLayout().
     */
    @LayoutRes
    protected abstract fun layoutId(): Int

    /**
     * Wrapping the base context lets Lokalise supply string resources for everything that reads
     * them through this activity.
     */
    override fun attachBaseContext(base: Context?) {
        if (base != null) {
            super.attachBaseContext(LokaliseContextWrapper.wrap(base))
        } else {
            super.attachBaseContext(base)
        }
        LogUtils.debugLog(TAG, "attachBaseContext")
    }

    /**
     * The fragment's simple class name serves as both tag and back-stack name, so two instances of
     * one class share a tag.
     */
    protected fun addFragmentToBackStack(containerViewId: Int, fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(containerViewId, fragment, fragment.javaClass.simpleName)
        fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        fragmentTransaction.commit()
    }

    /**
     * Uses add rather than replace, so fromFragment's view stays beneath the new fragment.
     * commitAllowingStateLoss lets this run after state is saved without throwing, but the
     * transaction may then be lost on restore.
     */
    protected fun addFragmentForResult(
        containerViewId: Int,
        toFragment: Fragment,
        fromFragment: Fragment?,
        requestCode: Int
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        toFragment.setTargetFragment(fromFragment, requestCode)
        fragmentTransaction.addToBackStack(toFragment.javaClass.simpleName)
        fragmentTransaction.add(containerViewId, toFragment, toFragment.javaClass.simpleName)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The flag is set before the popup shows; hiding the popup clears it again.
     */
    fun showProgress(show: Boolean, isHardProgress: Boolean) {
        this.isHardProgress = isHardProgress
        showProgress(show)
    }

    /**
     * progressView is assigned at the end of onCreate, so earlier calls do nothing.
     */
    fun showProgress(show: Boolean) {
        if (show) progressView?.showProgress(
            this,
            LottieHelper.fromId(
                this,
                "loader"
            )
        ) else {
            isHardProgress = false
            progressView?.hideProgress()
        }
    }

    /**
     * With no network, the message bar shows the offline text; once the network returns, the bar
     * is dismissed. Nothing happens when the layout has no warning_layout.
     */
    override fun onChangedConnectivity(internetON: Boolean) {
        messageBar?.let {
            if (internetON)
                it.dismiss()
            else {
                it.setText(getString(R.string.offline))
                it.setType(0)
                it.show()
            }
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getDefaultScope().get<CoreAnalytics>().trackScreen(screenLogName)

        // Null states are dropped and only INVALID passes the filter, so each INVALID emission
        // triggers doSignOut.
        withData(
            userPreferencesHelper.sessionState
                .filterNotNull()
                .filter {
                    it == SessionState.INVALID
                }
        ) {
            doSignOut()
        }

        // From Android 13, a context-registered receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED keeps it to broadcasts from this app, which includes
        // clearActivityStack().
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU)
            registerReceiver(clearActivityStackReceiver, IntentFilter("clear_activity_stack"), RECEIVER_NOT_EXPORTED)
        else
            registerReceiver(clearActivityStackReceiver, IntentFilter("clear_activity_stack"))

        initLayout()

        // Runs after initLayout, once the content view exists.
        progressView =
            addProgress(TelrotraPopUp(this)) as TelrotraPopUp

        calculateStatusBarHeight()
    }

    protected open fun initLayout() {
        setContentView(layoutId())
    }

    /**
     * Only a NullPointerException is caught; it also wipes the stored user info. Other Gson parse
     * errors propagate. Gson returns null for a null JSON string, which arrives here as "no user".
     */
    fun getUserFromPrefs(): UserQuery? {
        var result: UserQuery?

        try {
            result = APIService.Creator.gson.fromJson(userPreferencesHelper.getUserInfo(), UserQuery::class.java)
        } catch (e: NullPointerException) {
            userPreferencesHelper.saveUserInfo(null)
            result = null
        }
        if (result == null) {
            LogUtils.debugLog(this, "No user logged in.")
            return null
        }
        return result
    }

    /**
     * Mirrors getUserFromPrefs for the stored config but returns null without logging.
     */
    fun getConfigFromPrefs(): Config? {
        var result: Config? = null

        try {
            result = APIService.Creator.gson.fromJson(preferencesHelper.getConfigInfo(), Config::class.java)
        } catch (e: NullPointerException) {
            preferencesHelper.saveConfigInfo(null)
        }
        return result
    }

    /**
     * Only clears stored data. Navigation is left to the caller, unlike doSignOut.
     */
    fun signOutUser() {
        preferencesHelper.clear()
        userPreferencesHelper.clear()
    }

    /**
     * RegisterActivity is exempt, so an invalid session never closes the registration flow.
     * finishAffinity closes this activity and those below it in the task before the splash screen
     * is opened.
     */
    private fun doSignOut() {
        if (this is RegisterActivity) return
        ChatManager.closeChat()
        setResult(Activity.RESULT_CANCELED)
        finishAffinity()
        getDefaultScope().get<RootNavigator>().navigateToSplash(this)
    }

    /**
     * Fragments get the first chance to consume back. Only if none does is back then swallowed
     * while the progress popup is visible.
     */
    override fun onBackPressed() {
        val handled = BaseFragment.handleBackPressed(supportFragmentManager)
        if (!handled) {
            // back is blocked while the progress view is visible
            if (progressView != null && progressView?.visibility == View.VISIBLE) return
            super.onBackPressed()
        }
    }

    /**
     * The portrait lock is only requested when the current orientation is not already portrait.
     */
    override fun onResume() {
        super.onResume()
        //locking orientation on portrait mode
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            try {
                //not requested on android 8
                if (VERSION.SDK_INT != VERSION_CODES.O) requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: IllegalStateException) {
                LogUtils.errorLog(this, e.message)
            }
        }
    }

    /**
     * Receivers are released before super.onDestroy, while the context is still valid.
     */
    override fun onDestroy() {
        unRegisterConnectivityReceiver()
        unregisterReceiver(clearActivityStackReceiver)
        presenter()?.detachView()
        super.onDestroy()
    }

    fun clearActivityStack() {
        val i = Intent("clear_activity_stack")
        sendBroadcast(i)
    }

    /**
     * From API 24, the callback follows the system default network. Older versions register it
     * with a default-built NetworkRequest.
     */
    protected fun registerConnectivityReceiver() {
        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = NetworkStatusCallback(this)
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder()
                    .build(),
                networkCallback
            )
        }
    }

    /**
     * If connectivityReceiver is set, it is unregistered as a broadcast receiver; otherwise the
     * network callback is.
     */
    private fun unRegisterConnectivityReceiver() {
        if (connectivityReceiver != null) unregisterReceiver(connectivityReceiver) else
            connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

    abstract fun presenter(): BasePresenter<*>?

    /**
     * Sets the toolbar as action bar with an empty title and an optional back button
     * @param toolbar: Toolbar in which configure back button
     * @param backVisible: true or false if you need to show or hide back button on toolbar;
     * @param whiteIndicator: true or false if you need to show back indicator white or black
     */
    protected open fun setUpToolbar(toolbar: Toolbar?, backVisible: Boolean, whiteIndicator: Boolean) {
        // The title is always blanked. backVisible drives both the up arrow and the home display,
        // so they show or hide together.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle("")
            setDisplayHomeAsUpEnabled(backVisible)
            setDisplayShowHomeEnabled(backVisible)
            setHomeAsUpIndicator(if (whiteIndicator) R.mipmap.ic_back_white else R.mipmap.ic_back_black)
        }
    }

    /**
     * Shows or hides the toolbar's back button for the screen now on top.
     */
    protected fun updateToolbar(backVisible: Boolean) {
        enableBackButtonState(backVisible)
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so the fragment handling and the progress
     * block apply to it as well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)

            }
        }
    }

    /**
     * A stored height of 0 means the height has not been measured yet. For example, a stored 63 is
     * passed straight to onFinish and no listener is set. Otherwise the root view's listener saves
     * systemWindowInsetTop on each insets dispatch.
     */
    private fun calculateStatusBarHeight(onFinish: (Int) -> Unit = {}) {
        if (preferencesHelper.getStatusBarHeight() != 0) {
            onFinish.invoke(preferencesHelper.getStatusBarHeight())
            return
        }
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView.rootView) { _, windowInsets ->
            preferencesHelper.setStatusBarHeight(windowInsets.systemWindowInsetTop)
            onFinish.invoke(windowInsets.systemWindowInsetTop)
            // Returning the insets unconsumed lets child views still apply them.
            windowInsets // return default insets!
        }
    }

    /**
     * Overridden to return true only by the screen that must survive the clear_activity_stack
     * broadcast.
     */
    protected open fun isMainActivity(): Boolean = false
}
