// Stand-in for the camera (a device): a still capture takes the picture a test gives, else a plain placeholder picture.
package com.ixsafen.android.sdk.capture.ui.camera

import com.ixsafen.api.client.token.sdk.url.IDVUrlCreator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureListener
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureView
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import com.telrotra.android.core.common.di.BackendUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.ByteArrayOutputStream

/**
 * The SDK's camera screen. A liveness video is recorded by the active-video capture component
 * (camera2 and MediaRecorder: devices that Robolectric shadows) and answered with its file path and
 * challenges. Stand-in for the still captures (the camera is a device): it takes the picture that a test
 * handed over with [setPicture] (else a plain placeholder image), uploads it to the identity
 * backend with the config's SDK token and answers RESULT_OK with the upload id
 * ([getUploadedFileId]), or RESULT_CANCELED with [EXTRA_ERROR] when the upload fails.
 */
class CaptureActivity : AppCompatActivity() {

    /**
     * Branches on the kind extra. A video request shows the active-video capture view and answers
     * from its listener. Any other kind uploads a picture on a background thread and answers with
     * the upload id, or with EXTRA_ERROR when the upload throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The video branch returns before current is set, so a video instance never receives an
        // upload's result.
        if (intent.getStringExtra(EXTRA_KIND) == KIND_VIDEO) {
            setContentView(IxsafenActiveVideoCaptureView(this).apply {
                // Each listener call sets RESULT_OK with the video path and challenges, then
                // finishes the activity.
                configure(IxsafenActiveVideoCaptureOptions(IxsafenActiveVideoCaptureListener { videoPath, challenges ->
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_VIDEO_FILE_PATH, videoPath).putExtra(EXTRA_LIVENESS_CHALLENGES, challenges))
                    finish()
                }))
            })
            return
        }
        // Records the newest still-capture instance, so the background thread answers through a
        // recreated activity rather than the one that started the upload.
        current = this
        // On recreation no second upload starts; the first upload's thread still answers, through
        // current.
        if (savedInstanceState != null) return
        // Precondition: the intent carries EXTRA_CONFIG, as each create*Intent builder puts it;
        // without it this cast throws.
        val config = intent.getSerializableExtra(EXTRA_CONFIG) as IxsafenConfig
        // A missing kind counts as face, which uploads to "v3/live_photos".
        val kind = intent.getStringExtra(EXTRA_KIND) ?: KIND_FACE
        val docType = intent.getSerializableExtra(EXTRA_DOC_TYPE) as? DocumentType
        // The picture is read once here, so a later setPicture does not change an upload already
        // started.
        val content = picture ?: placeholderPicture()
        Thread {
            val answer = try {
                // Document captures that have a type also carry the document data bundle that
                // IntentHelper reads back.
                Intent().putExtra(EXTRA_UPLOADED_FILE_ID, upload(config.token, kind, docType, content)).also {
                    if (kind == KIND_DOCUMENT && docType != null) IntentHelper.putDocumentDataBundle(it, documentData(docType))
                }
            } catch (e: Exception) {
                // Any exception lands here, whether a non-2xx status, a network failure or a
                // response without "id"; its message is used, or toString when the message is
                // null.
                Intent().putExtra(EXTRA_ERROR, e.message ?: e.toString())
            }
            runOnUiThread {
                // Falls back to the starting instance when no instance is current.
                val target = current ?: this@CaptureActivity
                // Presence of the id extra picks the result code: the success intent always has
                // it, and the error intent never does.
                target.setResult(if (answer.hasExtra(EXTRA_UPLOADED_FILE_ID)) RESULT_OK else RESULT_CANCELED, answer)
                target.finish()
            }
        }.start()
    }

    /**
     * Clears current only when it still points here, so destroying an older instance does not
     * unregister a newer one.
     */
    override fun onDestroy() {
        if (current === this) current = null
        super.onDestroy()
    }

