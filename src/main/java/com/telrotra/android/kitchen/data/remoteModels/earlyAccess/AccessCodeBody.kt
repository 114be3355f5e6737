package com.telrotra.android.kitchen.data.remoteModels.earlyAccess

import com.google.gson.annotations.SerializedName

/**
 * Body of kitchen/waitlist/skip: the early-access code the user typed.
 */
data class AccessCodeBody(@SerializedName("code") val accessCode: String)
