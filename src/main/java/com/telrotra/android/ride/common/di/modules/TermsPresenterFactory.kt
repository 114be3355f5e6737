/*
 * Supplies a TermsPresenter with UpdateTerms from the Koin scope and ignores injection parameters.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.UpdateTerms
import com.telrotra.android.core.presentation.settings.TermsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TermsPresenterFactory : Function2<Scope, ParametersHolder, TermsPresenter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsPresenter {
        // If UpdateTerms has no binding, the lookup throws and no presenter is returned.
        return TermsPresenter(
                scope.get<UpdateTerms>()
        )
    }
}
