package com.telrotra.android.core.data.entity.user

import com.google.gson.annotations.SerializedName

/**
 * The terms of a region: their id (sent back when the user agrees), and the terms and privacy
 * pages.
 */
data class Term(
  @SerializedName("_id") val id: String?,
  val url: String?,
  val privacyUrl: String?
)
