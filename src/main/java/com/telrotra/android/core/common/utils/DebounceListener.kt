/*
 * Debounces calls inside a coroutine scope, so only the last call made within waitMs reaches
 * destinationFunction.
 */
package com.telrotra.android.core.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceListener(val coroutineScope: CoroutineScope) {

    /**
     * There is one job per instance, shared by every wrapper that debounce returns, so those
     * wrappers cancel each other's pending calls.
     */
    var debounceJob: Job? = null
    fun <T> debounce(
        waitMs: Long = 300L,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        return { param: T ->
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch {
                delay(waitMs)
                destinationFunction(param)
            }
        }
    }

}
