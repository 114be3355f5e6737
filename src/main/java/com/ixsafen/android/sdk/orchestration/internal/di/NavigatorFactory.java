package com.ixsafen.android.sdk.orchestration.internal.di;

import app.navigation.Router;

import com.ixsafen.android.sdk.orchestration.internal.navigation.CommandQueue;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.b_2;

/**
 * Provides a Router, despite the class name. It is built from whatever CommandQueue the provider
 * returns on each get().
 */
public final class NavigatorFactory implements b_2<Router> {
    private final Provider<CommandQueue> commandQueueProvider;

    public NavigatorFactory(final Provider<CommandQueue> commandQueueProvider) {
        this.commandQueueProvider = commandQueueProvider;
    }

    @Override
    public Router get() {
        return provideNavigator(commandQueueProvider.get());
    }

    public static Router provideNavigator(final CommandQueue commandQueue) {
        // Delegates to NavigationModule.factory and passes the result through j.d_2.b.
        return j.d_2.b(NavigationModule.factory.provideNavigator(commandQueue));
    }

    public static NavigatorFactory create(final Provider<CommandQueue> commandQueueProvider) {
        return new NavigatorFactory(commandQueueProvider);
    }
}
