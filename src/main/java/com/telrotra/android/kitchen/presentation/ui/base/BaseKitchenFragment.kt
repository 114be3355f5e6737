/*
 * Registers the fragment with the injected KitchenDeliveryHelper as its delivery listener while it
 * is resumed, but only when the subclass implements KitchenDeliveryListener. onResume attaches it
 * before the superclass call and onPause detaches it first, so the helper holds no listener
 * reference to a paused fragment.
 */
package com.telrotra.android.kitchen.presentation.ui.base

import androidx.databinding.ViewDataBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.kitchen.common.helpers.KitchenAnalytics
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryListener
import org.koin.android.ext.android.inject

abstract class BaseKitchenFragment<T : ViewDataBinding>(layoutId: Int) : ModuleBaseFragment<T>(layoutId) {
  private val deliveryHelper: KitchenDeliveryHelper by inject()
  private val kitchenAnalytics: KitchenAnalytics by inject()

  private fun setKitchenDeliveryListener() {
    // The type check lets a subclass opt in just by implementing the interface.
    if (this is KitchenDeliveryListener) {
      deliveryHelper.setKitchenDeliveryListener(this)
    }
  }

  private fun removeKitchenDeliveryListener() {
    if (this is KitchenDeliveryListener) {
      deliveryHelper.removeKitchenDeliveryListener()
    }
  }

  override fun onResume() {
    setKitchenDeliveryListener()
    super.onResume()
  }

  override fun onPause() {
    removeKitchenDeliveryListener()
    super.onPause()
  }

}
