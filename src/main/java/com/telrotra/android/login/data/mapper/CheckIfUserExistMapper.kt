/*
 * Converts a remote user-existence response into its presentation model, copying the id and giving
 * the existence flag a default.
 */
package com.telrotra.android.login.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.login.data.presentationModels.CheckIfUserExist
import com.telrotra.android.login.data.remoteModels.CheckIfUserExistRemote

class CheckIfUserExistMapper :
    BaseMapper<CheckIfUserExistRemote, CheckIfUserExist> {

    override fun map(input: CheckIfUserExistRemote): CheckIfUserExist {
        // A null exists becomes false, so callers always get a definite flag.
        return CheckIfUserExist(id = input.id, exists = input.exists ?: false)
    }
}
