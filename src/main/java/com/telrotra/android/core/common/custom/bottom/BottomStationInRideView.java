/*
 * Fills a bottom sheet view with a station's name, address and rounded photo, and passes taps on
 * the photo to a listener along with the station. The layout id and a wrap-content height are
 * supplied to BaseBottomView through getLayoutId and getSheetHeight.
 */
package com.telrotra.android.core.common.custom.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.data.entity.moto.Station;

public class BottomStationInRideView extends BaseBottomView {

    private Listener listener;

    public BottomStationInRideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_bottom_station_in_ride;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setStation(Station station) {
        // With no content view, the method returns without setting the text, image or click
        // handler.
        if (getContentView() == null) return;
        TextView titleText = getContentView().findViewById(R.id.txt_station_title);
        titleText.setText(station.getName());
        TextView addressText = getContentView().findViewById(R.id.txt_station_directions);
        addressText.setText(station.getAddress());
        ImageView imgStation = getContentView().findViewById(R.id.img_station);
        // Glide crops the photo to fill the image view first and then rounds the corners by 10px,
        // so the rounding applies to the cropped result.
        GlideApp.with(getContext())
                .load(station.getPhoto())
                .transform(new CenterCrop(), new RoundedCorners(10))
                .into(imgStation);

        // The listener field is read at tap time, so a listener set after setStation still
        // receives clicks; with no listener, taps are ignored.
        imgStation.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onClick(imgStation, station);
            }
        });
    }

    @Override
    protected int getSheetHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface Listener {
        void onClick(ImageView imgStation, Station station);
    }

}
