/*
 * Supplies a Router: each get() pulls a CommandQueue from its provider and passes it to
 * NavigationModule.factory through provideNavigator. The router therefore depends on whatever
 * queue the provider returns at call time.
 */
package com.ixsafen.android.sdk.orchestration.internal.di;

import app.navigation.Router;

import com.ixsafen.android.sdk.orchestration.internal.navigation.CommandQueue;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class NavigatorFactory implements Factory<Router> {
    private final Provider<CommandQueue> commandQueueProvider;

    public NavigatorFactory(final Provider<CommandQueue> commandQueueProvider) {
        this.commandQueueProvider = commandQueueProvider;
    }

    @Override
    public Router get() {
        return provideNavigator(commandQueueProvider.get());
    }

    /**
     * Static, so code that already holds a CommandQueue can get a router without a factory
     * instance.
     */
    public static Router provideNavigator(final CommandQueue commandQueue) {
        // Delegates to NavigationModule.factory and passes the result through Preconditions.checkNonNullProvision.
        return Preconditions.checkNonNullProvision(NavigationModule.factory.provideNavigator(commandQueue));
    }

    public static NavigatorFactory create(final Provider<CommandQueue> commandQueueProvider) {
        return new NavigatorFactory(commandQueueProvider);
    }
}
