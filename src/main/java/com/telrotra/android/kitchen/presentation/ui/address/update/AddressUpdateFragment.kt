/*
 * Edits one text field of an address, picked by the AddressUpdateType in the fragment arguments.
 * Once the view exists, it reads the address from the activity-shared AddressViewModel, sets the
 * screen title and seeds its own AddressUpdateViewModel. On click, the typed text goes into that
 * view model. If INSTRUCTIONS_UPDATE is true, the address is then saved and the activity finishes
 * with it as its result. Otherwise the edited address is handed to the shared view model and the
 * host is told through AddressActivityListener.
 */
package com.telrotra.android.kitchen.presentation.ui.address.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.common.extnFunctions.hideKeyboard
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.databinding.FragmentAddressUpdateBinding
import com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler
import com.telrotra.android.kitchen.presentation.ui.address.info.AddressActivityListener
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.vm.AddressUpdateViewModel
import com.telrotra.android.kitchen.vm.AddressViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddressUpdateFragment
    : BaseKitchenFragment<FragmentAddressUpdateBinding>(R.layout.fragment_address_update), AddressSingleClickHandler {

    // Set in onAttach, which throws if the host context does not implement
    // AddressActivityListener.
    private var addressActivityListener: AddressActivityListener? = null
    override val screenLogName = "INAPP_SCREEN_EDIT_ADDRESS_DETAILS"

    // Shared with the host activity, so the address and title set here are the ones the activity
    // sees.
    private val activityViewModel: AddressViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<AddressViewModel>()
    }

    private val viewModel: AddressUpdateViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<AddressUpdateViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
    }

    private fun setupObserver() {
        // Each address delivered by the shared view model re-seeds the screen; a null address or
        // missing arguments leave it unchanged.
        activityViewModel.addressItem.withData { initAddress(it) }
    }

    private fun initAddress(address: AddressItem?) {
        address?.let { ai -> arguments?.let {
            // Only ENTRANCE gets the intercom title; ADDITIONAL_INFO, INSTRUCTIONS or a missing
            // type all show the delivery-instructions title.
            val instructionsType = it.getParcelable<AddressUpdateType>(INSTRUCTION_TYPE)

            activityViewModel.setTitle(getString(when (instructionsType) {
                AddressUpdateType.ENTRANCE -> R.string.intercom
                else -> R.string.delivery_instructions
            }))
            viewModel.setInitialValue(ai, instructionsType)
        }}
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onDetach() {
        super.onDetach()
        activity.hideKeyboard()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is rethrown with a message naming the interface the host must
            // implement.
            addressActivityListener = context as AddressActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement " +
                    AddressActivityListener::class.java.canonicalName)
        }
    }

    override fun setupFragmentBinding() {
        b.vm = viewModel
        b.clickHandler = this
    }

    override fun onClick() {
        // The typed text is stored before branching, so both paths below work with the edited
        // address.
        viewModel.updateAddress(b.editInstruction.text.toString())
        arguments?.let {
            // True means save now and close with a result; false means return the edit to the host
            // activity.
            if (it.getBoolean(INSTRUCTIONS_UPDATE)) {
                viewModel.saveUserAddresses()
                observeUpdateAction()
            } else {
                // If the view model holds no address, the shared one is left unchanged but the
                // listener is still notified.
                viewModel.address.value?.let { ai -> activityViewModel.setSingleAddress(ai) }
                addressActivityListener?.onUpdateClick()
            }
        }
    }

    private fun observeUpdateAction() {
        // Finishing here also closes the activity when the error dialog of a failed call is
        // confirmed.
        monitorApiCallProgress(onOkClicked = {
            activity?.finish()
        })
        // Nulls are skipped until the saved address arrives; it is then returned under the
        // "address" extra with RESULT_OK.
        viewModel.updatedAddress.filterNotNull().withData {
            // Does nothing if the fragment is no longer attached to an activity.
            with(activity ?: return@withData) {
                val sendBackIntent = Intent().apply {
                    putExtra("address", it)
                }
                setResult(Activity.RESULT_OK, sendBackIntent)
                finish()
            }
        }
    }

    companion object {
        const val INSTRUCTION_TYPE = "INSTRUCTION_TYPE"
        const val INSTRUCTIONS_UPDATE = "INSTRUCTIONS_UPDATE"

        /**
         * Both values go into the arguments Bundle, so they are still there when the fragment is
         * recreated.
         */
        fun newInstance(instructionType: AddressUpdateType, isInstructionsUpdate: Boolean): AddressUpdateFragment {
            val fragment = AddressUpdateFragment()
            val arguments = Bundle()
            arguments.putParcelable(INSTRUCTION_TYPE, instructionType)
            arguments.putBoolean(INSTRUCTIONS_UPDATE, isInstructionsUpdate)
            fragment.arguments = arguments
            return fragment
        }
    }

}
