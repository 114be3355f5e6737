package com.telrotra.android.core.data.entity.kitchen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartGroup(
    val id: String,
    val name: String?,
    val minimum: Int,
    val maximum: Int,
    val parts: List<Part>? = null
) : Parcelable {
     /**
      * minimum and maximum are not checked against each other here.
      */
     val isRequired: Boolean
    // If the minimum value is greater than 0, then this group is mandatory to the order
        get() = minimum > 0
     val isMultipleChoice: Boolean
    // If the maximum value is greater than 1, then this group offers multiple choices in the order
        get() = maximum > 1
     /**
      * A radio group (1..1) also counts as required but never as multiple choice.
      */
     val isRadioGroup: Boolean
    // If the minimum value is 1 and the maximum is 1, then this group will follow a radio logic, having only
    // one selectable object
        get() = minimum == 1 && maximum == 1
}
