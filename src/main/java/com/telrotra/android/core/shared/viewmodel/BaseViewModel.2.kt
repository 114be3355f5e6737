package com.telrotra.android.core.shared.viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Starts at null, so collectors must handle null before the first real value.
 */
fun <T> mutableStateFlow() = MutableStateFlow<T?>(null)

fun <T> mutableStateFlowOf(t: T? = null) = MutableStateFlow(t)

fun <T> mutableSharedFlow() = MutableSharedFlow<T>()

fun <T> MutableStateFlow<T>.asStateFlow(): StateFlow<T> = this

fun <T> MutableSharedFlow<T>.asSharedFlow(): SharedFlow<T> = this


inline fun <T> CoroutineScope.withData(
    coroutineContext: CoroutineContext,
    flow: Flow<T>,
    crossinline onData: (T) -> Unit
) = launch(coroutineContext) {
    flow.collect { data ->
        withContext(Dispatchers.Main) {
            onData(data)
        }
    }
}

@Throws(InterruptedException::class)
fun <T> SharedFlow<T>.getValueBlockedOrNull(): T? {
    return runBlocking(Dispatchers.Default) {
        // Checking the replay cache first means firstOrNull never waits; a flow with no replay
        // always gives null.
        if (replayCache.isEmpty()) {
            null
        } else {
            firstOrNull()
        }
    }
}
