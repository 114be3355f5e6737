/*
 * Declares the kitchen feature's navigation entry points, each taking a nullable Activity or
 * Fragment as the caller; KitchenNavigatorHelper implements them by building explicit intents and
 * returning without doing anything when the caller is null.
 */
package com.telrotra.android.kitchen.common.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telrotra.android.core.data.entity.kitchen.order.OrderData
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType

interface KitchenNavigator {
    fun navigateToDeliveryActivity(activity: Activity?, orderData: OrderData)
    fun navigateToDeliveryActivity(activity: Activity?)
    fun navigateToInstructionsAddressFragment(activity: Activity?)
    fun navigateToKitchenScreen(activity: Activity?, categoryId: String?)
    fun navigateToAccessCode(fragment: Fragment?, codeInputType: CodeInputType)
    fun navigateToPellegriniVoucher(activity: Activity?, type: String?)
    fun navigateToReorderScreen(context: Activity?, orderData: OrderData)
    fun navigateToDeliveryAddressForResult(activity: Activity?)
}
