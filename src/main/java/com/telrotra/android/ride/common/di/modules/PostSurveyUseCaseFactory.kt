/*
 * Creates a PostSurveyUseCase for Koin from the unqualified SurveyRepository in the calling scope;
 * it needs no executors and does not use the parameters holder.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.presentation.PostSurveyUseCase
import com.telrotra.android.ride.domain.repository.SurveyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostSurveyUseCaseFactory : Function2<Scope, ParametersHolder, PostSurveyUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostSurveyUseCase =
        PostSurveyUseCase(
            scope.get<SurveyRepository>(null, null)
        )
}
