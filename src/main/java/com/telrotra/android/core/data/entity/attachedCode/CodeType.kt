/*
 * Lists the two code kinds, which Gson matches to the JSON values PACKAGE and VOUCHER.
 */
package com.telrotra.android.core.data.entity.attachedCode

import com.google.gson.annotations.SerializedName

enum class CodeType {
    @SerializedName("PACKAGE")
    PACKAGE,
    @SerializedName("VOUCHER")
    VOUCHER
}
