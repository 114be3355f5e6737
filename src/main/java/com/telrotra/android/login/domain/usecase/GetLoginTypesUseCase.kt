/*
 * Exposes the login types from LoginRepository as a flow of ResultData; callers may pass any
 * BaseParams, since none of its values are read.
 */
package com.telrotra.android.login.domain.usecase

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.login.domain.repo.LoginRepository
import kotlinx.coroutines.flow.Flow

/**
 * [BaseUseCase] implementation which fetches the available login types.
 */
class GetLoginTypesUseCase (private val repository: LoginRepository) :
    BaseUseCase<BaseParams, LoginTypes>() {

    override operator fun invoke(params: BaseParams): Flow<ResultData<LoginTypes>> {
        // The repository call is handed to fromServer as a block rather than run here, so
        // fromServer decides when it runs.
        return    fromServer { repository.getLoginTypes() }
    }
}