    /**
     * Posts a multipart form: the bytes go under "file", plus the type's lowercased enum name
     * under "type" when a type is given. The response's "id" is returned. Example: a
     * DRIVING_LICENCE document goes as type "driving_licence" to "v3/documents".
     */
    private fun upload(token: String?, kind: String, docType: DocumentType?, content: ByteArray): String {
        val mediaType = (if (kind == KIND_VIDEO) "video/mp4" else "image/jpeg").toMediaType()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", if (kind == KIND_VIDEO) "video.mp4" else "image.jpg", content.toRequestBody(mediaType))
            .apply { if (docType != null) addFormDataPart("type", docType.name.lowercase()) }
            .build()
        // Face and any unrecognized kind go to live photos.
        val path = when (kind) {
            KIND_DOCUMENT -> "v3/documents"
            KIND_VIDEO -> "v3/live_videos"
            else -> "v3/live_photos"
        }
        val request = Request.Builder()
            .url(BackendUrl.of(IDVUrlCreator.BASE_URL) + path)
            .header("Authorization", "Token token=$token")
            .post(body)
            .build()
        // use closes the response. The body is read before the status check so that a failure
        // message includes the server's text, and the thrown exception becomes EXTRA_ERROR in
        // onCreate.
        OkHttpClient().newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IllegalStateException("upload failed: HTTP ${response.code} $text")
            return JSONObject(text).getString("id")
        }
    }

    /**
     * The flow-step flag, which defaults to true when absent, picks FRONT; false picks BACK.
     * Country and format stay null when they were not given.
     */
    private fun documentData(docType: DocumentType) = CaptureStepDataBundle(
        docType,
        intent.getSerializableExtra(EXTRA_COUNTRY) as? CountryCode,
        if (intent.getBooleanExtra(EXTRA_DOC_CAPTURE_FLOW_STEP, true)) DocSide.FRONT else DocSide.BACK,
        intent.getSerializableExtra(EXTRA_DOC_FORMAT) as? DocumentFormat
    )

    /**
     * Produces a 64×64 gray JPEG at quality 80, used whenever no picture was set.
     */
    private fun placeholderPicture(): ByteArray {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
    }

    /**
     * Builders and readers must share these keys; only EXTRA_ERROR is public, so callers can read
     * the failure text.
     */
    companion object {
        private const val EXTRA_CONFIG = "capture_config"
        private const val EXTRA_KIND = "capture_kind"
        private const val EXTRA_DOC_TYPE = "capture_doc_type"
        private const val EXTRA_COUNTRY = "capture_country"
        private const val EXTRA_DOC_FORMAT = "capture_doc_format"
        private const val EXTRA_DOC_CAPTURE_FLOW_STEP = "capture_doc_capture_flow_step"
        private const val EXTRA_UPLOADED_FILE_ID = "uploaded_file_id"
        const val EXTRA_ERROR = "capture_error"
        private const val EXTRA_VIDEO_FILE_PATH = "video_path"
        private const val EXTRA_LIVENESS_CHALLENGES = "ixsafen_liveness_challenges"
        private const val KIND_DOCUMENT = "document"
        private const val KIND_FACE = "face"
        private const val KIND_VIDEO = "video"

        /**
         * Static, so the value outlives any one instance; volatile, so a write on one thread is
         * seen by later reads on others.
         */
        @Volatile
        private var picture: ByteArray? = null

        /**
         * Written on the main thread and read on the main thread inside runOnUiThread.
         */
        @Volatile
        private var current: CaptureActivity? = null

        /** The picture the next captures take (a test's camera); null: a placeholder image. */
        @JvmStatic
        fun setPicture(content: ByteArray?) {
            picture = content
        }

        /**
         * A null country or format is put as a null extra and read back as null.
         */
        @JvmStatic
        fun createDocumentIntent(
            context: Context,
            config: IxsafenConfig,
            countryCode: CountryCode? = null,
            docType: DocumentType,
            isDocCaptureFlowStep: Boolean = true,
            documentFormat: DocumentFormat? = null
        ): Intent = Intent(context, CaptureActivity::class.java)
            .putExtra(EXTRA_CONFIG, config)
            .putExtra(EXTRA_KIND, KIND_DOCUMENT)
            .putExtra(EXTRA_DOC_TYPE, docType)
            .putExtra(EXTRA_COUNTRY, countryCode)
            .putExtra(EXTRA_DOC_FORMAT, documentFormat)
            .putExtra(EXTRA_DOC_CAPTURE_FLOW_STEP, isDocCaptureFlowStep)

        /**
         * A type given here is sent as "type" with the live photo, but no document data bundle is
         * attached, because the kind is not document.
         */
        @JvmStatic
        fun createFaceIntent(context: Context, config: IxsafenConfig, docTypeToScan: DocumentType? = null): Intent =
            Intent(context, CaptureActivity::class.java)
                .putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_KIND, KIND_FACE)
                .putExtra(EXTRA_DOC_TYPE, docTypeToScan)

        /**
         * Opens the video branch of onCreate.
         */
        @JvmStatic
        fun createLivenessIntent(context: Context, config: IxsafenConfig): Intent =
            Intent(context, CaptureActivity::class.java)
                .putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_KIND, KIND_VIDEO)

        /**
         * Returns an empty string when the extra is absent, for example on a canceled result.
         */
        @JvmStatic
        fun getUploadedFileId(intent: Intent): String = intent.getStringExtra(EXTRA_UPLOADED_FILE_ID).orEmpty()
    }
}
