/*
 * Holds navigation commands and delivers them to the attached navigator only while the lifecycle
 * owner is started. Batches issued while stopped are kept in order in a deque. attach hands those
 * batches to the new navigator before storing it, so they arrive ahead of any later batch.
 */
package com.ixsafen.android.sdk.orchestration.internal.navigation

import androidx.lifecycle.LifecycleOwner
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.LifecycleScreenObserver
import java.util.concurrent.Executor

internal class CommandQueue(private val mainExecutor: Executor) : LifecycleScreenObserver {

    private var navigator: Navigator? = null
    private var started = false
    private val pendingCommands = ArrayDeque<List<NavigationCommand>>()

    fun navigate(vararg navigationCommands: NavigationCommand) {
        // navigate may be called from any thread, but dispatchCommands runs only as a task on
        // mainExecutor.
        mainExecutor.execute { dispatchCommands(navigationCommands) }
    }

    // Commands issued while not started are buffered and flushed on the next attach.
    private fun dispatchCommands(navigationCommands: Array<out NavigationCommand>) {
        if (!started) {
            pendingCommands.addLast(navigationCommands.toList())
        } else {
            // When the lifecycle has started but no navigator is attached, the batch is discarded
            // rather than kept.
            navigator?.navigate(navigationCommands.toList())
        }
    }

    override fun attach(navigator: Navigator) {
        // Stored batches are replayed whether or not the lifecycle has started, because attach
        // does not check started.
        while (pendingCommands.isNotEmpty()) {
            val commands = pendingCommands.removeFirst()
            navigator.navigate(commands)
        }
        this.navigator = navigator
    }

    override fun detach() {
        // started is left unchanged, so commands issued after detach while started are discarded.
        this.navigator = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        started = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        started = false
    }
}
