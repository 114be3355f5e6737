/*
 * Registers one shared job executor and one UI thread, so that a lookup of ThreadExecutor or
 * PostExecutionThread returns them.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.JobExecutor
import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.common.executor.UIThread

import org.koin.dsl.bind
import org.koin.dsl.module

val rideThreadModule = module {
    // bind adds the interface as a second lookup type for the same single instance.
    single { JobExecutor() } bind ThreadExecutor::class
    single { UIThread() } bind PostExecutionThread::class
}
