/*
 * Supplies the CommandQueue by resolving a Context provider on each get() and handing that Context
 * to NavigationModule.factory through provideCommandQueue. This factory calls no constructor
 * itself, so NavigationModule decides how the queue is built.
 */
package com.ixsafen.android.sdk.orchestration.internal.di;

import android.content.Context;

import com.ixsafen.android.sdk.orchestration.internal.navigation.CommandQueue;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class CommandQueueFactory implements Factory<CommandQueue> {
    private final Provider<Context> contextProvider;

    public CommandQueueFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CommandQueue get() {
        return provideCommandQueue(contextProvider.get());
    }

    public static CommandQueueFactory create(final Provider<Context> contextProvider) {
        return new CommandQueueFactory(contextProvider);
    }

    /**
     * Static, so callers with a Context can obtain the queue without creating this factory.
     */
    public static CommandQueue provideCommandQueue(final Context context) {
        // The module's result passes through Preconditions.checkNonNullProvision before being returned.
        return Preconditions.checkNonNullProvision(NavigationModule.factory.provideCommandQueue(context));
    }
}
