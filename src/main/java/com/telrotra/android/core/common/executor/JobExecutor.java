/*
 * Hands each runnable to one shared ThreadPoolExecutor whose threads come from a factory that
 * names them and marks them as daemons.
 */
package com.telrotra.android.core.common.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs use-case work on a small pool of background threads.
 */
public class JobExecutor implements ThreadExecutor {

	private static final int CORE_POOL_SIZE = 3;
	private static final int MAX_POOL_SIZE = 5;
	private static final long KEEP_ALIVE_SECONDS = 10;

	private final ThreadPoolExecutor threadPoolExecutor;

	public JobExecutor() {
		// The queue has no bound, so tasks arriving while the core threads are busy wait in it
		// instead of being rejected.
		this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
				KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new JobThreadFactory());
	}

	@Override
	public void execute(Runnable runnable) {
		if (runnable == null) {
			throw new IllegalArgumentException("Runnable to execute cannot be null");
		}
		this.threadPoolExecutor.execute(runnable);
	}

	private static class JobThreadFactory implements ThreadFactory {
		private int counter = 0;

		@Override
		public Thread newThread(Runnable runnable) {
			// Threads are named android_0, android_1 and so on in creation order.
			Thread thread = new Thread(runnable, "android_" + counter++);
			// Daemon threads do not keep the process's JVM running on exit.
			thread.setDaemon(true);
			return thread;
		}
	}
}
