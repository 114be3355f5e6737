/*
 * Maps a Flag into a FlagItem for display, renaming message to body and formatting the return
 * time.
 */
package com.telrotra.android.core.data.mappers

import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.flag.Flag
import com.telrotra.android.core.data.entity.flag.FlagItem

class FlagMapper : BaseMapper<Flag, FlagItem> {
    override fun map(input: Flag): FlagItem {
        // time is returnTime passed through DateUtils.getFormattedDateTime, or an empty string
        // when returnTime is null; the other fields copy across unchanged.
        return FlagItem(
            title = input.title,
            body = input.message,
            time = input.returnTime?.let { DateUtils.getFormattedDateTime(it) }.orEmpty(),
            photo = input.parkingPhoto,
            type = input.type,
            action = input.action,
            tripId = input.tripId
        )
    }
}
