/*
 * Executor type that adds no methods, giving this role its own type.
 */
package com.telrotra.android.core.common.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
