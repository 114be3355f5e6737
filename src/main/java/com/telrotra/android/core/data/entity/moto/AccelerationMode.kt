/*
 * Pairs an id with a speed mode integer, both kept private.
 */
package com.telrotra.android.core.data.entity.moto

data class AccelerationMode(private val id:String, private val speedMode: Int)
