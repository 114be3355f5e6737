package com.telrotra.android.login.domain.usecase

/**
 * Key that LoginUserUseCase passes to fromServer with its login request.
 */
const val LOGIN_USER_WITH_CODE = "login_user_with_code"
