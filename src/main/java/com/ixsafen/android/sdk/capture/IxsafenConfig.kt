package com.ixsafen.android.sdk.capture

import android.content.Context
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import java.io.Serializable
import java.util.Locale

/** What a capture flow runs with: the SDK token, the language of its screens and its steps. */
data class IxsafenConfig(
    val token: String?,
    val locale: Locale?,
    val flowSteps: List<FlowStep>
) : Serializable {

    class Builder internal constructor(private val context: Context) {
        private var token: String? = null
        private var locale: Locale? = null
        private var flowSteps: List<FlowStep> = listOf(FlowStep.CAPTURE_DOCUMENT, FlowStep.CAPTURE_FACE)

        fun withSDKToken(token: String) = apply { this.token = token }

        fun withLocale(locale: Locale?) = apply { this.locale = locale }

        fun withCustomFlow(steps: Array<FlowStep>) = apply { flowSteps = steps.toList() }

        fun build() = IxsafenConfig(token, locale, flowSteps)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
