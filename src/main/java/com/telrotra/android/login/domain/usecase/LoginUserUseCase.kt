/*
 * Logs a user in through LoginRepository and, inside the same fromServer block, stores the
 * returned access token in UserPreferencesHelper before handing the LoginUser on as ResultData,
 * with the block tagged by LOGIN_USER_WITH_CODE.
 */
package com.telrotra.android.login.domain.usecase

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.login.data.presentationModels.LoginUser
import com.telrotra.android.login.domain.repo.LoginRepository
import com.telrotra.android.login.params.UserParams
import kotlinx.coroutines.flow.Flow

/**
 * [BaseUseCase] implementation which logs the user in and saves the returned access token.
 */
class LoginUserUseCase(private val repository: LoginRepository,
                       private val userPreferencesHelper: UserPreferencesHelper) : BaseUseCase<UserParams, LoginUser>() {


    override operator fun invoke(params: UserParams): Flow<ResultData<LoginUser>> {
        return fromServer(LOGIN_USER_WITH_CODE) {
            val loginUser = repository.loginUser(params.user)
            // A null token skips saving and leaves whatever access token was stored before; the
            // user is still returned either way.
            loginUser.token?.let { userPreferencesHelper.saveAccessToken(it) }
            loginUser
        }
    }



}

/**
 * Public top-level constant, so other code can refer to the same key passed to fromServer.
 */
const val LOGIN_USER_WITH_CODE = "login_user_with_code"
