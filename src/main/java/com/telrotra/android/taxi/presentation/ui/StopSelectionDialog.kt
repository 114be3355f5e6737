/*
 * Shows a full-height, transparent bottom sheet for editing the pickup and destination stops,
 * backed by a TaxiViewModel shared with the activity. Focusing either text field tells the view
 * model which stop is being edited. The view model's selection state moves focus back between the
 * fields, or dismisses the sheet once it reaches SELECTED. The stop list is rebuilt from each
 * non-null stop list the view model emits, and item clicks pass the chosen stop back. Map clicks
 * set which stop is edited and close the sheet.
 */
package com.telrotra.android.taxi.presentation.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telrotra.android.core.shared.extensions.initText
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.taxi.R
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.databinding.StopSelectionLayoutBinding
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState.PICKUP
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState.PICKUP_MAP
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState.SELECTED
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState.WHERE_TO
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState.WHERE_TO_MAP
import com.telrotra.android.taxi.vm.TaxiViewModel

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.flow.filterNotNull

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class StopSelectionDialog : BottomSheetDialogFragment(), TaxiStopHandler {
    private lateinit var binding: StopSelectionLayoutBinding
    /**
     * No locking is used, so this must be read on one thread only; it is first read in
     * onCreateView, once the fragment is attached.
     */
    private val viewModel: TaxiViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<TaxiViewModel>() }

    companion object {
        fun newInstance(): StopSelectionDialog = StopSelectionDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = StopSelectionLayoutBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.handler = this
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.TransparentRoundedTopBottomSheet
        )

        // The internal sheet view is only looked up once the dialog shows, so sizing and expanding
        // happen in this listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheetInternal = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            sheetInternal?.let { localView ->
                setupFullHeight(localView)
                localView.setBackgroundColor(Color.TRANSPARENT)
                val behavior = dialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, dragging down hides the sheet instead of stopping at a peek
                // height.
                behavior.skipCollapsed = true
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStopsText()
        setupListeners()
    }

    private fun initStopsText() {
        // Only one field has its text set up: pickup while editing pickup, and the destination for
        // every other state, including null.
        val view = when (viewModel.stopSelectionState.value) {
            PICKUP, PICKUP_MAP -> binding.pickupText
            else -> binding.whereToText
        }
        view.initText()
    }

    private fun setupListeners() = with(this) {
        binding.pickupText.setOnFocusChangeListener { _,  hasFocus ->
            if (hasFocus) {
                // Clearing the other field's focus runs its listener with false, which does
                // nothing, so the two listeners don't trigger each other.
                binding.whereToText.clearFocus()
                onPickupCLick()
            }
        }

        binding.whereToText.setOnFocusChangeListener { _,  hasFocus ->
            if (hasFocus) {
                binding.pickupText.clearFocus()
                onWhereToCLick()
            }
        }

        // Requesting focus fires the focus listeners above when the field wasn't already focused,
        // so moving to PICKUP also runs onPickupCLick.
        withData(viewModel.stopSelectionState) {
            when(it) {
                PICKUP, PICKUP_MAP -> binding.pickupText.requestFocus()
                WHERE_TO, WHERE_TO_MAP -> binding.whereToText.requestFocus()
                SELECTED -> dismiss()
                else -> Unit
            }
        }

        withData(viewModel.listOfStops.filterNotNull()) {
            binding.stopList.apply {
                // this@with is the dialog itself, which serves as the item handler that receives
                // onItemClick.
                setupAdapter(it, this@with, { R.layout.item_stop_layout })
                scrollToPosition(0)
            }
        }

        // Forces every binding expression to re-evaluate against the view model right away.
        binding.invalidateAll()
    }

    override fun onPickupCLick() {
        viewModel.onPickup()
        binding.invalidateAll()
    }

    override fun onWhereToCLick() {
        viewModel.onWhereTo()
        binding.invalidateAll()
    }

    /**
     * Unlike the field clicks, the map variants close the sheet after setting which stop is being
     * edited.
     */
    override fun onPickupMapCLick() {
        viewModel.onPickup()
        dismiss()
    }

    override fun onWhereToMapCLick() {
        viewModel.onWhereTo()
        dismiss()
    }

    override fun onItemClick(item: TaxiStop) {
        viewModel.setupStop(item)
        binding.invalidateAll()
    }
}
