/*
 * Hub service list item that can be parcelled by hand. writeToParcel and the nested Creator must
 * read and write the same fields in the same order, and the CREATOR field exposes that Creator to
 * Android. The item carries the service kind, the card size chosen by the mapper, and the display
 * text, icon, URL and filter.
 */
package com.telrotra.android.presentation.hub.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

class HubServiceItem(
    override val id: String,
    val service: HubService,
    val smallCard: Boolean = false,
    val serviceName: String?,
    val serviceIcon: String?,
    val serviceUrl: String? = null,
    val filter: String?
): BaseItem, Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum travels as its name and is restored with valueOf, so the constant must still
        // exist when the parcel is read.
        parcel.writeString(service.name)
        // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (smallCard) 1 else 0)
        parcel.writeString(serviceName)
        parcel.writeString(serviceIcon)
        parcel.writeString(serviceUrl)
        parcel.writeString(filter)
    }

    class Creator : Parcelable.Creator<HubServiceItem> {
        override fun createFromParcel(parcel: Parcel) = HubServiceItem(
            id = parcel.readString()!!,
            service = HubService.valueOf(parcel.readString()!!),
            smallCard = parcel.readInt() != 0,
            serviceName = parcel.readString(),
            serviceIcon = parcel.readString(),
            serviceUrl = parcel.readString(),
            filter = parcel.readString()
        )
        override fun newArray(size: Int) = Array<HubServiceItem?>(size) { null }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's parcelling looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HubServiceItem> = Creator()
    }
}
