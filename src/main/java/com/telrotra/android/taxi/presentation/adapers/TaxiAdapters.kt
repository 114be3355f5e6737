/*
 * Data-binding adapters that drive the taxi booking screen from a StopSelectionState value,
 * together with the chosen stops, estimates, bookings and wallet data. Each adapter maps the
 * current state to the visibility, text, tint, enabled, clickable or shimmer status of one view.
 * Layouts attach several adapters to different views that observe the same state, so the whole
 * screen changes together when that state changes. The adapters keep no state of their own and are
 * re-run by the binding whenever a bound value changes. A null state takes the else branch in
 * every adapter whose state parameter is nullable.
 */
package com.telrotra.android.taxi.presentation.adapers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.telrotra.android.core.data.entity.wallet.WalletData
import com.telrotra.android.core.presentation.wallet.bindCardName
import com.telrotra.android.core.shared.extensions.setDrawableColor
import com.telrotra.android.core.shared.extensions.setupImageTint
import com.telrotra.android.taxi.R
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.data.presentationModels.Estimate
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState

/**
 * Shows the stop's fullAddress, or the "from" prompt string while no pickup stop has been chosen.
 */
@BindingAdapter("bindPickupStop")
fun bindPickupStop(view:TextView, pickUpStop: TaxiStop?){
    view.text = if (pickUpStop == null) view.context.getString(R.string.from_question)
    else pickUpStop.fullAddress
}

/**
 * Follows the same rule as bindPickupStop for the destination field: a null stop shows the
 * where-to prompt instead of an address.
 */
@BindingAdapter("bindWhereToStop")
fun bindWhereToStop(view:TextView, pickUpStop: TaxiStop?){
    view.text = if (pickUpStop == null) view.context.getString(R.string.where_question)
    else pickUpStop.fullAddress
}

/**
 * Gray text marks an empty stop field that is showing a prompt, and black marks a chosen address,
 * matching the two text adapters above.
 */
@BindingAdapter("bindStopTextColor")
fun bindStopTextColor(view: TextView, stop: TaxiStop?){
    view.setTextColor(
        ContextCompat.getColor(
            view.context,
            if (stop == null) R.color.gray_N500 else R.color.black
        )
    )
}

/**
 * The pickup icon stays blue through every pickup phase and also in SELECTED and TAXI_AVAILABLE,
 * so it stays highlighted once the trip is chosen. Null and every where-to state give the neutral
 * color.
 */
@BindingAdapter("bindPickupIconColor")
fun bindPickupIconColor(image : ImageView, selectionState: StopSelectionState?){
    val color = when(selectionState){
        StopSelectionState.PICKUP_MAP,
        StopSelectionState.PICKUP,
        StopSelectionState.PICKUP_MAP_SEARCHING,
        StopSelectionState.SELECTED,
        StopSelectionState.TAXI_AVAILABLE -> R.color.colorBaseBlue
        else -> R.color.neutral_N700
    }
    image.setupImageTint(color)
}

/**
 * Only the three where-to states highlight this icon. Unlike the pickup icon, it goes back to
 * neutral in SELECTED and TAXI_AVAILABLE.
 */
@BindingAdapter("bindWhereToIconColor")
fun bindWhereToIconColor(image : ImageView, selectionState: StopSelectionState?){
    val color = when(selectionState){
        StopSelectionState.WHERE_TO,
        StopSelectionState.WHERE_TO_MAP,
        StopSelectionState.WHERE_TO_MAP_SEARCHING-> R.color.colorBaseBlue
        else -> R.color.neutral_N700
    }
    image.setupImageTint(color)
}

/**
 * The shimmer runs only while the pickup address is being looked up from the map. Every other
 * state, null included, stops it through hideShimmer.
 */
@BindingAdapter("bindPickupShimmer")
fun bindPickupShimmer(view: ShimmerFrameLayout, selectionState: StopSelectionState?){
    if (selectionState == StopSelectionState.PICKUP_MAP_SEARCHING) view.showShimmer(true)
    else view.hideShimmer()
}

