/*
 * Use case that reads kitchen info kept as a JSON string in preferences and parses it into a
 * KitchenInfo with Gson, producing it through the base class's asFlow.
 */
package com.telrotra.android.kitchen.domain.usecase.feed

import com.google.gson.Gson
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo

import kotlinx.coroutines.flow.Flow

class GetKitchenInfoUseCase(
    private val preferencesHelper: PreferencesHelper,
    private val gson: Gson
) : BaseUseCase<BaseParams, KitchenInfo>() {

    /**
     * Neither params nor forceReload is read; the result depends only on what is stored in
     * preferences.
     */
    override operator fun invoke(params: BaseParams, forceReload: Boolean): Flow<KitchenInfo> {
        return asFlow {
            val kitchenInfo = preferencesHelper.kitchenInfo
            // When nothing is stored, a default KitchenInfo() is produced instead of null, so
            // collectors get an object rather than a missing value.
            if (kitchenInfo == null) {
                KitchenInfo()
            } else {
                gson.fromJson(kitchenInfo, KitchenInfo::class.java)
            }
        }
    }
}
