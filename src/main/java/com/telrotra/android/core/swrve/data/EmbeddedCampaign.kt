/*
 * Groups a list of CampaignData under an optional CampaignType and parcels them together.
 * writeToParcel writes a 0/1 type flag followed by the type name, then the list size, then each
 * CampaignData in its own format. The Parcel constructor reads them back in that same order.
 */
package com.telrotra.android.core.swrve.data

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.core.swrve.CampaignType

data class EmbeddedCampaign(
    val type: CampaignType? = null,
    val campaignDataList: MutableList<CampaignData>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CampaignType.valueOf(parcel.readString()!!),
        mutableListOf<CampaignData>().apply {
            // The size comes before the items, and each CampaignData read takes exactly its own
            // fields from the shared parcel.
            val size = parcel.readInt()
            repeat(size){
                add(CampaignData.createFromParcel(parcel))
            }
        }
    ) {
    }

    /**
     * Shortcut for a single full-screen card. The title argument is stored as the CampaignData
     * subtitle, so that entry's title stays null. The list starts with exactly one entry.
     */
    constructor(
        title: String?,
        description: String?,
        buttonTitle: String?,
        imageRes: Int?,
        buttonAction: EmbeddedAction?
    ) : this(
        type = CampaignType.FULL_SCREEN,
        campaignDataList = arrayListOf(
            CampaignData(
                subtitle = title,
                description = description,
                buttonTitle = buttonTitle,
                imageRes = imageRes,
                buttonAction = buttonAction
            )
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeInt(campaignDataList.size)
        campaignDataList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmbeddedCampaign> {
        override fun createFromParcel(parcel: Parcel): EmbeddedCampaign {
            return EmbeddedCampaign(parcel)
        }

        override fun newArray(size: Int): Array<EmbeddedCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
