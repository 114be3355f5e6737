/*
 * Maps a login response to its presentation model by passing the token through unchanged, with no
 * defaulting or checks.
 */
package com.telrotra.android.login.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.login.data.presentationModels.LoginUser
import com.telrotra.android.login.data.remoteModels.LoginUserRemote

class LoginUserMapper : BaseMapper<LoginUserRemote, LoginUser> {

    override fun map(input: LoginUserRemote): LoginUser {
        return LoginUser(token = input.token)
    }
}
