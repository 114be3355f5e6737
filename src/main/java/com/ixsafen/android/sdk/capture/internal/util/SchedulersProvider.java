package com.ixsafen.android.sdk.capture.internal.util;

import io.reactivex.rxjava3.core.Scheduler;

/** The schedulers the SDK's pipelines run on: the UI thread, computation and timers. */
public interface SchedulersProvider {
    Scheduler getUi();

    Scheduler getComputation();

    Scheduler getTimer();
}
