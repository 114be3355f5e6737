/*
 * Hosts the orchestration flow, turning results from child screens and launched activities into
 * CaptureEvent messages for OrchestrationViewModel. It also passes the model's one-off FlowTask
 * events to OrchestrationIntentLauncher. Dependencies are injected in onAttach from a component
 * kept by a ViewModelProvider. onViewCreated registers child result listeners, sends Started and
 * waits for the run to finish so the host can move on. Each onStart attaches a navigator,
 * subscribes to results and events and sends Dismissed. Each onStop detaches the navigator, clears
 * those subscriptions and sends Cancelled.
 */
package com.ixsafen.android.sdk.orchestration.internal.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.DocumentSelectionFragment
import com.ixsafen.android.sdk.capture.ui.NextActionListener
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.country_selection.CountrySelectionFragment
import com.ixsafen.android.sdk.orchestration.internal.di.OrchestrationComponent
import com.ixsafen.android.sdk.orchestration.internal.utils.OrchestrationIntentLauncher
import javax.inject.Inject
import app.ui.FragmentNavigator
import app.ui.LifecycleScreenObserver
import app.orchestration.FlowTask
import app.orchestration.CaptureEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import util.disposeWith

class OrchestrationFragment : Fragment(R.layout.ixsafen_orchestration_fragment) {

    @Inject
    lateinit var navigatorHolder: LifecycleScreenObserver

    @Inject
    internal lateinit var orchestrationViewModel: OrchestrationViewModel

    @Inject
    internal lateinit var orchestrationIntentFactory: OrchestrationIntentLauncher.Factory

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Obtained through ViewModelProvider on this fragment, so the same component is returned while
     * the fragment's ViewModel store lives.
     */
    private val orchestrationComponent: OrchestrationComponent by lazy { buildOrchestrationComponent() }
    /**
     * Needs the injected factory and the host activity, so it must not be touched before onAttach
     * has injected; first use is in onViewCreated.
     */
    private val orchestrationIntentLauncher: OrchestrationIntentLauncher by lazy { buildOrchestrationIntentLauncher() }
    /**
     * Set only when the host context implements NextActionListener; otherwise every call on it is
     * skipped.
     */
    private var nextActionListener: NextActionListener? = null
    /** The subscriptions made in onStart, disposed in onStop so each start holds one of each. */
    private val startDisposables = CompositeDisposable()


    private fun buildOrchestrationComponent(): OrchestrationComponent =
        ViewModelProvider(this, OrchestrationComponentFactory())
            .get(OrchestrationComponent::class.java)

    private fun buildOrchestrationIntentLauncher(): OrchestrationIntentLauncher =
        orchestrationIntentFactory
            .create(requireActivity().activityResultRegistry)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        orchestrationComponent.inject(this)
        lifecycle.addObserver(navigatorHolder)
        nextActionListener = context as? NextActionListener
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(navigatorHolder)
        nextActionListener = null
    }

    override fun onStart() {
        super.onStart()
        with(navigatorHolder) {
            // A new navigator targeting fragment_container is attached on every start and detached
            // in onStop, so child screens are only shown while started.
            val navigator = FragmentNavigator(childFragmentManager, R.id.fragment_container)
            attach(navigator)
        }
        // Results from launched activities reach the view model as OnActivityResult events.
        orchestrationIntentLauncher
            .getCaptureResults()
            .map { CaptureEvent.OnActivityResult(it) }
            .subscribe { orchestrationViewModel.sendUiEvent(it) }
            .let(startDisposables::add)

        orchestrationViewModel.oneOffUiEvents()
            .subscribeOn(schedulersProvider.ui)
            .observeOn(schedulersProvider.ui)
            .subscribe(
                { handleOneOffUIEvent(it) },
                { error -> onOneOffEventError(error) }
            )
            .let(startDisposables::add)

        // Sent only after both subscriptions exist; paired with Cancelled in onStop, so each start
        // and stop is reported.
        orchestrationViewModel.sendUiEvent(CaptureEvent.Dismissed)
    }

    override fun onStop() {
        super.onStop()

        navigatorHolder.detach()
        // clear disposes this start's subscriptions but leaves the container usable for the next
        // onStart.
        startDisposables.clear()
        orchestrationViewModel.sendUiEvent(CaptureEvent.Cancelled)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        registerFragmentResultListeners()
        orchestrationViewModel.sendUiEvent(CaptureEvent.Started)
        // Bound to the view lifecycle rather than the fragment's, matching the result listeners.
        viewLifecycleOwner.lifecycle.addObserver(orchestrationIntentLauncher)
        nextActionListener?.setToolbarTitle("")
        // A finished run ends the flow: the host hands its result to the caller.
        orchestrationViewModel.runFinished().subscribe { nextActionListener?.onNext() }.disposeWith(viewLifecycleOwner)
    }

    /**
     * Only Pending, Finished and NavigateToDocumentFlow reach the launcher; Cancelled and any
     * other task are ignored here.
     */
    private fun handleOneOffUIEvent(event: FlowTask) {
        if (event == FlowTask.Pending || event == FlowTask.Finished || event is FlowTask.NavigateToDocumentFlow) {
            orchestrationIntentLauncher.handleUiEvent(event)
        } else if (event == FlowTask.Cancelled) {
            // left blank on purpose
        }
    }

    private fun onOneOffEventError(error: Throwable) {
        Log.e(
            "OrchestrationFragment",
            "Failure in listening for one off events",
            error
        )
    }

    /**
     * The keys must match those the child screens set results with. Because the owner is
     * viewLifecycleOwner, the listeners go away with the view and are registered again in the next
     * onViewCreated.
     */
    private fun registerFragmentResultListeners() {
        with(childFragmentManager) {
            setFragmentResultListener(
                "request_key_liveness_confirmation",
                viewLifecycleOwner,
                this@OrchestrationFragment::onLivenessConfirmationResult
            )
            setFragmentResultListener(
                "request_key_document_selection",
                viewLifecycleOwner,
                this@OrchestrationFragment::onDocumentSelectionResult
            )
            setFragmentResultListener(
                "request_key_country_selection_screen",
                viewLifecycleOwner,
                this@OrchestrationFragment::onCountrySelectionResult
            )
        }
    }

    /**
     * Each handler decodes the bundle with the child fragment's getResult and sends the matching
     * FragmentResult event; requestKey is unused.
     */
    private fun onLivenessConfirmationResult(requestKey: String, bundle: Bundle) {
        val result = LivenessConfirmationFragment.getResult(bundle)
        orchestrationViewModel.sendUiEvent(CaptureEvent.FragmentResult.LivenessConfirmationFragmentResult(result))
    }

    private fun onDocumentSelectionResult(requestKey: String, bundle: Bundle) {
        val result = DocumentSelectionFragment.getResult(bundle)
        orchestrationViewModel.sendUiEvent(CaptureEvent.FragmentResult.DocumentSelectionFragmentResult(result))
    }

    /**
     * The country result is split into its country code and document type.
     */
    private fun onCountrySelectionResult(requestKey: String, bundle: Bundle) {
        val result = CountrySelectionFragment.getResult(bundle)
        orchestrationViewModel.sendUiEvent(
            CaptureEvent.FragmentResult.CountrySelectionFragmentResult(
                result.countryCode,
                result.documentType
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = OrchestrationFragment()
    }
}
