/*
 * Shows a single order for reordering. It feeds the order to a ReorderViewModel shared with the
 * host activity and handles item and support-contact clicks from the layout binding. The order
 * comes from the activity's launch intent or, failing that, from the saved state.
 * onSaveInstanceState writes the view model's current order back under the same ORDER_DATA key, so
 * that fallback has a value after recreation. setupFragmentBinding gives the binding both the view
 * model and this fragment as its handler.
 */
package com.telrotra.android.kitchen.presentation.ui.reorder

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.data.entity.kitchen.order.OrderData
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem
import com.telrotra.android.kitchen.databinding.FragmentReorderBinding
import com.telrotra.android.kitchen.presentation.itemHandler.ReorderItemHandler
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.vm.ReorderViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReorderFragment :
    BaseKitchenFragment<FragmentReorderBinding>(R.layout.fragment_reorder),
    ReorderItemHandler {

    override val screenLogName: String = "INAPP_SCREEN_ORDER_INVOICE"

    private val viewModel: ReorderViewModel by sharedViewModel()
    private val coreNavigator: CoreNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()

        // The intent extra wins, and the bundle is read only when the intent has none. Both can be
        // missing, in which case setOrderData receives null.
        val order =
            activity?.intent?.getParcelableExtra<OrderData>(ORDER_DATA)
                ?: savedInstanceState?.getParcelable(ORDER_DATA)


        viewModel.setOrderData(order)

    }

    private fun setupLayout() {
        (activity as? AppCompatActivity)?.run {
            setupActionBarWithBack(b.toolbar)
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.white)
        }
    }

    override fun onContactSupportClick() {
        coreNavigator.navigateToSupportScreen(requireActivity())
    }

    companion object {

        const val ORDER_DATA = "order_data"

        fun newInstance() = ReorderFragment()
    }

    override fun onItemClick(item: ReorderItem) {
        Toast.makeText(context,"onItemClick",Toast.LENGTH_SHORT).show()
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
        b.handler = this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val order = viewModel.orderData.value
        // A null order writes nothing, so the ORDER_DATA key is absent from the bundle the next
        // onViewCreated reads.
        if (order != null) {
            outState.putParcelable(ORDER_DATA, order)
        }

    }
}
