/*
 * Service-kind checks on hub item lists, visible to Java as HubServiceItemKt. A null list counts
 * as having neither mobility nor taxi.
 */
@file:JvmName("HubServiceItemKt")

package com.telrotra.android.presentation.hub.data.entity

/**
 * This is true only for a list of exactly one item, and that item is mobility.
 */
fun List<HubServiceItem>.hasMobilityOnly() =
    this.size == 1 && this.first().service == HubService.MOBILITY

fun List<HubServiceItem>?.hasMobility() =
    this?.any { it.service == HubService.MOBILITY } ?: false

fun List<HubServiceItem>?.hasTaxi() =
    this?.any { it.service == HubService.TAXI } ?: false
