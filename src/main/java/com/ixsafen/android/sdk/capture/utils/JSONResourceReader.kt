/*
 * Reads a raw resource once, at construction, decoding it as UTF-8, and keeps the text for
 * getJsonString. Lines are joined without their line breaks. A read error is only logged, so the
 * stored text may be partial or empty rather than causing a failure.
 */
package com.ixsafen.android.sdk.capture.utils

import android.content.res.Resources
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter

class JSONResourceReader(resources: Resources, id: Int) {

    private val jsonString: String

    init {
        // Opening sits outside the try, so an exception from openRawResource, such as for an
        // unknown id, leaves the constructor unhandled.
        val inputStream = resources.openRawResource(id)
        val writer = StringWriter()
        try {
            val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            var line = reader.readLine()
            while (line != null) {
                writer.write(line)
                line = reader.readLine()
            }
        } catch (exception: Exception) {
            Timber.e(LOGTAG, "Unhandled exception while using JSONResourceReader", exception)
        } finally {
            try {
                inputStream.close()
            } catch (exception: Exception) {
                Timber.e(LOGTAG, "Unhandled exception while using JSONResourceReader", exception)
            }
        }
        jsonString = writer.toString()
    }

    fun getJsonString(): String = jsonString

    companion object {
        private const val LOGTAG = "JSONResourceReader"
    }
}
