package com.telrotra.android.login.params

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.login.data.postModels.PostLoginUser

/**
 * Params for [com.telrotra.android.login.domain.usecase.LoginUserUseCase].
 */
class UserParams(val user: PostLoginUser): BaseParams
