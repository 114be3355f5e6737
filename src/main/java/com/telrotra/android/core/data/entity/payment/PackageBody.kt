/*
 * Wraps a package id as a body whose JSON key is "package", with create as a static factory for
 * Java callers.
 */
package com.telrotra.android.core.data.entity.payment

import com.google.gson.annotations.SerializedName

data class PackageBody(@field:SerializedName("package") val packageId: String?) {

    companion object {
        @JvmStatic
        fun create(packageId: String?): PackageBody {
            return PackageBody(packageId)
        }
    }

}
