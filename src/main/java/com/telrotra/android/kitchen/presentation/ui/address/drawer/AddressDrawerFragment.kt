/*
 * Shows the saved-address list, binds its own view model and this fragment as click handler to the
 * layout, and passes clicks on to the host activity. A click first stores the chosen item in the
 * activity-scoped AddressViewModel and then notifies the listener, so the activity can read the
 * selection. A long press offers a confirm dialog for deletion, unless the arguments turned
 * deletion off or the address is a delivery address. onAttach fails if the host does not implement
 * AddressActivityListener.
 */
package com.telrotra.android.kitchen.presentation.ui.address.drawer

import android.content.Context
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.common.utils.DialogFactory
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.databinding.FragmentAddressDrawerBinding
import com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler
import com.telrotra.android.kitchen.presentation.ui.address.info.AddressActivityListener
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.vm.AddressDrawerViewModel
import com.telrotra.android.kitchen.vm.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddressDrawerFragment :
    BaseKitchenFragment<FragmentAddressDrawerBinding>(R.layout.fragment_address_drawer),
    BaseItemHandler<AddressItem>, NoLocationItemClickHandler, AddressItemHandler {


    override val screenLogName = "INAPP_SCREEN_ADDRESS_LIST"

    /**
     * Scoped to this fragment; bound to the layout and returned from provideViewModel.
     */
    private val viewModel: AddressDrawerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<AddressDrawerViewModel>()
    }
    /**
     * Scoped to the host activity, so the title and the selected address set here are visible to
     * other fragments of that activity.
     */
    private val activityViewModel: AddressViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<AddressViewModel>()
    }

    /**
     * Null until onAttach sets it; calls use a safe call, so clicks before attach do nothing.
     */
    private var addressActivityListener: AddressActivityListener? = null

    /**
     * Defaults to true and is overwritten from the arguments in onViewCreated.
     */
    var deleteEnabled = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = getString(R.string.delivery_address)

        activityViewModel.setTitle(title)


        // Missing arguments or a missing key keep true; newInstance always writes the key.
        arguments?.let { deleteEnabled = it.getBoolean(IS_DELETE_ENABLED, true) }

        monitorApiCallProgress {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is rethrown with the context's name, so a host that does not implement
            // the listener fails at attach time.
            addressActivityListener = context as AddressActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement AddressActivityListener")
        }
    }

    override fun setupFragmentBinding() {
        b.vm = viewModel
        b.handler = this
    }

    override fun onNoLocationClick() {
        addressActivityListener?.onNoLocationClick()
    }

    override fun onLongPress(address: AddressItem) {
        // With deleteEnabled false or isDelivery true, a long press does nothing and no dialog
        // appears.
        if (deleteEnabled && !address.isDelivery) {
            val dialog =
                DialogFactory.createTwoOptionDialog(
                    activity,
                    getString(R.string.delete_address),
                    getString(R.string.are_you_sure_you_want_to_delete_address),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
                ) {
                    // Runs only when the dialog invokes this lambda, and removes the long-pressed
                    // item.
                    viewModel.removeAddress(address)
                }
            dialog.show()
        }
    }

    override fun onItemClick(item: AddressItem) {
        // Stored before notifying the listener, so the activity sees the new item when it handles
        // the click.
        activityViewModel.setAddressItem(item)
        addressActivityListener?.onAddressClick()
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        const val IS_DELETE_ENABLED = "is_delete_enabled"

        /**
         * Always writes the key, so newInstance(false) gives a list where a long press never
         * offers deletion.
         */
        fun newInstance(deleteEnabled: Boolean = true): AddressDrawerFragment {
            return AddressDrawerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_DELETE_ENABLED, deleteEnabled)
                }
            }
        }
    }
}
