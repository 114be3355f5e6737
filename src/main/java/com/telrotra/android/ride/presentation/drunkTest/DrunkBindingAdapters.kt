/*
 * Data-binding adapters that map a DrunkTestState or a success flag onto the text, colour and
 * image of the drunk-test screens. The state-based adapters show the tap prompt and game image
 * only in GAME_ON, and the wait text and image in every other state. The Boolean adapters choose
 * passed or failed strings, light blue or red text, and ride or back-to-map button text.
 */
package com.telrotra.android.ride.presentation.drunkTest

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.telrotra.android.core.R

@BindingAdapter("bindTestInfoText")
fun TextView.bindTestInfoText(state: DrunkViewModel.DrunkTestState) {
    text = when (state) {
        DrunkViewModel.DrunkTestState.GAME_ON -> context.getString(R.string.tap_now)
        else -> context.getString(R.string.wait)
    }
}

/**
 * This shares its Kotlin name with the state overload above. The binding attribute, not the name,
 * decides which one a layout uses.
 */
@BindingAdapter("bindResultTitle")
fun TextView.bindTestInfoText(success: Boolean) {
    text = if (success) context.getString(R.string.test_passed) else context.getString(R.string.test_failed)
}

@BindingAdapter("bindResultText")
fun TextView.bindResultText(success: Boolean) {
    text = if (success) context.getString(R.string.test_passed_text) else context.getString(R.string.test_failed_text)
}

@BindingAdapter("bindResultTextColor")
fun TextView.bindResultTextColor(success: Boolean) {
    setTextColor(ContextCompat.getColor(context, if (success) R.color.light_blue else R.color.red))
}

@BindingAdapter("bindResultButtonText")
fun MaterialButton.bindResult(success: Boolean) {
    text = if (success) context.getString(R.string.test_passed_ride) else context.getString(R.string.back_to_map)
}

/**
 * This is again named bindTestInfoText but receives an ImageView. Layouts reach it through the
 * bindTestImage attribute.
 */
@BindingAdapter("bindTestImage")
fun ImageView.bindTestInfoText(state: DrunkViewModel.DrunkTestState) {
    setImageResource(
            when (state) {
                DrunkViewModel.DrunkTestState.GAME_ON -> R.drawable.ic_game_on
                else -> R.drawable.ic_wait_for_the_game
            }
    )
}
