/*
 * Shows the confirmation screen for a recorded liveness video and reports the user's choice to the
 * parent fragment manager as a serializable result. createInstance puts the request key, video
 * path, icon flag and performed challenges into the arguments, and every later step reads them
 * back from there. The secondary button publishes Exit at once. The primary button uploads the
 * file and its challenges on a background thread, maps the HTTP outcome to a result, and publishes
 * that result on the view's thread. The listener registered under the same request key reads it
 * with getResult.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness

import com.ixsafen.api.client.token.sdk.url.IDVUrlCreator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import com.telrotra.android.core.common.di.BackendUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.Serializable
import javax.net.ssl.SSLException

/**
 * Shows a recorded face video before it is sent: "upload" sends it (with its challenges) to the
 * identity backend, "record again" leaves; the outcome goes back under the request key.
 */
class LivenessConfirmationFragment : Fragment(R.layout.ixsafen_fragment_liveness_confirmation) {

    /**
     * Holds the "id" field of a successful upload response.
     */
    data class LiveVideoUpload(val id: String) : Serializable

    /**
     * Serializable so that each case can travel inside the fragment result bundle; listeners tell
     * the cases apart by type.
     */
    sealed class LivenessConfirmationResult : Serializable {
        data class VideoUploadedSuccessfully(val uploadResult: LiveVideoUpload) : LivenessConfirmationResult()
        object Exit : LivenessConfirmationResult()
        sealed class OnError : LivenessConfirmationResult() {
            object OnInvalidCertificate : OnError()
            object OnTokenExpired : OnError()
        }
    }

    /**
     * The document icon shows only when the show-icon argument is true; otherwise it is GONE and
     * takes no space.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.docTypeImage)!!.visibility =
            if (requireArguments().getBoolean(KEY_SHOW_ICON)) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.primaryAction)!!.setOnClickListener { upload() }
        view.findViewById<View>(R.id.secondaryAction)!!.setOnClickListener { publish(LivenessConfirmationResult.Exit) }
    }

    /**
     * Outcomes: HTTP 401 gives OnTokenExpired, any other non-2xx gives null, and 2xx gives success
     * with the response's "id". An SSLException gives OnInvalidCertificate and any other
     * IOException gives null. A null result publishes nothing, so the screen stays and the user
     * can press upload again.
     */
    private fun upload() {
        val args = requireArguments()
        val video = File(args.getString(KEY_VIDEO_PATH)!!)
        val challenges = args.getSerializable(KEY_CHALLENGES) as LivenessPerformedChallenges
        // The token is read when the button is pressed, not when the fragment is created.
        val token = SdkController.getInstance().ixsafenConfig?.token
        Thread {
            val result: LivenessConfirmationResult? = try {
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", video.name, video.asRequestBody("video/mp4".toMediaType()))
                    .addFormDataPart("challenges", challenges.challenges.joinToString(","))
                    .build()
                val request = Request.Builder().url(BackendUrl.of(IDVUrlCreator.BASE_URL) + "v3/live_videos")
                    .header("Authorization", "Token token=$token").post(body).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    if (response.code == 401) LivenessConfirmationResult.OnError.OnTokenExpired
                    else if (!response.isSuccessful) null
                    else LivenessConfirmationResult.VideoUploadedSuccessfully(
                        LiveVideoUpload(JSONObject(response.body!!.string()).getString("id"))
                    )
                }
            } catch (e: SSLException) {
                // This catch must stay above the IOException one: SSLException is a subclass of
                // IOException, so the broader catch would otherwise take it first.
                LivenessConfirmationResult.OnError.OnInvalidCertificate
            } catch (e: IOException) {
                null
            }
            // If the view is already gone when the upload ends, view is null and the result is
            // dropped; otherwise publish runs on the main thread.
            if (result != null) view?.post { publish(result) }
        }.start()
    }

    private fun publish(result: LivenessConfirmationResult) {
        // The result goes out under the request key taken from the arguments, so only a listener
        // registered with that key receives it.
        parentFragmentManager.setFragmentResult(requireArguments().getString(KEY_REQUEST)!!, bundleOf(KEY_RESULT to result))
    }

    companion object {
        private const val KEY_REQUEST = "key_request"
        private const val KEY_VIDEO_PATH = "video_path"
        private const val KEY_SHOW_ICON = "show_icon"
        private const val KEY_CHALLENGES = "challenges"
        private const val KEY_RESULT = "liveness_confirmation_result"

        fun createInstance(
            requestKey: String,
            videoPath: String,
            showIcon: Boolean,
            performedChallenges: LivenessPerformedChallenges
        ) = LivenessConfirmationFragment().apply {
            arguments = bundleOf(
                KEY_REQUEST to requestKey,
                KEY_VIDEO_PATH to videoPath,
                KEY_SHOW_ICON to showIcon,
                KEY_CHALLENGES to performedChallenges
            )
        }

        /**
         * No fallback: a bundle without this key makes the cast throw.
         */
        fun getResult(bundle: Bundle) = bundle.getSerializable(KEY_RESULT) as LivenessConfirmationResult
    }
}
