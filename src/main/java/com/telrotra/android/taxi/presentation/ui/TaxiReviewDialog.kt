/*
 * Full-screen dialog that shows a Booking passed in through newInstance. When the explore or close
 * button is pressed, it posts an empty TAXI_REVIEW fragment result and then dismisses; with no
 * arguments it dismisses at once.
 */
package com.telrotra.android.taxi.presentation.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telrotra.android.core.shared.BaseFullScreenDialog
import com.telrotra.android.taxi.R
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.databinding.TaxiReviewLayoutBinding

class TaxiReviewDialog : BaseFullScreenDialog<TaxiReviewLayoutBinding>() {

    private var booking: Booking? = null

    override fun layoutId(): Int = R.layout.taxi_review_layout

    override fun onCreateBaseView() {
        arguments?.let {
            booking = it.getParcelable(BOOKING_INFO)
            b.apply {
                data = booking
                exploreButton.setOnClickListener {
                    finishDialog()
                }
                closeBtn.setOnClickListener {
                    finishDialog()
                }
            }
        } ?: run {
            dismiss()
        }
    }

    override fun statusBarColor(): Int = R.color.white_90

    private fun finishDialog() {
        // Listeners for TAXI_REVIEW learn only that the dialog closed; the bundle carries no data.
        setFragmentResult(TAXI_REVIEW, bundleOf())
        dismiss()
    }

    companion object {
        /**
         * newInstance and onCreateBaseView both use this constant, so the key stays the same on
         * both sides.
         */
        private const val BOOKING_INFO = "kitchen_info"
        const val TAXI_REVIEW = "taxi_review"

        fun newInstance(booking: Booking): TaxiReviewDialog {
            return TaxiReviewDialog().apply {
                arguments = bundleOf(BOOKING_INFO to booking)
            }
        }
    }

}
