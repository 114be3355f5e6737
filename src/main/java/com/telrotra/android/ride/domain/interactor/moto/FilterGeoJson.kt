/*
 * Reuses GetGeoJson as it stands except for two flags: it answers true to shouldReturnAllData and
 * false to shouldReturnNullValues. All repository and preference access is inherited from the
 * parent.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.ride.domain.repository.MotoRepository

class FilterGeoJson(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        motoRepository: MotoRepository,
        preferencesHelper: PreferencesHelper
) : GetGeoJson(threadExecutor, postExecutionThread, motoRepository, preferencesHelper) {

    override fun shouldReturnAllData() = true


    override fun shouldReturnNullValues() = false

}
