/*
 * Reads the kitchen drop-offs stored as a JSON string in preferences, parses them with Gson into
 * address items and keeps those matching the query, emitting the result through asFlow.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.params.address.AddressQueryParams
import kotlinx.coroutines.flow.Flow

class GetDropOffStationsUseCase(
        private val preferencesHelper: PreferencesHelper, private val gson: Gson
) : BaseUseCase<AddressQueryParams, List<AddressItem>>() {
    override fun invoke(
            params: AddressQueryParams,
            value: Boolean
    ): Flow<List<AddressItem>> {
        return asFlow {
            arrayListOf<AddressItem>().also {
                // A null or empty stored string skips parsing, and the result is an empty list.
                it.addAll(preferencesHelper.kitchenDropOffs?.takeIf { it.isNotEmpty() }?.let {
                    // Only the text before the first comma is matched, ignoring case. With
                    // addressLine1 "North Gate, Block 3", the query "gate" keeps the item but
                    // "block" drops it. A line without a comma is matched whole.
                    gson.fromJson<List<AddressItem>>(
                            it,
                            object : TypeToken<List<AddressItem>>() {}.type
                    ).filter { addr ->
                        addr.addressLine1.substringBefore(",")
                                .contains(params.query, true)
                    }
                } ?: listOf())
            }
        }
    }
}
