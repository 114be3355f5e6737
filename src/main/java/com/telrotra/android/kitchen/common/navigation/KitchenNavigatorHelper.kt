/*
 * Implements KitchenNavigator by building an explicit intent to a kitchen screen and starting it
 * from the caller. Every method does nothing when its caller is null, and
 * navigateToPellegriniVoucher also does nothing when type is null. Extras go under plain string
 * keys ("order_status", "category_id", "voucher_type", "order_data", "INPUT_TYPE"), which the
 * target screens must read back under the same keys. The two address flows return their result to
 * the calling activity, and the access-code flow returns its result to the fragment. The class
 * holds no state, so one instance can serve any caller.
 */
package com.telrotra.android.kitchen.common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.data.entity.kitchen.order.OrderData
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.AccessCodeActivity
import com.telrotra.android.kitchen.presentation.ui.address.AddressActivity
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryActivity
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedActivity
import com.telrotra.android.kitchen.presentation.ui.reorder.ReorderActivity
import com.telrotra.android.kitchen.presentation.ui.voucher.VoucherActivity
import java.io.Serializable

class KitchenNavigatorHelper : KitchenNavigator {

	/**
	 * The order status must be null or the exact name of an OrderProgress constant, because
	 * valueOf throws IllegalArgumentException for any other string before startActivity runs. The
	 * Parcelable cast selects the Parcelable overload of putExtra.
	 */
	override fun navigateToDeliveryActivity(activity: Activity?, orderData: OrderData) {
		if (activity != null) {
			with(activity) {
				val intent = Intent(this, DeliveryActivity::class.java)
				// The delivery screen reads an OrderStatus under "order_status"; the order's known
				// fields go there and the delivery sync fills in the rest.
				intent.putExtra("order_status", OrderStatus(
					id = orderData._id.orEmpty(),
					count = orderData.totalFoodCount,
					status = orderData.status?.let { OrderProgress.valueOf(it) },
					estimate = orderData.estimate,
					kitchen = orderData.kitchen
				) as Parcelable?)
				startActivity(intent)
			}
		}
	}

	/**
	 * Starts the delivery screen with no "order_status" extra, so that screen gets nothing about a
	 * particular order.
	 */
	override fun navigateToDeliveryActivity(activity: Activity?) {
		if (activity != null) {
			with(activity) {
				startActivity(Intent(this, DeliveryActivity::class.java))
			}
		}
	}


	/**
	 * Opens AddressActivity with the "address_instructions_action" action, which keeps this flow
	 * apart from the delete flow below.
	 */
	override fun navigateToInstructionsAddressFragment(activity: Activity?) {
		if (activity != null) {
			with(activity) {
				val intent = Intent(this, AddressActivity::class.java)
				intent.action = "address_instructions_action"
				// Shares its request code with navigateToDeliveryAddressForResult, so only the
				// intent action tells AddressActivity which flow to open.
				activity.startActivityForResult(intent, CoreNavigator.DELIVERY_ADDRESS_REQUEST_CODE)
			}
		}
	}

	/**
	 * A null categoryId is still put, so the "category_id" key is present with a null value.
	 */
	override fun navigateToKitchenScreen(activity: Activity?, categoryId: String?) {
		if (activity != null) {
			with(activity) {
				val intent = Intent(this, KitchenFeedActivity::class.java)
				intent.putExtra("category_id", categoryId)
				startActivity(intent)
			}
		}
	}

	override fun navigateToPellegriniVoucher(activity: Activity?, type: String?) {
		if (type != null && activity != null) {
			val intent = Intent(activity, VoucherActivity::class.java)
			intent.putExtra("voucher_type", type)
			activity.startActivity(intent)
		}
	}

	/**
	 * The parameter is named context but is an Activity. The Parcelable cast selects the
	 * Parcelable overload of putExtra for the order.
	 */
	override fun navigateToReorderScreen(context: Activity?, orderData: OrderData) {
		context?.let {
			val intent = Intent(context, ReorderActivity::class.java)
			intent.putExtra("order_data", orderData as Parcelable?)
			it.startActivity(intent)
		}
		}

	/**
	 * Nothing starts when the fragment is null or is not attached to an activity. The Serializable
	 * cast stores the CodeInputType through the Serializable overload of putExtra.
	 */
	override fun navigateToAccessCode(fragment: Fragment?, codeInputType: CodeInputType) {
		fragment?.run {
			this.activity?.let {
				val i = Intent(it, AccessCodeActivity::class.java)
				i.putExtra(
					"INPUT_TYPE",
					codeInputType as Serializable
				)
				// This is the Fragment's startActivityForResult, so the result comes back to the
				// fragment, not the activity: KITCHEN_ACCESS_CODE_REQUEST for an access code (kitchen
				// enabled), KITCHEN_ZIP_CODE_REQUEST for a zip code (on the waitlist).
				startActivityForResult(i, if (codeInputType == CodeInputType.ACCESS_CODE) CoreNavigator.KITCHEN_ACCESS_CODE_REQUEST else CoreNavigator.KITCHEN_ZIP_CODE_REQUEST)
			}
		}
	}

	/**
	 * Uses the same request code as the instructions flow, so the result can only be told apart by
	 * the action set here.
	 */
	override fun navigateToDeliveryAddressForResult(activity: Activity?) {
		activity?.run {
			val intent = Intent(this, AddressActivity::class.java)
			intent.action = "address_delete_action"
			startActivityForResult(intent, CoreNavigator.DELIVERY_ADDRESS_REQUEST_CODE)
		}
	}

}
