/*
 * Result of a user-existence check; isEmpty is true when id is null, whatever exists holds.
 */
package com.telrotra.android.login.data.presentationModels

data class CheckIfUserExist(
    val id: String? = null,
    val exists: Boolean
) {
    fun isEmpty() = this.id == null
}
