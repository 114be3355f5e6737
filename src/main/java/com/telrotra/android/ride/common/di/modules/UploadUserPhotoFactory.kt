/*
 * Builds an UploadUserPhoto for Koin from two executors, a RideUserRepository and an ImageFetcher,
 * all resolved from the scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.common.utils.ImageFetcher
import com.telrotra.android.core.domain.interactor.user.UploadUserPhoto
import com.telrotra.android.core.domain.repository.RideUserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadUserPhotoFactory : Function2<Scope, ParametersHolder, UploadUserPhoto> {
    /**
     * The ImageFetcher is the only dependency here not used by the other user factories, so it
     * needs its own binding reachable from this scope. Otherwise get throws.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        UploadUserPhoto(
            scope.get<ThreadExecutor>(),
            scope.get<PostExecutionThread>(),
            scope.get<RideUserRepository>(),
            scope.get<ImageFetcher>()
        )
}
