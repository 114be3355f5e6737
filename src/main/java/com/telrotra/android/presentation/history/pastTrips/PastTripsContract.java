/*
 * Sets out the past-trips screen: a presenter that loads trips by page number, and a view,
 * extending BaseView, that receives each PastTripsResponse.
 */
package com.telrotra.android.presentation.history.pastTrips;

import com.telrotra.android.core.data.entity.moto.PastTripsResponse;
import com.telrotra.android.core.presentation.base.BaseView;

public class PastTripsContract {

    public interface Presenter {
        void getPastTrips(int pageNumber);
    }

    interface View extends BaseView {
        void showPastTrips(PastTripsResponse response);
    }


}
