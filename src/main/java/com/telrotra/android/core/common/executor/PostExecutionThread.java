package com.telrotra.android.core.common.executor;

import io.reactivex.Scheduler;

/**
 * Supplies the {@link Scheduler} on which results are delivered, such as the Android UI thread
 */
public interface PostExecutionThread {
	/**
	 * UIThread supplies the Android main-thread scheduler here.
	 */
	Scheduler getScheduler();
}
