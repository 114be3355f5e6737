/*
 * Hosts the delivery address screens as stacked fragments and moves between them on callbacks from
 * those fragments. The launching intent's action picks the root: the instructions action opens the
 * instructions editor directly, and otherwise the address drawer opens with deletion allowed
 * unless the suspend-delete action was used. Forward callbacks push the info screen with slide
 * animations or an update screen with fade animations and set the title on the shared
 * AddressViewModel; back presses pop with the matching animation and restore the title. Choosing
 * no location launches the map picker, whose returned address is stored in the view model before
 * the info screen is pushed.
 */
package com.telrotra.android.kitchen.presentation.ui.address

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.databinding.ActivityAddressBinding
import com.telrotra.android.kitchen.presentation.ui.address.drawer.AddressDrawerFragment
import com.telrotra.android.kitchen.presentation.ui.address.info.AddressActivityListener
import com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoFragment
import com.telrotra.android.kitchen.presentation.ui.address.locationPicker.AddressMapPickerActivity
import com.telrotra.android.kitchen.presentation.ui.address.update.AddressUpdateFragment
import com.telrotra.android.kitchen.presentation.ui.address.update.AddressUpdateType
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenMapActivity
import com.telrotra.android.kitchen.vm.AddressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressActivity : BaseKitchenMapActivity<ActivityAddressBinding>(R.layout.activity_address),
    AddressActivityListener {

    /**
     * Registered as a field so it exists before the activity starts; the callback reads viewModel,
     * which is declared below, only once a result arrives.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A cancelled result or a missing ADDRESS_KEY extra leaves the screen unchanged.
                result.data?.getParcelableExtra<AddressItem>("ADDRESS_KEY")?.let {
                    viewModel.setSingleAddress(it)
                    onAddressClick()
                }
            }
        }

    private val viewModel: AddressViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        setUpFragmentNavigation(
            savedInstanceState,
            R.id.fragment_container,
            getRootFragment(isInstructionsAction())
        )
        viewModel.setTitle(getString(R.string.delivery_address))
    }

    private fun isInstructionsAction() = intent.action == ADDRESS_INSTRUCTIONS_ACTION

    private fun isAddressDeleteSuspended() = intent.action == ADDRESS_SUSPEND_DELETE_ACTION

    private fun getRootFragment(isInstructionsAction: Boolean): BaseKitchenFragment<*> {
        // For example, the suspend-delete action gives the drawer false, while no action or any
        // other action gives it true.
        return when {
            // Here the flag passed is true; navigateFromInfoToUpdate passes false.
            isInstructionsAction -> AddressUpdateFragment.newInstance(
                AddressUpdateType.INSTRUCTIONS,
                isInstructionsAction
            )
            else -> AddressDrawerFragment.newInstance(!isAddressDeleteSuspended())
        }
    }

    private fun initLayout() {
        asFullScreen()
        setupActionBarWithBack(b.toolbar)
    }

    override fun setupActivityBinding() {
        b.vm = viewModel
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Every item is reported as handled, even ones not matched above.
        return true
    }

    override fun onBackPressed() {
        // A current fragment of any other type, or none, makes back do nothing.
        when (getNavController()?.getCurrentFrag()) {
            is AddressDrawerFragment -> super.onBackPressed()
            is AddressInfoFragment -> popFragmentWithAnimation(
                R.anim.slide_in,
                R.anim.slide_out
            )
            is AddressUpdateFragment -> {
                if (isInstructionsAction()) {
                    // With the instructions action the update screen is the root, so there is
                    // nothing beneath it to pop.
                    finish()
                } else {
                    // Restores the title that navigateFromInfoToUpdate replaced, before popping.
                    viewModel.setTitle(getString(R.string.delivery_address))
                    popFragmentWithAnimation(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
    }

    override fun onInstructionsClick() {
        navigateFromInfoToUpdate(AddressUpdateType.INSTRUCTIONS)
    }

    override fun onAdditionalInfoClick() {
        navigateFromInfoToUpdate(AddressUpdateType.ADDITIONAL_INFO)
    }

    override fun onUpdateClick() {
        viewModel.setTitle(getString(R.string.delivery_address))
        // Same exit as back from an update screen opened from the info screen.
        popFragmentWithAnimation(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onAddressClick() {
        // The slide animations here pair with the back handling for AddressInfoFragment.
        addFragmentWithBackStackAndAnimation(
            AddressInfoFragment.newInstance(),
            R.anim.slide_in,
            R.anim.slide_out
        )
    }

    override fun onNoLocationClick() {
        val intent = Intent(this, AddressMapPickerActivity::class.java)
        resultLauncher.launch(intent)
    }

    override fun onEntranceClicked() {
        navigateFromInfoToUpdate(AddressUpdateType.ENTRANCE)
    }

    private fun navigateFromInfoToUpdate(instructionType: AddressUpdateType) {
        // ENTRANCE, and any other type, falls through to the intercom title.
        val title = when (instructionType) {
            AddressUpdateType.INSTRUCTIONS -> getString(R.string.delivery_instructions)
            AddressUpdateType.ADDITIONAL_INFO -> getString(R.string.additional_address_info)
            else -> getString(R.string.intercom)
        }
        viewModel.setTitle(title)
        addFragmentWithBackStackAndAnimation(
            AddressUpdateFragment.newInstance(instructionType, false),
            R.anim.fade_in,
            R.anim.fade_out
        )
    }

    companion object {
        const val ADDRESS_INSTRUCTIONS_ACTION = "address_instructions_action"
        const val ADDRESS_SUSPEND_DELETE_ACTION = "address_delete_action"
    }

    override fun permissionGranted() {
        // Not implemented here
    }
}
