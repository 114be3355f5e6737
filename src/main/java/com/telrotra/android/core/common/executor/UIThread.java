/*
 * Supplies RxAndroid's main-thread Scheduler, so results are delivered on the Android UI thread.
 */
package com.telrotra.android.core.common.executor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UIThread implements PostExecutionThread {

	@Override
	public Scheduler getScheduler() {
		return AndroidSchedulers.mainThread();
	}
}
