/*
 * Turns a remote login-types response into its presentation model, keeping only the entries that
 * carry a type.
 */
package com.telrotra.android.login.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.login.data.remoteModels.LoginTypesRemote

class LoginTypesMapper :
    BaseMapper<LoginTypesRemote, LoginTypes> {

    override fun map(input: LoginTypesRemote): LoginTypes {
        // A null list stays null rather than becoming empty; from three entries with one null
        // type, two remain.
        return LoginTypes(logins = input.logins?.filter { loginTypeRemote ->
            loginTypeRemote.type != null
        })
    }
}
