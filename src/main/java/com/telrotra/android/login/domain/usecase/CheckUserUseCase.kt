/*
 * Asks the server whether an email is registered and emits the answer through BaseUseCase's
 * fromServer flow. As a side effect, it stores registration data in UserPreferencesHelper for
 * later sign-up steps. For a non-empty answer it saves the temporary id, the checked email and,
 * for Google or Facebook, the social token. For an email that is not registered it also saves the
 * first and last names and, for Facebook, the Facebook id. Both branches can run for the same
 * answer.
 */
package com.telrotra.android.login.domain.usecase

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.login.data.postModels.PostLoginUser
import com.telrotra.android.login.data.presentationModels.CheckIfUserExist
import com.telrotra.android.login.data.presentationModels.LoginType
import com.telrotra.android.login.domain.repo.LoginRepository
import com.telrotra.android.login.params.CheckUserParams
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class CheckUserUseCase(
    private val repository: LoginRepository,
    private val userPreferencesHelper: UserPreferencesHelper
) : BaseUseCase<CheckUserParams, CheckIfUserExist>() {
    override fun invoke(params: CheckUserParams): Flow<ResultData<CheckIfUserExist>> = fromServer {
        repository.checkIfUserExists(params.email).also {
            if (it.isEmpty().not())
                // The copy replaces the user's email with the checked one. If params.user is null,
                // the copy is skipped, so a null email and a null token get saved.
                saveDataToPrefs(it, params.loginType, params.user?.copy(email = params.email))
            // This runs after the block above, so when the user does not exist it
            // saves the checked email again along with the user's names.
            if (it.exists.not())
                saveDataIfUserNotExists(params)
        }
    }

    /**
     * The names come from params.user, so with no user both are saved as null.
     */
    private fun saveDataIfUserNotExists(params: CheckUserParams) {
        userPreferencesHelper.saveRegisterFirstName(params.user?.firstName)
        userPreferencesHelper.saveRegisterLastName(params.user?.lastName)
        userPreferencesHelper.saveRegisterEmail(params.email)
        // Only Facebook gets an id saved here, and Google sign-ups keep just the token saved in
        // saveDataToPrefs.
        if (params.loginType == LoginType.FACEBOOK) {
            userPreferencesHelper.saveRegisterFacebookId(params.user?.facebookId)
        }
    }

    private fun saveDataToPrefs(
        data: CheckIfUserExist,
        loginType: LoginType?,
        user: PostLoginUser?
    ) {
        userPreferencesHelper.saveRegisterTempId(data.id)
        userPreferencesHelper.saveRegisterEmail(user?.email)
        // A null or any other login type saves no token and is only logged.
        when (loginType) {
            LoginType.GOOGLE -> userPreferencesHelper.saveRegisterGoogleToken(user?.googleToken)
            LoginType.FACEBOOK -> userPreferencesHelper.saveRegisterFacebookToken(user?.facebookToken)
            else -> Timber.d("Login via $loginType")
        }
    }
}
