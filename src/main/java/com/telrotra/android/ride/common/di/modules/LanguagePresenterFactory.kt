/*
 * Creates a LanguagePresenter whose only dependency, UpdateUser, is looked up in the Koin scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.user.UpdateUser
import com.telrotra.android.core.presentation.settings.LanguagePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LanguagePresenterFactory : Function2<Scope, ParametersHolder, LanguagePresenter> {
    /**
     * The parameters holder is ignored and every input comes from the scope, so callers need not
     * pass anything at injection time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguagePresenter {
        return LanguagePresenter(
                scope.get<UpdateUser>()
        )
    }
}
