/*
 * Launches an Ixsafen capture flow and later turns its activity result into calls on a small
 * listener interface. startSettingsFlow replaces the configuration's steps with a document step
 * and then a face photo step, and delegates to startCustomFlow. startCustomFlow builds the SDK
 * config from the phone locale, the token and the non-null steps. The client it creates is kept in
 * a field, so resolveResult, fed from the host activity's result, reaches that same client;
 * startCustomFlow must therefore run first on the same instance.
 */
package com.telrotra.android.core.common.helpers.ixsafen

import android.app.Activity
import android.content.Intent
import com.telrotra.android.core.common.helpers.LokaliseManager
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures

class IxsafenManager {
    /**
     * Set after startActivityForResult returns; each new flow replaces it.
     */
    private var ixsafen: Ixsafen? = null

    fun startSettingsFlow(activity: Activity, configuration: IxsafenConfiguration) {
        // Mutates the caller's configuration object, so the caller sees these two steps
        // afterwards.
        configuration.steps = listOf(
            IxsafenRequirement.DOCUMENT.step,
            IxsafenRequirement.FACIAL_SIMILARITY_PHOTO.step
        )
        startCustomFlow(activity, configuration)
    }

    fun startCustomFlow(activity: Activity, configuration: IxsafenConfiguration) {
        val customFlowConfig = IxsafenConfig.builder(activity)
            .withLocale(LokaliseManager.getPhoneLocale(activity.applicationContext))
            .withSDKToken(configuration.token)
            .withCustomFlow(getSteps(configuration))
            .build()
        val ixsafen = IxsafenFactory.create(activity).client
        // 1008 is the request code that the host activity receives together with the result.
        ixsafen.startActivityForResult(activity, 1008, customFlowConfig)
        this.ixsafen = ixsafen
    }

    private fun getSteps(configuration: IxsafenConfiguration): Array<FlowStep> {
        // Null steps, such as those of the age entries in IxsafenRequirement, are dropped; an
        // empty list gives an empty array.
        return configuration.steps.filterNotNull().toTypedArray<FlowStep>()
    }

    /**
     * resolveResult forwards exit, error with the exception message (which may be null) and
     * completion; the captures themselves are not passed on.
     */
    interface IxsafenStatusListener {
        fun onError(error: String?)
        fun userExited()
        fun onIxsafenVerification()
    }

    /**
     * Does nothing if no flow was started on this instance, because ixsafen is still null; the
     * listener is then never called.
     */
    fun resolveResult(resultCode: Int, data: Intent?, listener: IxsafenStatusListener?) {
        ixsafen?.handleActivityResult(resultCode, data, object : Ixsafen.IxsafenResultListener {
            override fun userExited(exitCode: ExitCode) {
                listener?.userExited()
            }
            override fun onError(exception: IxsafenException) {
                listener?.onError(exception.message)
            }
            override fun userCompleted(captures: Captures) {
                listener?.onIxsafenVerification();
            }
        })
    }
}
