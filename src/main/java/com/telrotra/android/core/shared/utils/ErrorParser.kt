/*
 * Turns failures from Retrofit calls into DataError.ApiError values that carry a user-facing
 * message. parseError dispatches by exception type. An HttpException that has a response goes to
 * parseHttpError, which decodes the error body with Retrofit's converter and re-resolves the
 * message by its key. Other throwables go to parseOutput, which maps timeouts, connection, JSON
 * and state exceptions to fixed strings. defaultError is built once from the context and is the
 * fallback whenever a body is missing or cannot be converted.
 */
package com.telrotra.android.core.shared.utils

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.telrotra.android.core.R
import com.telrotra.android.core.shared.extensions.getStringValueById
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

//This class takes an error and returns a DataError from the Api
class ErrorParser(val retrofit: Retrofit, val context: Context) {

    private val defaultError = DataError.ApiError(
        context.getString(R.string.exception_message_unexpected_error),
        null,
        null
    )

    private fun parseHttpError(response: Response<*>, apiCode: String?): DataError {
        val converter: Converter<ResponseBody, DataError.ApiError> =
            retrofit.responseBodyConverter(DataError.ApiError::class.java, arrayOf<Annotation>())
        // When conversion throws, defaultError is returned directly, so the caller's apiCode is
        // not attached in that case.
        var error: DataError.ApiError = try {
            if (response.errorBody() == null) defaultError
            else converter.convert(response.errorBody()!!) ?: defaultError
        } catch (error: Exception) {
            return defaultError
        }
        // Without a key, the decoded message and its body-supplied apiCode are kept. Otherwise the
        // message is re-resolved through getStringValueById from the key and the server message,
        // and apiCode is replaced by the caller's value.
        if (error.key.isNullOrEmpty()) return error

        error = error.copy(
            context.getStringValueById(error.key, error.message),
            error.key,
            apiCode
        )
        return error
    }

    //this function returns a DataError from a Throwable object
    fun parseError(error: Throwable?, apiCode: String?): DataError? {
        error?.let {
            when (error) {
                is HttpException -> {
                    // An HttpException with a null response reaches no return here and falls
                    // through to the final null.
                    error.response()?.let { httpError -> return parseHttpError(httpError, apiCode) }
                }

                else -> {
                    val output = parseOutput(error, apiCode)
                    return DataError.ApiError(output.first, null, output.second)
                }
            }
        }
        return null
    }

    private fun parseOutput(error: Throwable, apiCode: String?): Pair<String, String?> {
        // Only the unclassified branch keeps apiCode. An IllegalStateException whose message is
        // exactly "closed" maps to the incorrect-password text.
        return when (error) {
            is SocketTimeoutException -> {
                Pair(context.getString(R.string.slow_internet_connection), null)
            }

            is ConnectException, is UnknownHostException -> {
                return Pair(context.getString(R.string.offline), null)
            }

            is JsonSyntaxException -> Pair(defaultError.message, null)
            is IllegalStateException -> Pair(
                context.getString(
                    if (error.message.equals("closed")) R.string.error_incorrect_password
                    else R.string.exception_message_unexpected_error
                ),
                null
            )

            else -> Pair(defaultError.message, apiCode)
        }
    }
}
