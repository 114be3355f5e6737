/*
 * Creates a SettingsPresenter from the Koin scope. It is wired to use cases for uploading a photo
 * and for reading, updating and deleting the user, along with analytics and the Ixsafen token and
 * check pair.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.domain.interactor.ixsafen.GetIxsafenTokenUseCase
import com.telrotra.android.core.domain.interactor.ixsafen.IxsafenCheckUseCase
import com.telrotra.android.core.domain.interactor.user.DeleteUser
import com.telrotra.android.core.domain.interactor.user.UpdateUser
import com.telrotra.android.core.domain.interactor.user.UploadUserPhoto
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.core.presentation.settings.SettingsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsPresenterFactory : Function2<Scope, ParametersHolder, SettingsPresenter> {
    /**
     * Each scope.get asks for the unqualified binding of its type, and a missing one makes Koin
     * throw before the presenter exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsPresenter {
        return SettingsPresenter(
                scope.get<UploadUserPhoto>(),
                scope.get<UserDetails>(),
                scope.get<UpdateUser>(),
                scope.get<DeleteUser>(),
                scope.get<CoreAnalytics>(),
                scope.get<GetIxsafenTokenUseCase>(),
                scope.get<IxsafenCheckUseCase>()
        )
    }
}
