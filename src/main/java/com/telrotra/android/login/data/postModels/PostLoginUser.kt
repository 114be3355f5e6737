/*
 * Holds the fields a login request can carry; each field is nullable and defaults to null, so
 * callers set only those that apply.
 */
package com.telrotra.android.login.data.postModels

import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount

data class PostLoginUser(
    val email: String? = null,
    val code: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val facebookId: String? = null,
    val facebookToken: String? = null,
    val googleToken: String? = null,
    val socialAccount: SocialAccount? = null
)
