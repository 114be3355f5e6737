package com.ixsafen.android.sdk.capture.internal.util

import android.content.Context
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** UI work goes to the main thread's executor; computation and timers to Rx's computation pool. */
internal class DefaultSchedulersProvider(context: Context) : SchedulersProvider {
    private val ui = Schedulers.from(ContextCompat.getMainExecutor(context))

    override fun getUi(): Scheduler = ui

    override fun getComputation(): Scheduler = Schedulers.computation()

    override fun getTimer(): Scheduler = Schedulers.computation()
}
