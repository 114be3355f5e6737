/*
 * Static setters that each write one dependency straight into a field of an OrchestrationFragment:
 * a LifecycleScreenObserver as navigator holder, an intent launcher factory, a view model and a
 * SchedulersProvider. Nothing is created or checked here; the caller supplies ready objects and
 * decides when and in what order to write them, and each call overwrites the field's previous
 * value.
 */
package app.orchestration.ui;

import app.ui.LifecycleScreenObserver;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.orchestration.internal.ui.OrchestrationFragment;
import com.ixsafen.android.sdk.orchestration.internal.ui.OrchestrationViewModel;
import com.ixsafen.android.sdk.orchestration.internal.utils.OrchestrationIntentLauncher;
import com.ixsafen.dagger.MembersInjector;

public final class OrchestrationFragment_MembersInjector implements MembersInjector<OrchestrationFragment> {
    public static void injectNavigatorHolder(OrchestrationFragment orchestrationFragment, LifecycleScreenObserver lifecycleScreenObserver) {
        // The observer is stored in the field named navigatorHolder.
        orchestrationFragment.navigatorHolder = lifecycleScreenObserver;
    }

    public static void injectOrchestrationIntentFactory(OrchestrationFragment orchestrationFragment, OrchestrationIntentLauncher.Factory factory) {
        orchestrationFragment.orchestrationIntentFactory = factory;
    }

    public static void injectOrchestrationViewModel(OrchestrationFragment orchestrationFragment, OrchestrationViewModel orchestrationViewModel) {
        orchestrationFragment.orchestrationViewModel = orchestrationViewModel;
    }

    public static void injectSchedulersProvider(OrchestrationFragment orchestrationFragment, SchedulersProvider schedulersProvider) {
        orchestrationFragment.schedulersProvider = schedulersProvider;
    }
}
