/*
 * Collects a Flow for a LifecycleOwner only while the owner is at least STARTED and hands each
 * value to a callback on the main thread. The top-level function forwards to the extension, so
 * Java can pass the owner as an ordinary argument.
 */
package com.telrotra.android.core.shared.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <D> LifecycleOwner.withData(flow: Flow<D>, onData: ((data: D) -> Unit)) {
    this.lifecycleScope.launch {
        // repeatOnLifecycle cancels this block when the owner drops below STARTED and runs it
        // again on the next start, so the flow is collected afresh each time.
        this@withData.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@repeatOnLifecycle.launch {
                // collectLatest cancels handling of a value when a newer one arrives first, so
                // under fast emission some values may never reach onData.
                flow.collectLatest {
                    withContext(Dispatchers.Main) {
                        onData(it)
                    }
                }
            }
        }
    }
}

@JvmName("withDataOf")
fun <D> withData(lifecycleOwner: LifecycleOwner, flow: Flow<D>, onData: ((data: D) -> Unit)) {
    lifecycleOwner.withData(flow, onData)
}
