/*
 * Lists the supported login methods, each with a display name and color and drawable resource ids.
 * Gson maps the uppercase JSON names to the constants. Parceling stores only the constant name.
 */
@file:JvmName("LoginTypeKt")

package com.telrotra.android.login.data.presentationModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.R

enum class LoginType(
    val typeName: String,
    val bgdColor: Int,
    val strokeColor: Int,
    val textColor: Int,
    val imageRes: Int?
) : Parcelable {
    @SerializedName("FACEBOOK")
    FACEBOOK(
        typeName = FACEBOOK_NAME,
        bgdColor = R.color.facebookColor,
        strokeColor = R.color.facebookColor,
        textColor = R.color.white,
        imageRes = R.drawable.ic_facebook_login
    ),

    @SerializedName("GOOGLE")
    GOOGLE(
        typeName = GOOGLE_NAME,
        bgdColor = R.color.googleBlueColor,
        strokeColor = R.color.googleBlueColor,
        textColor = R.color.white,
        imageRes = R.drawable.ic_google_login
    ),

    @SerializedName("EMAIL")
    EMAIL(
        typeName = EMAIl_NAME,
        bgdColor = R.color.white,
        strokeColor = R.color.black,
        textColor = R.color.black,
        imageRes = R.drawable.ic_email_login
    );

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written, because the colors and drawable are restored from the
        // enum itself on read.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LoginType> {
        override fun createFromParcel(parcel: Parcel): LoginType {
            // This throws if the parcel holds no string, or a name matching no constant; for
            // example, "PHONE" fails in valueOf.
            return LoginType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginType?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * These display names become typeName, which Type also uses as its list item id.
 */
const val FACEBOOK_NAME = "Facebook"

const val GOOGLE_NAME = "Google"

const val EMAIl_NAME = "Email"
