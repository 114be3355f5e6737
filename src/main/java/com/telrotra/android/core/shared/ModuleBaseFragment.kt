/*
 * Provides an abstract fragment base that inflates a data-binding layout, links it to an optional
 * BaseViewModel, and forwards UI requests to a ModuleBaseActivity host. onCreateView builds the
 * binding, stores the view model, then calls the subclass's setupFragmentBinding.
 * monitorApiCallProgress collects the view model's loading and error flows on the view lifecycle,
 * disabling views and back navigation while loading and showing API errors. A connectivity
 * callback is registered in onResume and unregistered in onPause.
 */
package com.telrotra.android.core.shared

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.setEnableState
import com.telrotra.android.core.common.extnFunctions.setRecyclerViewsLifecycleOwner
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.shared.extensions.isNetworkAvailable
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.shared.helpers.BackPressListener
import com.telrotra.android.core.shared.utils.ConnectionStatusListener
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.core.shared.utils.InternetStatusCallback
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject

abstract class ModuleBaseFragment<T: ViewDataBinding>(private val layoutId: Int) : Fragment() {

    private var _binding: T? = null

    /**
     * Throws before onCreateView has run and after onDestroyView or onDestroy has cleared
     * _binding, so only touch it while the view exists.
     */
    val b: T
        get() = _binding ?: throw IllegalStateException("Binding was not initialized.")

    private var connectivityManager: ConnectivityManager? = null
    /**
     * Assigned together with connectivityManager in registerConnectivityListener, so it is
     * initialized whenever connectivityManager is non-null, which is the only case where
     * stopMonitoringConnectivityChanges reads it.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private var baseViewModel: BaseViewModel? = null
    protected open val screenLogName: String? = null
    open val connectionStatusListener: ConnectionStatusListener? = null
    private val coreAnalytics: CoreAnalytics by inject()

    abstract fun provideViewModel(): BaseViewModel?
    abstract fun setupFragmentBinding()

    var backPressListener: BackPressListener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Order matters: the binding must exist before b.root is used, and baseViewModel must be
        // stored before setupFragmentBinding so that monitorApiCallProgress called from there
        // finds it.
        initBinding(inflater, container)
        initViewModule()
        b.root.setRecyclerViewsLifecycleOwner(lifecycle)
        setupFragmentBinding()
        coreAnalytics.trackScreen(screenLogName)

        return b.root
    }


    override fun onResume() {
        // Each resume builds a new callback seeded with the current network availability, and the
        // matching onPause unregisters it.
        startMonitoringConnectivityChanges()
        super.onResume()
    }

    override fun onPause() {
        stopMonitoringConnectivityChanges()
        super.onPause()
    }

    override fun onDestroy() {
        // Cancels view-model jobs only when the fragment itself is destroyed, not when just its
        // view is torn down.
        baseViewModel?.cancelAllJobs()
        _binding = null
        super.onDestroy()
    }

    private fun startMonitoringConnectivityChanges() {
        connectionStatusListener?.let { registerConnectivityListener(it) }
    }

    private fun stopMonitoringConnectivityChanges() {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

    private fun initViewModule(): BaseViewModel? {
        return provideViewModel()?.also { baseViewModel = it }
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        b.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Throws when the fragment is detached or its activity is not a ModuleBaseActivity, instead of
     * silently doing nothing like the other forwarding helpers.
     */
    protected fun takeScreenShot(fileName: String, onScreenCaptured:()-> Unit) = when (activity) {
        null -> throw RuntimeException("Fragment is not attached to Activity")
        !is ModuleBaseActivity<*> -> throw RuntimeException("Parent activity has to extend BaseKitchenActivity")
        else -> (activity as ModuleBaseActivity<*>).takeScreenShot(fileName, onScreenCaptured)
    }

    /**
     * Does nothing if provideViewModel returned null. For each ApiError, onError always runs
     * first, and the bottom dialog appears only when skipBottomErrorHandling returns false.
     */
    private fun observeDefaultError(onOkClicked: () -> Unit, skipBottomErrorHandling: (DataError.ApiError) ->  Boolean, onError: (DataError.ApiError) -> Unit = {}) {
        baseViewModel?.let { viewModel ->
            withData(viewModel.error.filterIsInstance<DataError.ApiError>()) {
                onError(it)
                if(!skipBottomErrorHandling(it))
                    showBottomApiErrorDialog(it, onOkClicked)
            }
        }
    }

