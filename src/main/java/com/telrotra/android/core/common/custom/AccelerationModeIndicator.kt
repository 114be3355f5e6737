/*
 * Compound view that inflates its layout into itself and shows one label whose text and icons
 * follow an integer mode given by the caller. Nothing is set until setAccelerationMode is called.
 */
package com.telrotra.android.core.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.ViewAccelerationModeStateBinding

class AccelerationModeIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Passing attachToRoot as true adds the inflated layout to this FrameLayout at once, so the
     * binding is usable once construction ends.
     */
    private val binding: ViewAccelerationModeStateBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_acceleration_mode_state,
        this,
        true
    )

    fun setAccelerationMode(mode: Int) {
        // Only 1 and 3 are handled. Any other value, such as 0 or 2, changes nothing and keeps the
        // previous label and icons.
        when (mode) {
            1 -> {
                binding.txtMode.text = context.getString(R.string.slow_mode)
                // The relative variant places icons at start and end by layout direction. The end
                // arrow is the same in both modes.
                binding.txtMode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_indicator_slow_mode, 0, R.drawable.ic_arrow_down_small, 0
                )
            }
            3 -> {
                binding.txtMode.text = context.getString(R.string.fast_mode)
                binding.txtMode.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_indicator_fast_mode,
                    0,
                    R.drawable.ic_arrow_down_small,
                    0
                )
            }
        }
    }
}
