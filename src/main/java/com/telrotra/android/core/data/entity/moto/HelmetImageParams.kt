/*
 * Pairs a user id with an OkHttp request body as use-case parameters.
 */
package com.telrotra.android.core.data.entity.moto

import com.telrotra.android.core.shared.usecase.BaseParams
import okhttp3.RequestBody

data class HelmetImageParams(val userId: String?, val data: RequestBody): BaseParams
