package com.telrotra.android.kitchen.common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.telrotra.android.core.data.entity.kitchen.order.OrderData
import com.telrotra.android.kitchen.presentation.ui.address.AddressActivity
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryActivity
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedActivity
import com.telrotra.android.kitchen.presentation.ui.reorder.ReorderActivity
import com.telrotra.android.kitchen.presentation.ui.voucher.VoucherActivity
import java.io.Serializable

class KitchenNavigatorHelper : KitchenNavigator {

	override fun navigateToDeliveryActivity(activity: Activity?, orderData: OrderData) {
		if (activity != null) {
			with(activity) {
				val intent = Intent(this, DeliveryActivity::class.java)
				// The cast picks the Parcelable putExtra overload; ReorderActivity reads the same
				// "order_data" key.
				intent.putExtra("order_data", orderData as Parcelable?)
				startActivity(intent)
			}
		}
	}

	override fun navigateToDeliveryActivity(activity: Activity?) {
		if (activity != null) {
			with(activity) {
				startActivity(Intent(this, DeliveryActivity::class.java))
			}
		}
	}


	override fun navigateToInstructionsAddressFragment(activity: Activity?) {
		if (activity != null) {
			with(activity) {
				val intent = Intent(this, AddressActivity::class.java)
				intent.action = "address_instructions_action"
				// Shares request code 223 with navigateToDeliveryAddressForResult, so only the
				// intent action tells AddressActivity which flow to open.
				activity.startActivityForResult(intent, 223)
			}
		}
	}

	override fun navigateToKitchenScreen(activity: Activity?, categoryId: String?) {
		if (activity != null) {
			with(activity) {
				val intent = Intent(this, KitchenFeedActivity::class.java)
				// A null categoryId is still put, so the extra is present with a null value.
				intent.putExtra("category_id", categoryId)
				startActivity(intent)
			}
		}
	}

	override fun navigateToPellegriniVoucher(activity: Activity?, type: String?) {
		// A null type launches nothing, so VoucherActivity always gets a "voucher_type" extra.
		if (type != null && activity != null) {
			val intent = Intent(activity, VoucherActivity::class.java)
			intent.putExtra("voucher_type", type)
			activity.startActivity(intent)
		}
	}

	override fun navigateToReorderScreen(context: Activity?, orderData: OrderData) {
		context?.let {
			val intent = Intent(context, ReorderActivity::class.java)
			intent.putExtra("order_data", orderData as Parcelable?)
			it.startActivity(intent)
		}
		}

	override fun navigateToAccessCode(fragment: Fragment?, codeInputType: CodeInputType) {
		fragment?.run {
			this.activity?.let {
				val i = Intent(it, AddressActivity::class.java)
				i.putExtra(
					"INPUT_TYPE",
					codeInputType as Serializable
				)
				// This is the Fragment's startActivityForResult, so the result for code 226 comes
				// back to the fragment, not the activity.
				startActivityForResult(i, 226)
			}
		}
	}

	override fun navigateToDeliveryAddressForResult(activity: Activity?) {
		activity?.run {
			val intent = Intent(this, AddressActivity::class.java)
			intent.action = "address_delete_action"
			startActivityForResult(intent, 223)
		}
	}

}