    fun showBottomApiErrorDialog(dataError: DataError.ApiError, onOkClicked: () -> Unit) {
        (activity as? ModuleBaseActivity<*>)?.showBottomApiErrorDialog(dataError, onOkClicked)
    }


    /**
     * For example, a loading value of true disables root, and also disables back presses only when
     * root is the whole binding root. A later false re-enables both. Null values are skipped.
     */
    private fun disableViewsOnLoading(root: View = b.root) {
        baseViewModel?.loadingVisibility?.let { loadingVisibility ->
            withData(loadingVisibility.filterNotNull()) { isLoading ->
                root.setEnableState(!isLoading)
                if(root == b.root)
                    backPressListener?.isBackPressedEnabled(!isLoading)
            }
        }
    }


    /**
     * Call only after onCreateView has set the binding and view model, for instance from
     * setupFragmentBinding. Without a view model both observers are no-ops, and the default root
     * reads b at call time.
     */
    fun monitorApiCallProgress(
        root: View = b.root,
        skipBottomErrorHandling: (DataError.ApiError) -> Boolean = { false },
        onError: (DataError.ApiError) -> Unit = {},
        onOkClicked: () -> Unit = {}
    ) {
        disableViewsOnLoading(root)
        observeDefaultError(onOkClicked, skipBottomErrorHandling, onError)
    }

    private fun registerConnectivityListener(connectionStatusListener: ConnectionStatusListener) {
        context?.also {
            connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The callback receives the network availability at registration time as its starting
            // state.
            networkCallback = InternetStatusCallback(connectionStatusListener, connectivityManager.isNetworkAvailable())
            // On API 24 and above only the default network is tracked; below that, an empty
            // NetworkRequest matches all networks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                connectivityManager?.registerDefaultNetworkCallback(networkCallback)
            else
                connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement BackPressListener, otherwise attaching fails with a
            // rethrown ClassCastException carrying a descriptive message.
            backPressListener = context as BackPressListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "${ModuleBaseActivity::class.java.simpleName} " +
                    "must implement ${BackPressListener::class.java.simpleName}")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results also go to the host activity's resolvePaymentResult when the host is a
        // ModuleBaseActivity.
        super.onActivityResult(requestCode, resultCode, data)
        (activity as? ModuleBaseActivity<*>)?.resolvePaymentResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        _binding = null
        // Re-enables back presses in case the view is destroyed while loading had them disabled.
        backPressListener?.isBackPressedEnabled(true)
        super.onDestroyView()
    }

    protected fun showSnackMessage(message: String, type: Int, duration: Int) {
        (activity as? ModuleBaseActivity<*>)?.showTopSnackMessage(message, type, duration)
    }


    protected fun dismissTopMessage() {
        (activity as? ModuleBaseActivity<*>)?.dismissTopSnackMessage()
    }

    protected fun setupProgress(show: Boolean) {
        (activity as? ModuleBaseActivity<*>)?.setupProgress(show)
    }

    protected fun showDialogFragmentWithTarget(dialogFragment: DialogFragment) {
        (activity as? ModuleBaseActivity<*>)?.showDialogFragmentWithTarget(dialogFragment)
    }

    protected fun setupCollapsingToolbar(title: String?,textStyle: Int = R.style.TextView_Grotesk_Expanded) {
        (activity as? ModuleBaseActivity<*>)?.setupCollapsingToolbar(title, textStyle)
    }

    /**
     * Collection is tied to viewLifecycleOwner, so this must be called only while the fragment has
     * a view.
     */
    protected fun <D> withData(flow: Flow<D>, onData: (D) -> Unit) {
        viewLifecycleOwner.withData(flow, onData)
    }

    /**
     * Gives the extension a distinct JVM name, because it compiles to the same (Flow, Function1)
     * signature as the member withData above.
     */
    @JvmName("withDataOf")
    protected fun <D> Flow<D>.withData(onNext: (D) -> Unit) {
        withData(this, onNext)
    }

}
