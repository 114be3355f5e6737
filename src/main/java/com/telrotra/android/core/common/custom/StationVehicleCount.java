/*
 * A compound view that summarises one station: a status circle, the vehicle count, and an
 * under-service label. init() inflates the layout and caches the child views. showData() then sets
 * all of them from a Station.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.moto.Station;

public class StationVehicleCount extends LinearLayout {

    private ImageView imgStationStatus;
    private LinearLayout lytCount;
    private TextView txtVehicleCount;
    private TextView txtUnderService;

    public StationVehicleCount(Context context) {
        super(context);
        init();
    }

    public StationVehicleCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_station_vehicle_count, this);
        imgStationStatus = this.findViewById(R.id.img_station_status);
        lytCount = this.findViewById(R.id.lyt_count_holder);
        txtVehicleCount = this.findViewById(R.id.txt_vehicle_count);
        txtUnderService= this.findViewById(R.id.txt_under_service);
    }

    public void showData(Station station) {
        // Disabled takes precedence over the vehicle count; otherwise a count above 0 picks the
        // available circle and 0 or less the unavailable one.
        imgStationStatus.setBackgroundResource(
                station.isDisabled() ? R.drawable.station_going_service_circle :
                station.getVehicles() > 0 ? R.drawable.station_available_circle :
                    R.drawable.station_unavailable_circle);

        // Set even for disabled stations, although the count holder is hidden then. A disabled
        // station with 3 vehicles shows the going-service circle and the under-service label, and
        // the hidden count holds "3".
        txtVehicleCount.setText(String.valueOf(station.getVehicles()));
        lytCount.setVisibility(station.isDisabled() ? View.GONE : View.VISIBLE);
        txtUnderService.setVisibility(station.isDisabled() ? View.VISIBLE : View.GONE);
    }
}
