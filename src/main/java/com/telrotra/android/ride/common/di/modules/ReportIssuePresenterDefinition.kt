/*
 * Builds ReportIssuePresenter for Koin from the location-address lookup, the ReportScooter
 * interactor and preferences, all fetched from the calling scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.ride.domain.interactor.moto.GetLocationAddress
import com.telrotra.android.ride.domain.interactor.moto.ReportScooter
import com.telrotra.android.ride.presentation.report.ReportIssuePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportIssuePresenterDefinition :
    Function2<Scope, ParametersHolder, ReportIssuePresenter> {
    /**
     * ReportScooter is also injected into MotoHomePresenter; whether both receive one instance
     * depends on how that interactor's own definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ReportIssuePresenter =
        ReportIssuePresenter(
            scope.get<GetLocationAddress>(),
            scope.get<ReportScooter>(),
            scope.get<PreferencesHelper>()
        )
}
