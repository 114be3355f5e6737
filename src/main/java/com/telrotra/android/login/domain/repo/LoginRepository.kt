/*
 * Lists the login operations the use cases rely on, returning presentation models rather than raw
 * remote ones. LoginDataRepository implements it.
 */
package com.telrotra.android.login.domain.repo

import com.telrotra.android.login.data.postModels.PostLoginUser
import com.telrotra.android.login.data.presentationModels.CheckIfUserExist
import com.telrotra.android.login.data.presentationModels.CreateUser
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.login.data.presentationModels.LoginUser

interface LoginRepository {

    suspend fun getLoginTypes(): LoginTypes

    suspend fun loginUser(user: PostLoginUser?): LoginUser

    suspend fun createUser(user: PostLoginUser?): CreateUser

    /**
     * This has no result value, so completing without an exception is the only success signal.
     */
    suspend fun requestVerification(id: String?)

    suspend fun checkIfUserExists(email: String?): CheckIfUserExist
}
