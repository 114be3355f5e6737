/*
 * Pairs the report screen's two view callbacks, address found and report finished, with the
 * presenter calls that look up an address and submit a report.
 */
package com.telrotra.android.ride.presentation.report;

import com.telrotra.android.core.data.entity.moto.Report;
import com.telrotra.android.core.presentation.base.BaseView;
import com.mapbox.geojson.Point;

public class ReportIssueContract {

    interface View extends BaseView {

        void locationFound(String streetName, String cityName);

        void reportFinished();
    }

    public interface Presenter {
        void getLocationAddress(Point point);

        void reportIssue(Report reportLocation);
    }
}
