package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The city audio guide link of the config: shown in the menu when enabled, opened in a web view.
 */
data class AudioGuide(val enabled: Boolean = false, val url: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AudioGuide> {
    override fun createFromParcel(parcel: Parcel): AudioGuide {
      return AudioGuide(parcel.readInt() != 0, parcel.readString())
    }

    override fun newArray(size: Int): Array<AudioGuide?> {
      return arrayOfNulls(size)
    }
  }
}
