/*
 * A bottom sheet for choosing a ride speed mode, where 1 is slow and 3 is fast, which reports the
 * choice through DialogButtonClickListener. A rider who still has required rides
 * (numberOfRequiredRides > 0) counts as a beginner: the fast option gets no click handler and only
 * slow is shown checked. A tap updates the checks, notifies the listener and then closes the sheet
 * after a short delay.
 */
package com.telrotra.android.core.common.custom.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.extensions.setAllOnClickListener
import com.telrotra.android.core.databinding.ViewBottomAccelerationModeBinding
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class AccelerationModeDialog(
    private val numberOfRequiredRides: Int,
    speedMode: Int,
    context: Context,
    listener: DialogButtonClickListener
) : BottomSheetDialog(context) {
    private lateinit var binding: ViewBottomAccelerationModeBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_bottom_acceleration_mode,
            null,
            false
        )

        setContentView(binding.root)
        setProperModeCheck(speedMode)

        // Beginners get no handler on the fast group, so tapping it does nothing.
        if (!isBeginner()) {
            binding.groupFast.setAllOnClickListener {
                setProperModeCheck(3)
                listener.onModeClick(3)
                dismissDialog()
            }
        }

        binding.groupSlow.setAllOnClickListener {
            setProperModeCheck(1)
            listener.onModeClick(1)
            dismissDialog()
        }

        // The layout reads rideMode to pick the disabled or normal fast-mode image, the text color
        // and whether to show the remaining-rides notice.
        binding.rideMode = getRideMode(isBeginner())
    }

    private fun isBeginner() = numberOfRequiredRides > 0

    /**
     * With 2 required rides, slow is checked whatever speedMode is; with 0 required rides and
     * speedMode 3, only fast is checked, and a value other than 1 or 3 leaves both unchecked.
     */
    private fun setProperModeCheck(speedMode: Int) {
        if (isBeginner()) {
            binding.btnSlow.isChecked = true
            binding.btnFast.isChecked = false
        } else {
            binding.btnSlow.isChecked = speedMode == 1
            binding.btnFast.isChecked = speedMode == 3
        }
    }

    /**
     * Waits 300 ms on the main thread so the new check state is visible before the sheet closes.
     */
    private fun dismissDialog() {
        Completable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnComplete { dismiss() }
            .subscribe()
    }

    private fun getRideMode(isRestriction: Boolean): RideModeData {

        return if (isRestriction) RideModeData(
            displayMandatoryBeginnerMode = true,
            numberOfRides = numberOfRequiredRides,
            image = R.drawable.ic_fast_mode_disabled,
            textColor = R.color.colorRestaurantDescription
        )
        else
            RideModeData(
                image = R.drawable.ic_fast_mode,
                textColor = R.color.black
            )
    }

    interface DialogButtonClickListener {
        fun onModeClick(speedMode: Int)
    }
}
