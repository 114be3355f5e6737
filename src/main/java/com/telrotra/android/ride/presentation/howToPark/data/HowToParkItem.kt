/*
 * Describes one how-to-park card: an id required by BaseItem, plus drawable and string resource
 * IDs for its image, title and subtitle.
 */
package com.telrotra.android.ride.presentation.howToPark.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

class HowToParkItem(
    override val id: String,
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int
) : BaseItem
