/*
 * Gives callers an Ixsafen client. The client launches the SDK's host activity with the config,
 * then turns the activity's result into exactly one listener call.
 */
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

/** Hands out the SDK's client. */
class IxsafenFactory private constructor(context: Context) {

    /**
     * Built once per factory with the application context, so the client holds no activity.
     */
    val client: Ixsafen = IxsafenClient(context.applicationContext)

    companion object {
        @JvmStatic
        fun create(context: Context) = IxsafenFactory(context)
    }
}

/**
 * Runs the flow in the SDK's host activity. The host answers RESULT_OK with the captures, or
 * RESULT_CANCELED with an exit code or an error message.
 */
internal class IxsafenClient(private val context: Context) : Ixsafen {

    /**
     * The host activity is named by class in the calling app's package, and the config travels as
     * a Serializable extra.
     */
    override fun startActivityForResult(activity: Activity, requestCode: Int, config: IxsafenConfig) {
        val intent = Intent().setClassName(context, HOST_ACTIVITY).putExtra(EXTRA_CONFIG, config)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun handleActivityResult(resultCode: Int, intent: Intent?, callback: Ixsafen.IxsafenResultListener) {
        val captures = intent?.getSerializableExtra(EXTRA_CAPTURES) as? Captures
        val error = intent?.getStringExtra(EXTRA_ERROR)
        // Order decides. RESULT_OK with captures completes. Otherwise any error text reports an
        // error, even on RESULT_OK. Otherwise the flow counts as exited, defaulting to
        // USER_LEFT_ACTIVITY, e.g. for RESULT_CANCELED with a null intent.
        when {
            resultCode == Activity.RESULT_OK && captures != null -> callback.userCompleted(captures)
            error != null -> callback.onError(IxsafenException(error))
            else -> callback.userExited(intent?.getSerializableExtra(EXTRA_EXIT_CODE) as? ExitCode ?: ExitCode.USER_LEFT_ACTIVITY)
        }
    }

    companion object {
        const val HOST_ACTIVITY = "com.ixsafen.android.sdk.capture.ui.IxsafenActivity"
        const val EXTRA_CONFIG = "ixsafen_config"
        const val EXTRA_CAPTURES = "ixsafen_captures"
        const val EXTRA_EXIT_CODE = "ixsafen_exit_code"
        const val EXTRA_ERROR = "ixsafen_error"
    }
}
