/*
 * Use-case parameter holding one boolean flag for location simulation.
 */
package com.telrotra.android.core.params

import com.telrotra.android.core.shared.usecase.BaseParams

class LocationSimulationEnabledParams(
    val enabled: Boolean
) : BaseParams
