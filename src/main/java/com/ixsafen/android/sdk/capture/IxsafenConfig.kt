package com.ixsafen.android.sdk.capture

import android.content.Context
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.orchestration.OrchestrationConfig
import java.io.Serializable
import java.util.Locale

/**
 * What a capture flow runs with: the SDK token, the language of its screens and its steps, or a
 * backend workflow run whose tasks say what to capture.
 */
data class IxsafenConfig(
    val token: String?,
    val locale: Locale?,
    val flowSteps: List<FlowStep>,
    val orchestrationConfig: OrchestrationConfig? = null
) : Serializable {

    class Builder internal constructor(private val context: Context) {
        private var token: String? = null
        private var locale: Locale? = null
        private var flowSteps: List<FlowStep> = listOf(FlowStep.CAPTURE_DOCUMENT, FlowStep.CAPTURE_FACE)
        private var orchestrationConfig: OrchestrationConfig? = null

        fun withSDKToken(token: String) = apply { this.token = token }

        fun withLocale(locale: Locale?) = apply { this.locale = locale }

        fun withCustomFlow(steps: Array<FlowStep>) = apply { flowSteps = steps.toList() }

        fun withOrchestrationConfig(config: OrchestrationConfig) = apply { orchestrationConfig = config }

        fun build() = IxsafenConfig(token, locale, flowSteps, orchestrationConfig)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
