/*
 * Pairs an optional value with a loading, success or error status, plus a throwable and API code
 * for errors; the companion builders fill in the status.
 */
package com.telrotra.android.core.shared.data

data class ResultData<out T>(
    val status: Status,
    val data: T? = null,
    val throwable: Throwable? = null,
    val apiCode: String? = null,
) {
    companion object {
        fun <T> success(data: T?): ResultData<T> {
            return ResultData(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T? = null, throwable: Throwable?, apiCode: String? = null): ResultData<T> {
            return ResultData(Status.ERROR, data, throwable, apiCode)
        }

        fun <T> loading(data: T? = null): ResultData<T> {
            return ResultData(Status.LOADING, data, null)
        }
    }
}
