/*
 * Wraps the created user record; result stays null unless one is supplied.
 */
package com.telrotra.android.login.data.presentationModels

import com.telrotra.android.login.data.remoteModels.CreatedUser

class CreateUser(val result: CreatedUser? = null)
