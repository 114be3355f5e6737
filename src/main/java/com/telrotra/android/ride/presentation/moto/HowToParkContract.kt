/*
 * Groups a presenter interface, whose updateMechLock takes a trip ID, with a BaseView.
 */
package com.telrotra.android.ride.presentation.moto

import com.telrotra.android.core.presentation.base.BaseView

class HowToParkContract {
    interface Presenter {
        fun updateMechLock(tripId: String)
    }

    interface View : BaseView
}
