/*
 * Creates a user on the server and emits the created user from the response's result field through
 * BaseUseCase's fromServer flow. It also stores that user's temporary id in preferences.
 */
package com.telrotra.android.login.domain.usecase

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.login.data.remoteModels.CreatedUser
import com.telrotra.android.login.domain.repo.LoginRepository
import com.telrotra.android.login.params.UserParams
import kotlinx.coroutines.flow.Flow

class CreateUserUseCase(
    private val repository: LoginRepository,
    private val userPreferencesHelper: UserPreferencesHelper
) : BaseUseCase<UserParams, CreatedUser?>() {
    override fun invoke(params: UserParams): Flow<ResultData<CreatedUser?>> =
        fromServer {
            // The result may be null, and then a null temporary id is saved and null is emitted.
            repository.createUser(params.user).result.also {
                userPreferencesHelper.saveRegisterTempId(it?.temporaryId)
            }
        }

}