@BindingAdapter("bindTaxiShimmer")
fun bindTaxiShimmer(view: ShimmerFrameLayout, selectionState: StopSelectionState?){
    // Besides toggling the shimmer, the view is visible only in SELECTED, so this placeholder is
    // removed from the layout in all other states.
    if (selectionState == StopSelectionState.SELECTED) view.showShimmer(true)
    else view.hideShimmer()

    view.visibility = when(selectionState){
        StopSelectionState.SELECTED -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Where-to counterpart of bindPickupShimmer, keyed to WHERE_TO_MAP_SEARCHING.
 */
@BindingAdapter("bindWhereToShimmer")
fun bindWhereToShimmer(view: ShimmerFrameLayout, selectionState: StopSelectionState?){
    if (selectionState == StopSelectionState.WHERE_TO_MAP_SEARCHING) view.showShimmer(true)
    else view.hideShimmer()
}


@BindingAdapter("bindPickupClickability")
fun bindPickupClickability(view: TextView, selectionState: StopSelectionState?){
    // Taps are blocked while a map search, the SELECTED phase or a booking request is in progress,
    // so a stop cannot be changed during these phases. Null leaves the field enabled.
    view.isClickable = when(selectionState){
        StopSelectionState.PICKUP_MAP_SEARCHING,
        StopSelectionState.SELECTED,
        StopSelectionState.WHERE_TO_MAP_SEARCHING,
        StopSelectionState.TAXI_BOOKING_LOADING -> false
        else -> true
    }

    // Focusability follows the same four states as clickability, so keyboard or accessibility
    // focus cannot reach a field that taps cannot.
    view.isFocusable = when(selectionState){
        StopSelectionState.PICKUP_MAP_SEARCHING,
        StopSelectionState.SELECTED,
        StopSelectionState.WHERE_TO_MAP_SEARCHING,
        StopSelectionState.TAXI_BOOKING_LOADING -> false
        else -> true
    }

}

@BindingAdapter("bindWhereToClickability")
fun bindWhereToClickability(view: TextView, selectionState: StopSelectionState?){
    // Uses exactly the same state lists as bindPickupClickability, so both stop fields lock and
    // unlock together; keeping them in step means editing both functions.
    view.isClickable = when(selectionState){
        StopSelectionState.PICKUP_MAP_SEARCHING,
        StopSelectionState.SELECTED,
        StopSelectionState.WHERE_TO_MAP_SEARCHING,
        StopSelectionState.TAXI_BOOKING_LOADING -> false
        else -> true
    }

    view.isFocusable = when(selectionState){
        StopSelectionState.PICKUP_MAP_SEARCHING,
        StopSelectionState.SELECTED,
        StopSelectionState.WHERE_TO_MAP_SEARCHING,
        StopSelectionState.TAXI_BOOKING_LOADING -> false
        else -> true
    }

}


@BindingAdapter("bindPickupMapVisibility")
fun bindPickupMapVisibility(view: View, selectionState: StopSelectionState?){
    // The pickup map-picking controls show only in PICKUP and PICKUP_MAP. They are GONE during
    // PICKUP_MAP_SEARCHING, even though the pickup icon stays highlighted then.
    view.visibility = when(selectionState){
        StopSelectionState.PICKUP_MAP,
        StopSelectionState.PICKUP -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("bindWhereToMapVisibility")
fun bindWhereToMapVisibility(view: View, selectionState: StopSelectionState?){
    // Where-to counterpart, visible only in WHERE_TO and WHERE_TO_MAP.
    view.visibility = when(selectionState){
        StopSelectionState.WHERE_TO,
        StopSelectionState.WHERE_TO_MAP -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * With requireAll = true, data binding uses this adapter only when the layout sets both
 * attributes. In WHERE_TO_MAP the button waits for a drop-off stop: a null dropOffStop disables it
 * and any stop enables it. The searching, SELECTED, loading and unavailable states disable it, and
 * anything else, null included, enables it.
 */
@BindingAdapter("bindContinueState", "bindDropOffStop", requireAll = true)
fun bindContinueState(view: MaterialButton, selectionState: StopSelectionState?, dropOffStop: TaxiStop?){
    view.isEnabled = when(selectionState){
        StopSelectionState.PICKUP_MAP_SEARCHING,
        StopSelectionState.SELECTED -> false
        StopSelectionState.WHERE_TO_MAP -> dropOffStop != null
        StopSelectionState.WHERE_TO_MAP_SEARCHING,
        StopSelectionState.TAXI_BOOKING_LOADING,
        StopSelectionState.TAXI_UNAVAILABLE -> false
        else -> true
    }

    // The label switches from confirm to order_taxi once a trip is chosen, that is in SELECTED,
    // TAXI_AVAILABLE, TAXI_BOOKING_LOADING and TAXI_UNAVAILABLE.
    view.text = view.context.getString(
        when(selectionState) {
            StopSelectionState.SELECTED,
            StopSelectionState.TAXI_AVAILABLE,
            StopSelectionState.TAXI_BOOKING_LOADING,
            StopSelectionState.TAXI_UNAVAILABLE -> R.string.order_taxi
            else -> R.string.confirm
        })
    // The button shows in the two map-picking states and the four ordering states, and is GONE
    // elsewhere. As a result, its enabled value only matters in these six states.
    view.visibility = when(selectionState){
        StopSelectionState.PICKUP_MAP,
        StopSelectionState.WHERE_TO_MAP,
        StopSelectionState.SELECTED,
        StopSelectionState.TAXI_AVAILABLE,
        StopSelectionState.TAXI_BOOKING_LOADING,
        StopSelectionState.TAXI_UNAVAILABLE -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("bindPinVisibility")
fun bindPinVisibility(view: MotionLayout, selectionState: StopSelectionState?){
    // The pin layout shows during every stop-picking state and again in TAXI_RIDE_COMPLETED. It is
    // GONE while a trip is being chosen, booked or driven.
    view.visibility = when(selectionState){
        StopSelectionState.PICKUP,
        StopSelectionState.PICKUP_MAP,
        StopSelectionState.PICKUP_MAP_SEARCHING,
        StopSelectionState.WHERE_TO,
        StopSelectionState.WHERE_TO_MAP,
        StopSelectionState.WHERE_TO_MAP_SEARCHING,
        StopSelectionState.TAXI_RIDE_COMPLETED -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("bindTitleVisibility")
fun bindTitleVisibility(view: View, selectionState: StopSelectionState?){
    // The title hides while the trip options are on screen. TAXI_UNAVAILABLE is not in the list,
    // so the title stays visible next to the no-taxi message.
    view.visibility = when(selectionState){
        StopSelectionState.SELECTED,
        StopSelectionState.TAXI_AVAILABLE,
        StopSelectionState.TAXI_BOOKING_LOADING -> View.GONE
        else -> View.VISIBLE
    }
}

@BindingAdapter("bindNoTaxiUnavailableVisibility")
fun bindNoTaxiUnavailableVisibility(view: View, selectionState: StopSelectionState?){
    // Only TAXI_UNAVAILABLE shows this view.
    view.visibility = when(selectionState){
        StopSelectionState.TAXI_UNAVAILABLE -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * selectionState is non-null here, and all three attributes are required. The pickup pill hides
 * once the taxi has arrived or the ride is under way. The drop-off pill stays visible in every
 * state.
 */
@BindingAdapter("bindPill", "bindPickup", "bindEstimate", requireAll = true)
fun bindPill(view: TextView, selectionState: StopSelectionState, isPickup: Boolean, estimate: Estimate?) {
    view.visibility = when{
        (isPickup && selectionState == StopSelectionState.TAXI_IN_RIDE)-> View.GONE
        (isPickup && selectionState == StopSelectionState.TAXI_ARRIVED)-> View.GONE
        else -> View.VISIBLE
    }
    if (isPickup) {
        // The pickup ETA is shown as the number followed by the min string; for example, a
        // pickupEta of 4 gives "4" plus that string. A missing estimate or ETA shows "-". The
        // pickup pill is always blue with white text.
        view.text = estimate?.pickupEta?.let { "$it${view.context.getString(R.string.min)}" } ?: "-"
        view.setDrawableColor(R.color.colorBaseBlue)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
    }
    else {
        // The branch tests journeyEta but displays arrivalTime, so the arrival time only appears
        // once journeyEta is known.
        view.text = if (estimate?.journeyEta == null) "-" else estimate.arrivalTime
        // The drop-off pill turns blue only in TAXI_IN_RIDE. In every other state it uses the
        // light gray background with secondary text color.
        when(selectionState){
            StopSelectionState.TAXI_IN_RIDE -> {
                view.setDrawableColor(R.color.colorBaseBlue)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            }
            else -> {
                view.setDrawableColor(R.color.grey_light_background)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.colorSecondaryText))
            }
        }
    }
}

@BindingAdapter("bindPin", "bindPickup", requireAll = true)
fun bindPin(view: ImageView, selectionState: StopSelectionState, isPickup: Boolean) {
    // The highlight moves from pickup to drop-off when TAXI_IN_RIDE starts: the pickup pin turns
    // gray and the drop-off pin turns blue. The first branch must come before the plain isPickup
    // branch, or the pickup pin would never turn gray.
    view.setImageResource(
        when{
            (isPickup && selectionState == StopSelectionState.TAXI_IN_RIDE)-> R.drawable.ic_pickup_gray
            isPickup -> R.drawable.ic_pickup_blue
            (selectionState == StopSelectionState.TAXI_IN_RIDE) -> R.drawable.ic_dropoff_blue
            else -> R.drawable.ic_dropoff_gray
        }
    )
}

@BindingAdapter("bindTooltipText", "bindPickup", "bindPickupStop", "bindDropOffStop", requireAll = true)
fun bindTooltipText(view: TextView, selectionState: StopSelectionState, isPickup: Boolean, pickUpStop: TaxiStop?, dropOffStop : TaxiStop?){
    // In TAXI_AVAILABLE the tooltips show the "pickup in" and "arrival in" captions. Otherwise
    // they show the chosen stop's address, falling back to a generic pickup or arrival label while
    // that stop is null.
    val text = when {
        // Order matters here: this state-specific branch must precede the plain isPickup branch,
        // which would otherwise catch it.
        isPickup && selectionState == StopSelectionState.TAXI_AVAILABLE -> view.context.getString(R.string.pickup_in)
        isPickup -> pickUpStop?.fullAddress ?: view.context.getString(R.string.pickup)
        selectionState == StopSelectionState.TAXI_AVAILABLE -> view.context.getString(R.string.arrival_in)
        else -> dropOffStop?.fullAddress ?: view.context.getString(R.string.arrival)
    }
    view.text = text
}

@BindingAdapter("bindTaxiVisibility")
fun bindTaxiVisibility(view: View, selectionState: StopSelectionState?){
    // The taxi options panel is visible while a taxi is available and also during
    // TAXI_BOOKING_LOADING, so it stays on screen while the booking request runs.
    view.visibility = when(selectionState){
        StopSelectionState.TAXI_AVAILABLE,
        StopSelectionState.TAXI_BOOKING_LOADING -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * The card gets a blue stroke when its estimate is flagged selected and gray otherwise. The
 * estimate parameter is non-null, so the binding must always supply one.
 */
@BindingAdapter("bindEstimateSelection")
fun bindEstimateSelection(view: MaterialCardView, estimate: Estimate){
    view.setStrokeColor(
        ContextCompat.getColor(
            view.context,
            if (estimate.selected) R.color.colorBaseBlue
            else R.color.md_grey_200
        )
    )
}


@BindingAdapter("bindUserLocationVisibility")
fun bindUserLocationVisibility(view: ImageView, state: StopSelectionState?){
    // This is a subset of the states in which bindPinVisibility shows the pin: the where-to states
    // are excluded.
    view.visibility = when(state){
        StopSelectionState.PICKUP,
        StopSelectionState.PICKUP_MAP,
        StopSelectionState.PICKUP_MAP_SEARCHING,
        StopSelectionState.TAXI_RIDE_COMPLETED -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("bindArrivalTime", "bindBookingArrivalTime", requireAll = true)
fun bindArrivalTime(view: TextView, selectionState: StopSelectionState?, bookingData: Booking?){
    // The view is visible only in TAXI_ASSIGNED and TAXI_IN_RIDE.
    view.visibility = when(selectionState){
        StopSelectionState.TAXI_ASSIGNED,
        StopSelectionState.TAXI_IN_RIDE -> View.VISIBLE
        else -> View.GONE
    }
    // TAXI_ASSIGNED fills the estimation format string with the pickup ETA, and TAXI_IN_RIDE puts
    // the by_time string before the arrival time. Any other state returns without setting text, so
    // the hidden view keeps its last text.
    val text = when(selectionState){
        StopSelectionState.TAXI_ASSIGNED-> String.format(
            view.context.getString(R.string.estimation),
            bookingData?.estimate?.pickupEta
        )
        StopSelectionState.TAXI_IN_RIDE -> "${view.context.getString(R.string.by_time)} ${bookingData?.estimate?.arrivalTime}"
        else -> return
    }
    view.text = text
}

@BindingAdapter("bindBookingProgressVisibility")
fun bindBookingProgressVisibility(view: View, selectionState: StopSelectionState?){
    view.visibility = when(selectionState){
        StopSelectionState.TAXI_SEARCHING -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("bindBookingTitleText", "bindBookingAddress", requireAll = true)
fun bindBookingTitleText(view: TextView, selectionState: StopSelectionState?, address : String?){
    // The title text follows the booking phase. The assigned and arrived states add the address
    // after a fixed prefix and a space. Any other state returns early and leaves the previous
    // title in place.
    val text = when(selectionState){
        StopSelectionState.TAXI_IN_RIDE -> view.context.getString(R.string.telrotra_taxi_ride_progress_title)
        StopSelectionState.TAXI_ASSIGNED -> "${view.context.getString(R.string.meet_at)} $address"
        StopSelectionState.TAXI_SEARCHING -> view.context.getString(R.string.telrotra_taxi_searching_ride_title)
        StopSelectionState.TAXI_ARRIVED -> "${view.context.getString(R.string.vehicle_has_arrived)} $address"
        else -> return
    }
    view.text = text
}

@BindingAdapter("bindBookingPillVisibility")
fun bindBookingPillVisibility(view: MaterialCardView, selectionState: StopSelectionState?){
    // The booking pill is hidden only in TAXI_ARRIVED, the same state in which bindPill hides the
    // pickup pill.
    view.visibility = when(selectionState){
        StopSelectionState.TAXI_ARRIVED -> View.GONE
        else -> View.VISIBLE
    }
}

@BindingAdapter("bindRideDetailsVisibility")
fun bindRideDetailsVisibility(view: View, selectionState: StopSelectionState?){
    // Ride details appear from assignment through the ride. bindStopsDrawerVisibility hides the
    // stops drawer in these same states plus TAXI_SEARCHING, so the two panels take turns on
    // screen.
    view.visibility = when(selectionState){
        StopSelectionState.TAXI_ASSIGNED,
        StopSelectionState.TAXI_ARRIVED,
        StopSelectionState.TAXI_IN_RIDE -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("bindStopsDrawerVisibility")
fun bindStopsDrawerVisibility(view: View, selectionState: StopSelectionState?){
    view.visibility = when(selectionState){
        StopSelectionState.TAXI_SEARCHING,
        StopSelectionState.TAXI_ASSIGNED,
        StopSelectionState.TAXI_ARRIVED,
        StopSelectionState.TAXI_IN_RIDE -> View.GONE
        else -> View.VISIBLE
    }
}

@BindingAdapter("bindPaymentImage")
fun bindPaymentImage(view: ImageView, data : WalletData?){
    // Uses the first payment method's image, or the Google Pay mark when the wallet data, its list
    // or its first entry is missing.
    val resImage = data?.paymentMethods?.firstOrNull()?.resImage ?: R.drawable.ic_google_pay_mark
    view.setImageResource(resImage)
}

@BindingAdapter("bindPaymentMethod")
fun bindPaymentMethod(view: TextView, data : WalletData?){
    // Applies the same first-method rule as bindPaymentImage, so the icon and the label describe
    // the same method. With no method, the label reads google_pay.
    val method = data?.paymentMethods?.firstOrNull()
    method?.let { view.bindCardName(it) } ?: view.setText(R.string.google_pay)
}

@BindingAdapter("bindBookingProgress")
fun bindBookingProgress(view: View, selectionState: StopSelectionState?){
    // INVISIBLE rather than GONE keeps the indicator's space in the ordering states, so the layout
    // does not shift when TAXI_BOOKING_LOADING makes it VISIBLE. All other states use GONE.
    view.visibility = when(selectionState){
        StopSelectionState.PICKUP_MAP,
        StopSelectionState.WHERE_TO_MAP,
        StopSelectionState.SELECTED,
        StopSelectionState.TAXI_AVAILABLE,
        StopSelectionState.TAXI_UNAVAILABLE -> View.INVISIBLE
        StopSelectionState.TAXI_BOOKING_LOADING -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("bindPickUpTime")
fun bindPickUpTime(view : TextView, date: String?){
    // Puts the pickup label and a space before the given date string.
    view.text = "${view.context.getString(R.string.pickup)} $date"
}

@BindingAdapter("bindTotalPrice")
fun bindTotalPrice(view: TextView, booking: Booking){
    // booking is non-null. The view hides when the estimate or its totalPrice is missing, and the
    // text is set either way.
    val estimate = booking.estimate
    view.visibility = if (estimate?.totalPrice == null) View.GONE else View.VISIBLE
    view.text = "${view.context.getString(R.string.ride_cost)} ${estimate?.totalPrice}"
}

@BindingAdapter("bindArrivalTime")
fun bindArrivalTime(view: TextView, date: String?){
    // Puts the arrival label and a space before the date, in the same format as bindPickUpTime.
    view.text = "${view.context.getString(R.string.arrival)} $date"
}

@BindingAdapter("bindInRideVisibility")
fun bindInRideVisibility(view : View, selectionState: StopSelectionState?){
    // In TAXI_IN_RIDE the view is removed and made non-clickable and non-focusable. Every other
    // state, null included, shows the view and restores clicks and focus.
    val handle = when(selectionState){
        StopSelectionState.TAXI_IN_RIDE -> false
        else -> true
    }
    view.visibility = when(selectionState){
        StopSelectionState.TAXI_IN_RIDE -> View.GONE
        else -> View.VISIBLE
    }
    view.isClickable = handle
    view.isFocusable = handle
}

@BindingAdapter("bindInRideClick")
fun bindInRideClick(view : View, selectionState: StopSelectionState?){
    // Applies the same click and focus rule as bindInRideVisibility but leaves visibility alone,
    // so the view stays on screen during the ride.
    val handle = when(selectionState){
        StopSelectionState.TAXI_IN_RIDE -> false
        else -> true
    }
    view.isClickable = handle
    view.isFocusable = handle
}
