/*
 * Implements LoginRepository by calling the matching ApiServiceLogin endpoint and passing the
 * remote response through one mapper to get a presentation model. Nothing is cached or caught
 * here, so network and HTTP failures propagate to the calling use case. requestVerification is the
 * one method without a mapper, because its endpoint returns no body.
 */
package com.telrotra.android.login.domain.repo

import com.telrotra.android.login.data.mapper.CheckIfUserExistMapper
import com.telrotra.android.login.data.mapper.CreateUserMapper
import com.telrotra.android.login.data.mapper.LoginTypesMapper
import com.telrotra.android.login.data.mapper.LoginUserMapper
import com.telrotra.android.login.data.postModels.PostLoginUser
import com.telrotra.android.login.data.presentationModels.CheckIfUserExist
import com.telrotra.android.login.data.presentationModels.CreateUser
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.login.data.presentationModels.LoginUser

/**
 * Each of the four mappers is used by exactly one method, so a new endpoint with a response needs
 * its own mapper added here.
 */
class LoginDataRepository(
    private val apiService: ApiServiceLogin,
    private val checkIfUserExistMapper: CheckIfUserExistMapper,
    private val createUserMapper: CreateUserMapper,
    private val loginUserMapper: LoginUserMapper,
    private val loginTypesMapper: LoginTypesMapper
) : LoginRepository {

    override suspend fun getLoginTypes(): LoginTypes {
        return loginTypesMapper.map(apiService.getLoginTypes())
    }

    override suspend fun createUser(user: PostLoginUser?): CreateUser {
        // The same PostLoginUser type is used as the body for both creating and authenticating a
        // user.
        return createUserMapper.map(apiService.createUser(user = user))
    }

    override suspend fun loginUser(user: PostLoginUser?): LoginUser {
        return loginUserMapper.map(apiService.loginUser(loginRequest = user))
    }

    override suspend fun checkIfUserExists(email: String?): CheckIfUserExist {
        // The email is forwarded unchanged, including null, and any validation must happen before
        // this call.
        return checkIfUserExistMapper.map(apiService.checkIfUserExists(email))
    }

    override suspend fun requestVerification(id: String?) {
        // This returns the Unit result of the call, and any exception is passed straight to the
        // caller.
        return apiService.requestVerification(id)
    }

}
