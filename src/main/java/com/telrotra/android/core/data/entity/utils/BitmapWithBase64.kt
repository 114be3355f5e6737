package com.telrotra.android.core.data.entity.utils

import android.graphics.Bitmap

/**
 * A compressed picture together with its Base64 text, as it is sent to the server.
 */
data class BitmapWithBase64(val bitmap: Bitmap?, val base64: String)
