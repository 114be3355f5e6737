/*
 * Converts a remote attached-code record into an AttachedCodeItem, filling missing values with
 * defaults.
 */
package com.telrotra.android.core.data.mappers

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeRemote
import com.telrotra.android.core.ui.extensions.RANDOM_GENERATED_ID

class AttachedCodeItemMapper : BaseMapper<AttachedCodeRemote, AttachedCodeItem> {
    override fun map(input: AttachedCodeRemote): AttachedCodeItem {
        // A null id becomes RANDOM_GENERATED_ID and a null active counts as false; description
        // joins as a dash list, so ["a","b"] gives "- a\n- b", while a null list stays null.
        return AttachedCodeItem(
            input.id ?: RANDOM_GENERATED_ID,
            input.active == true,
            input.name.orEmpty(),
            input.type,
            input.description?.joinToString("\n- ", "- "),
            input.expiration
        )
    }
}
