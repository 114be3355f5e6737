/*
 * Carries a success flag together with the resulting speed mode value.
 */
package com.telrotra.android.core.data.entity.moto

data class AccelerationModeResponse(var isSuccess: Boolean, var speedMode: Int)
