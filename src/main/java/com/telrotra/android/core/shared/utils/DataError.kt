/*
 * Models API errors and maps known account error keys to localized titles, falling back to a
 * generic error string.
 */
package com.telrotra.android.core.shared.utils

import android.content.Context
import com.telrotra.android.core.R

sealed class DataError {
    data class ApiError(
        val message: String,
        val key: String?,
        val apiCode: String?
    ) : DataError()

    companion object {
        /**
         * Maps account error keys to a more specific error title
         */
        private val accountErrorKeys = mapOf(
            "link_expired" to R.string.group_invitation_expired,
            "too_many_users" to R.string.team_member_limit_reached
        )

        fun isGroupAccountError(key: String?) = accountErrorKeys.containsKey(key)

        /**
         * A null or unknown key falls back to R.string.error, while "link_expired" resolves to
         * R.string.group_invitation_expired.
         */
        fun getErrorTitleByKey(key: String?, context: Context): String =
            context.getString(accountErrorKeys[key] ?: R.string.error)
    }
}
