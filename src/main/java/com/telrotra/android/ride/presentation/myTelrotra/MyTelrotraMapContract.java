/*
 * Route and beep requests for a paired vehicle's map; the view receives the route together with a
 * center point and a direction arrow bitmap.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import android.graphics.Bitmap;

import com.telrotra.android.core.presentation.base.BaseView;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;

public class MyTelrotraMapContract {
  public interface Presenter {
    void getRoute(Point currentLocation, Point mDestination);
    void beepMyTelrotra(String id);
  }

  interface View extends BaseView {
    void showRoute(Point center, DirectionsRoute result, Bitmap directionArrow);
  }
}
