/*
 * Wires the orchestration's objects by hand from provider factories and injects them into
 * OrchestrationFragment. As a ViewModel it lives in the fragment's ViewModelStore, so recreated
 * fragments receive the same instances until the store is cleared. Property initializers run top
 * to bottom, so each provider must be declared after the providers it takes. Providers wrapped in
 * DoubleCheck are shared wherever they are passed, which ties the navigator holder, the router and
 * the view model together.
 */
package com.ixsafen.android.sdk.orchestration.internal.di

import android.content.Context
import androidx.lifecycle.ViewModel
import app.di.internal.DoubleCheck
import app.di.internal.InstanceFactory
import app.document.di.DocumentRepository_Factory
import app.document.di.DocumentSession_Factory
import app.document.di.DocumentViewModel_Factory
import app.orchestration.di.OrchestrationController_Factory
import app.orchestration.di.OrchestrationNavigator_Factory
import app.orchestration.ui.OrchestrationFragment_MembersInjector
import app.orchestration.ui.OrchestrationViewModel_Factory
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager
import com.ixsafen.android.sdk.capture.internal.util.DefaultSchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.orchestration.internal.ui.OrchestrationFragment
import com.ixsafen.android.sdk.orchestration.internal.utils.OrchestrationIntentLauncher
import com.ixsafen.api.client.IxsafenFetcher

/**
 * The orchestration's (hand-written) component, kept in the fragment's ViewModelStore: one
 * navigation queue, workflow service and view model for the fragment's whole life, closed with it.
 */
internal class OrchestrationComponent(context: Context, ixsafenConfig: IxsafenConfig) : ViewModel() {

    private val contextProvider = InstanceFactory.of(context)
    private val configProvider = InstanceFactory.of(ixsafenConfig)
    private val schedulersProvider = InstanceFactory.of<SchedulersProvider>(DefaultSchedulersProvider(context))
    /**
     * The fragment receives this single command queue as its navigator holder, and the router
     * below is built on the same queue, so navigation commands reach the fragment.
     */
    private val commandQueueProvider = DoubleCheck.asProvider(CommandQueueFactory.create(contextProvider))
    private val routerProvider = DoubleCheck.asProvider(NavigatorFactory.create(commandQueueProvider))
    private val orchestrationConfigProvider = OrchestrationConfigFactory.create(configProvider)
    /**
     * One IxsafenFetcher is built with the token present at construction; a token change
     * afterwards does not reach it.
     */
    private val workflowServiceProvider = DoubleCheck.asProvider(
        IxsafenFetcherFactory.create(InstanceFactory.of(IxsafenFetcher(ixsafenConfig.token)))
    )
    /**
     * The same submit provider feeds the controller's document session, repository and document
     * view model.
     */
    private val submitProvider = OrchestrationNavigator_Factory.create(workflowServiceProvider, orchestrationConfigProvider)
    private val viewModelProvider = DoubleCheck.asProvider(
        OrchestrationViewModel_Factory.create(
            OrchestrationController_Factory.create(workflowServiceProvider, orchestrationConfigProvider, schedulersProvider),
            schedulersProvider,
            DocumentSession_Factory.create(submitProvider, routerProvider),
            DocumentRepository_Factory.create(submitProvider, routerProvider),
            DocumentViewModel_Factory.create(routerProvider, InstanceFactory.of(DocumentConfigurationManager()), submitProvider)
        )
    )
    /**
     * The fragment supplies the registry; the context and config are captured here from the
     * constructor.
     */
    private val intentLauncherFactory = OrchestrationIntentLauncher.Factory { registry ->
        OrchestrationIntentLauncher(context, ixsafenConfig, registry)
    }

    /**
     * Call once per fragment instance; each call hands over the same queue, view model and
     * schedulers.
     */
    fun inject(fragment: OrchestrationFragment) {
        OrchestrationFragment_MembersInjector.injectNavigatorHolder(fragment, commandQueueProvider.get())
        OrchestrationFragment_MembersInjector.injectOrchestrationViewModel(fragment, viewModelProvider.get())
        OrchestrationFragment_MembersInjector.injectOrchestrationIntentFactory(fragment, intentLauncherFactory)
        OrchestrationFragment_MembersInjector.injectSchedulersProvider(fragment, schedulersProvider.get())
    }

    /**
     * Runs once, when the owning ViewModelStore is cleared, and closes the shared view model.
     */
    override fun onCleared() {
        viewModelProvider.get().close()
    }
}
