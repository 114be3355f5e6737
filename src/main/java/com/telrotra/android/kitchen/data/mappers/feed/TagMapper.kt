/*
 * Builds a Tag from a remote tag only when the tag is complete, and returns null otherwise.
 */
package com.telrotra.android.kitchen.data.mappers.feed

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.Tag
import com.telrotra.android.kitchen.data.remoteModels.KitchenTagRemote

class TagMapper : BaseMapper<KitchenTagRemote?, Tag?> {
    override fun map(input: KitchenTagRemote?): Tag? {
        // A null input, or a null or empty colour or text field, rejects the whole tag, so after
        // this check orEmpty never has to supply a value.
        if (input?.backgroundColor.isNullOrEmpty()
            || input?.text.isNullOrEmpty()
            || input?.textColor.isNullOrEmpty()) return null
        
        return Tag(
            backgroundColor = input?.backgroundColor.orEmpty(),
            text = input?.text.orEmpty(),
            textColor = input?.textColor.orEmpty()
        )
    }
}
