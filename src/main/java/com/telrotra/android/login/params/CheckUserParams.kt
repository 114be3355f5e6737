package com.telrotra.android.login.params

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.login.data.postModels.PostLoginUser
import com.telrotra.android.login.data.presentationModels.LoginType

/**
 * Params for checking a user by email and login type.
 */
data class CheckUserParams(val email : String?, val loginType: LoginType?, val user: PostLoginUser?): BaseParams
