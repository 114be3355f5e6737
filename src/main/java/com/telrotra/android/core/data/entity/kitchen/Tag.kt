/*
 * Parcelable tag holding display text with background and text colour strings.
 */
package com.telrotra.android.core.data.entity.kitchen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(val backgroundColor: String, val text: String, val textColor: String) : Parcelable
