package com.telrotra.android.core.common.utils

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class EncodeUtils {

    companion object {

        /**
         * Compresses the UTF-8 bytes of the given text with GZIP.
         *
         * @param string func simply receives text that will be transformed into byte array
         */
        @Throws(IOException::class)
        fun compress(string: String): ByteArray {
            // The text length is only an initial buffer size, and the stream grows as needed.
            val os = ByteArrayOutputStream(string.length)
            val gos = GZIPOutputStream(os)
            // toByteArray with no argument encodes as UTF-8, matching the charset decompress uses.
            gos.write(string.toByteArray())
            // Closing writes the GZIP trailer, so reading os before this would give truncated
            // data.
            gos.close()
            val compressed = os.toByteArray()
            os.close()
            return compressed
        }

        /**
         * Decompresses GZIP data and returns it as UTF-8 text.
         * Decompressing is done on the byte array and not on the text.
         */
        @Throws(IOException::class)
        fun decompress(str: ByteArray?): String {
            val output = ByteArrayOutputStream()
            GZIPInputStream(ByteArrayInputStream(str)).use { gis ->
                var b: Int
                // Copies one byte at a time until read returns -1 at end of stream.
                while (gis.read().also { b = it } != -1) {
                    output.write(b)
                }
            }
            val resultInBytes = output.toByteArray()
            return String(resultInBytes, StandardCharsets.UTF_8)
        }

        fun decodeBase64(encodedString: String): ByteArray {
            return Base64.decode(encodedString, Base64.DEFAULT)
        }

        fun encodeBase64(realString: String): String {
            val data: ByteArray = realString.toByteArray(charset("UTF-8"))
            // Base64.DEFAULT wraps long output into lines and ends it with a newline.
            return Base64.encodeToString(data, Base64.DEFAULT)
        }
    }

}
