/*
 * Shows a bottom-sheet dialog that collects a ride rating, an optional reason and a written
 * review, then reports the outcome to its host through a fragment result. Ride details travel as
 * arguments built by newInstance. setupRideInfo formats them and hands them to
 * RideReviewViewModel, which owns the review state. Rating-bar changes and the submit button feed
 * that view model. observeRatingState reacts to each emitted RideReviewState by animating the
 * sheet's resize, rebinding the layout, and then clearing reasons, raising the keyboard, or
 * publishing RIDE_REVIEW_FINISHED and dismissing.
 */
package com.telrotra.android.ride.presentation.rideRating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.viewPager.TelrotraRatingBar
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.utils.ConverterUtils
import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.data.entity.rideRating.RideReviewState
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.ride.databinding.RideReviewLayoutBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class RideReviewDialog : BottomSheetDialogFragment(), TelrotraRatingBar.OnRatingChangedListener {

    private val viewModel: RideReviewViewModel by viewModel()

    private val analyticsHelper: CoreAnalytics by inject()
    private val userPreferencesHelper: UserPreferencesHelper by inject()

    private lateinit var binding: RideReviewLayoutBinding
    private lateinit var bottomSheet: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RideReviewLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it runs before the dialog is created, which is why it
        // sits in onCreate rather than onViewCreated.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRatingState()
        analyticsHelper.trackScreen("INAPP_SCREEN_RIDE_SUMMARY")
        analyticsHelper.trackEventsWithNoParams("INAPP_SCREEN_RIDE_SUMMARY")
        setupRideInfo()
        initBottomSheet()
        initReviewDialog()
    }

    private fun setupRideInfo() {
        // Without arguments there is nothing to show, so the dialog closes; the state-loss variant
        // avoids an exception if state was already saved.
        arguments?.let {
            val duration = it.getLong("trip_duration", 0L)
            val distance = it.getFloat("trip_distance", 0F)
            val cost = it.getString("ride_cost") ?: ""
            val rideId = it.getString("trip_id")
            val rideDistance = ConverterUtils.units(
                    context,
                    userPreferencesHelper.getUnits(context),
                    distance,
                    1
            )
            // Integer division turns the stored value into whole seconds before formatting, e.g.
            // 125999 becomes 125.
            val rideDuration = DateUtils.getMinutesAndSecondsShort(duration / 1000)
            viewModel.setupRideInfo(rideId, rideDistance, rideDuration, cost)
        } ?: dismissAllowingStateLoss()
    }

    private fun initReviewDialog() {
        // Gives the layout's binding expressions access to the view model, so visible content
        // follows its state.
        binding.vm = viewModel
        binding.ratingBar.setOnRatingChangedListener(this)
        binding.submit.setOnClickListener {
            viewModel.onSubmitClicked(binding.explanation.text.toString())
        }
    }

    private fun initBottomSheet() {
        dialog?.let {
            // design_bottom_sheet is the Material container that holds this content; the resize
            // animation targets it, and a missing view throws here.
            bottomSheet = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)!!
        } ?: dismissAllowingStateLoss()
    }

    private fun startResizeAnimation() {
        val transition = AutoTransition()
        transition.duration = ANIMATION_DURATION
        // The transition animates layout changes made after this call, so the rebinding that
        // follows in observeRatingState is what gets animated.
        TransitionManager.beginDelayedTransition(bottomSheet, transition)
    }

    private fun observeRatingState() {
        withData(viewModel.reviewState) {
            startResizeAnimation()
            // Forces every binding expression to re-evaluate, so the layout matches the new state.
            binding.invalidateAll()
            when (it) {
                RideReviewState.INIT,
                RideReviewState.GOOD_REVIEW,
                RideReviewState.FIVE_STAR -> {
                    binding.reasonsGroup.clearCheck()
                }
                RideReviewState.WRITE_REVIEW -> {
                    showKeyboard()
                }
                RideReviewState.REVIEW_SUBMITTED,
                RideReviewState.REVIEW_SUBMITTED_FIVE_STAR -> {
                    // The boolean is true only for REVIEW_SUBMITTED_FIVE_STAR, letting the host
                    // tell the two submitted outcomes apart.
                    setFragmentResult(RIDE_REVIEW_FINISHED, bundleOf(FIVE_STAR_REVIEW to (it == RideReviewState.REVIEW_SUBMITTED_FIVE_STAR)))
                    dismiss()
                }
                else -> {
                }
            }
        }
    }

    private fun showKeyboard() {
        lifecycleScope.launch {
            // Waits 600 ms, longer than the 300 ms resize transition, before focusing. Running in
            // lifecycleScope cancels the wait if the fragment is destroyed first.
            delay(600)
            binding.explanation.requestFocus()
            UiUtils.showSoftKeyboard(binding.explanation)
        }
    }

    /**
     * Called by the rating bar, which was registered with this dialog as its listener in
     * initReviewDialog.
     */
    override fun ratingChanged(rating: Int) {
        viewModel.onRatingChange(rating)
    }

    /**
     * Lets the host supply the reason options; they are passed straight to the view model.
     */
    fun setupReasons(reasons: List<String>) {
        viewModel.setupReasons(reasons)
    }

    companion object {
        private const val ANIMATION_DURATION = 300L // milliseconds

        /**
         * Key of the boolean in the RIDE_REVIEW_FINISHED result bundle.
         */
        const val FIVE_STAR_REVIEW = "is_five_star"
        const val RIDE_REVIEW_FINISHED = "ride_review_finished"

        @JvmStatic
        fun newInstance(tripId: String?, tripDistance: Float?, tripDuration: Long?, tripCost: String?): RideReviewDialog {
            val fragment = RideReviewDialog()
            // Null distance and duration become 0. Id and cost may stay null, and a null cost is
            // read back as an empty string in setupRideInfo.
            val args = bundleOf(
                    "trip_id" to tripId,
                    "trip_distance" to (tripDistance ?: 0F),
                    "trip_duration" to (tripDuration ?: 0L),
                    "ride_cost" to tripCost
            )
            fragment.arguments = args
            return fragment
        }
    }
}
