/*
 * Maps a create-user response to its presentation model by copying result through unchanged, with
 * no defaulting or checks.
 */
package com.telrotra.android.login.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.login.data.presentationModels.CreateUser
import com.telrotra.android.login.data.remoteModels.CreateUserRemote

class CreateUserMapper : BaseMapper<CreateUserRemote, CreateUser> {

    override fun map(input: CreateUserRemote): CreateUser {
        return CreateUser(result = input.result)
    }
}
