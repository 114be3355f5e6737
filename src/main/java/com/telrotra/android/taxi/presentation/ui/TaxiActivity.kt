/*
 * Hosts the taxi screen: it starts a TaxiFragment with an optional location from the intent, then
 * reacts to results that fragments and dialogs post under string keys. Those results open stop
 * selection, offer a driver call or a ride cancellation, or cancel the booking after a review. The
 * current booking is read from TaxiViewModel, and a completed ride opens the review dialog. Taxi
 * campaigns from the metrics SDK's embedded message stream go to the view model. Back presses are
 * routed by the view model's stop selection state.
 */
package com.telrotra.android.taxi.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.telrotra.android.core.common.custom.extensions.showBottomInfoDialog
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.swrve.CampaignType
import com.telrotra.android.core.swrve.EmbeddedCampaignHelper
import com.telrotra.android.core.swrve.data.EmbeddedCampaign
import com.telrotra.android.core.ui.extensions.asFullScreen
import com.telrotra.android.taxi.R
import com.telrotra.android.taxi.common.helpers.BookingHelper
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.databinding.ActivityTaxiBinding
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState
import com.telrotra.android.taxi.vm.TaxiViewModel
import com.telrotra.metrics.callbacks.EmbeddedMessageStreamListener
import com.telrotra.metrics.sdk.MetricsSDK
import com.swrve.sdk.messaging.SwrveEmbeddedMessage
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.getDefaultScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TaxiActivity : ModuleBaseActivity<ActivityTaxiBinding>(R.layout.activity_taxi) {
    /**
     * Resolved through Koin on first access; SYNCHRONIZED means concurrent first reads still
     * create only one instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<TaxiViewModel>()
    }

    /**
     * Taken from the default Koin scope on first use, like the two helpers below.
     */
    private val bookingHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<BookingHelper>()
    }

    private val embeddedCampaignHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<EmbeddedCampaignHelper>()
    }

    private val metricsSDK by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<MetricsSDK>()
    }


    companion object {
        /**
         * Intent extra key for a double array handed to TaxiFragment.newInstance; a missing extra
         * passes null.
         */
        const val LOCATION = "location"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        asFullScreen()

        // Runs before the result listeners because the "taxi_review" listener needs
        // getNavController() to be available.
        setUpFragmentNavigation(
            savedInstanceState,
            R.id.fragment_container,
            TaxiFragment.newInstance(intent.getDoubleArrayExtra(LOCATION))
        )

        supportFragmentManager.setFragmentResultListener(
            "open_drawer",
            this,
            { requestKey, bundle ->
                getNavController()?.showDialogFragment(StopSelectionDialog.newInstance())
            }
        )

        // Registered on the navigation dialog fragment manager rather than supportFragmentManager;
        // if the controller or that manager is null here, the listener is never registered.
        getNavController()?.fragmentManagerForDialog?.setFragmentResultListener(
            "taxi_review",
            this,
            { requestKey, bundle ->
                (getNavController()?.currentFrag as? TaxiFragment)?.resetPickUpValue()
                // Runs whether or not the current fragment is a TaxiFragment; the pickup reset
                // above only happens when it is.
                bookingHelper.cancelBooking()
            }
        )

        supportFragmentManager.setFragmentResultListener(
            "on_phone_click",
            this,
            { requestKey, bundle ->
                val phone = bundle.getString("phone_number")
                // A missing "phone_number" value gives null, which showPhoneCallDialog ignores.
                showPhoneCallDialog(phone)
            }
        )

        supportFragmentManager.setFragmentResultListener(
            "on_ride_cancel",
            this,
            { requestKey, bundle ->
                showCancelRideDialog()
            }
        )


        listenForSwrveMessage()
        observeBookingReview()
    }

    private fun showCancelRideDialog() {
        val title = getString(R.string.telrotra_taxi_cancel_confirm_title)
        // Null when there is no booking or estimate yet; the subtitle is still formatted with that
        // value.
        val cancelFee = viewModel.booking.value?.estimate?.estimationPrice
        val testText = getString(R.string.telrotra_taxi_cancel_confirm_subtitle, cancelFee)
        val confirmButton = getString(R.string.telrotra_taxi_cancel_confirm_button1)
        val noButton = getString(R.string.telrotra_taxi_cancel_confirm_button2)
        // Only the positive button acts, asking the view model to cancel the ride.
        showBottomInfoDialog(title, testText, confirmButton, noButton,
            onPositiveButtonClick = {
                viewModel.cancelTaxiRide()
            },
            positiveButtonColor = R.color.color_error_red,
            positiveButtonTextColor = R.color.white
        )
    }

    private fun showPhoneCallDialog(phoneNumber: String?) {
        if (phoneNumber == null) return
        val title = getString(R.string.telrotra_taxi_call_question)

        val confirmButton = getString(R.string.telrotra_taxi_call_driver)
        val noButton = getString(R.string.cancel)
        showBottomInfoDialog(null, title, confirmButton, noButton,
            onPositiveButtonClick = {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL with a tel URI opens the dialer with the number filled in and
                    // does not place the call itself.
                    data = Uri.fromParts("tel", phoneNumber, null)
                }

                startActivity(intent)
            }, positiveButtonTextColor = R.color.white
        )
    }

    private fun observeBookingReview() {
        // Each non-null booking emitted with status TAXI_RIDE_COMPLETED opens the review dialog;
        // every other status is ignored.
        withData(this, viewModel.booking.filterNotNull()) { booking ->
            when (booking.status) {
                StopSelectionState.TAXI_RIDE_COMPLETED -> {
                    showReviewDialog(booking)
                }
                else -> {}
            }
        }
    }

    private fun showReviewDialog(booking: Booking) {
        getNavController()?.showDialogFragment(
            TaxiReviewDialog.newInstance(booking)
        )
    }

    private fun listenForSwrveMessage() {
        // Each embedded message's data is parsed into a campaign before being routed.
        metricsSDK.setEmbeddedMessageListener(object : EmbeddedMessageStreamListener {

            override fun setEmbeddedMessage(message: SwrveEmbeddedMessage) {
                val campaign = embeddedCampaignHelper.getEmbeddedCampaignFromJson(message.data)
                onSwrveMessageAction(campaign)
            }
        })
    }

    private fun onSwrveMessageAction(embeddedCampaign: EmbeddedCampaign?) {
        // A null campaign has a null type and falls to the empty branch, like any non-taxi type.
        when (embeddedCampaign?.type) {
            CampaignType.SWRVE_TAXI -> {
                viewModel.updateSwrveCard(embeddedCampaign)
            }
            else -> {}
        }
    }


    override fun onBackPressed() {
        // Search and selected states swallow back, the listed browsing states hand it to the view
        // model, and any other state, including null, gets the default behaviour.
        when (viewModel.stopSelectionState.value) {
            StopSelectionState.PICKUP_MAP_SEARCHING,
            StopSelectionState.WHERE_TO_MAP_SEARCHING,
            StopSelectionState.SELECTED -> {
                // back press is ignored in these states
            }

            StopSelectionState.TAXI_AVAILABLE,
            StopSelectionState.TAXI_UNAVAILABLE,
            StopSelectionState.WHERE_TO,
            StopSelectionState.WHERE_TO_MAP,
            StopSelectionState.PICKUP_MAP -> {
                viewModel.onBackPressed()
            }

            else -> super.onBackPressed()

        }
    }
}
