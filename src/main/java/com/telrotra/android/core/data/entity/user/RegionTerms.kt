/*
 * Holds per-region terms settings; every field is nullable, so absent values stay null.
 */
package com.telrotra.android.core.data.entity.user

data class RegionTerms(
  val term: Term?,
  val licenseRequired: Boolean?,
  val minimumAge: Int?,
  val rules: String?,
  val agreed: Boolean?
)
