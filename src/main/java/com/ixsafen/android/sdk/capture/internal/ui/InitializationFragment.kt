/*
 * Shows a progress layout until the presenter's configuration-fetch stream emits, then tells the
 * host context to move on. Dependencies are injected in onAttach, and the host becomes the
 * listener only if it implements NextActionListener. The subscription lives only between onStart
 * and onStop, and errors are logged but do not advance the flow.
 */
package com.ixsafen.android.sdk.capture.internal.ui

import android.content.Context

import androidx.fragment.app.Fragment

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.internal.ui.viewmodel.InitializationPresenter
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.ui.NextActionListener
import com.ixsafen.android.sdk.capture.utils.plusAssign

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

internal class InitializationFragment : Fragment(R.layout.ixsafen_progress_dialog_layout) {

    @Inject
    internal lateinit var initializationPresenter: InitializationPresenter
    private var nextActionListener: NextActionListener? = null
    private val disposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is lateinit and is first read in onStart, so it must be injected here,
        // since onAttach always runs before onStart.
        SdkController.getInstance().getSdkComponent().inject(this)
        // A host that does not implement NextActionListener gives null here, and a fetch
        // completion then does nothing.
        nextActionListener = context as? NextActionListener
    }

    override fun onDetach() {
        super.onDetach()

        this.nextActionListener = null
    }

    override fun onStart() {
        super.onStart()

        // Each start subscribes again. A completion while the fragment is started calls onNext,
        // and a failure is only logged under TAG, with no retry.
        disposable += initializationPresenter.onConfigurationFetchComplete.subscribe(
            { nextActionListener?.onNext() }
        ) { throwable ->
            Timber.e(TAG, "Failed to complete initialization", throwable)
        }
    }

    override fun onStop() {
        super.onStop()

        // clear() disposes current subscriptions but leaves the composite usable, so the next
        // onStart can add to it; dispose() would not allow that.
        disposable.clear()
    }

    companion object {
        private const val TAG = "InitializationFragment"

        fun newInstance() = InitializationFragment()
    }
}
