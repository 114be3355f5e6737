/*
 * Carries the SDK token and nullable capture steps for one verification flow.
 */
package com.telrotra.android.core.common.helpers.ixsafen

import com.ixsafen.android.sdk.capture.ui.options.FlowStep

data class IxsafenConfiguration(
    val token : String,
    var steps: List<FlowStep?>,
)
