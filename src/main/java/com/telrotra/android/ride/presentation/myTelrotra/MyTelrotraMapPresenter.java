/*
 * Presenter for the vehicle map screen: it runs the route and beep use cases and reports routes
 * back to the view. getRoute stores the destination on its observer, so the callback can hand that
 * same point to showRoute. detachView clears both use cases after the base detach.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import android.graphics.Bitmap;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.domain.interactor.moto.GetVehicleRoute;
import com.telrotra.android.ride.domain.interactor.myTelrotra.BeepMyTelrotra;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;

import retrofit2.Response;

public class MyTelrotraMapPresenter extends BasePresenter<MyTelrotraMapContract.View> implements MyTelrotraMapContract.Presenter {

    private final GetVehicleRoute getVehicleRouteUseCase;
    private final BeepMyTelrotra beepMyTelrotraUseCase;

    public MyTelrotraMapPresenter(GetVehicleRoute getVehicleRouteUseCase, BeepMyTelrotra beepMyTelrotraUseCase) {
        this.getVehicleRouteUseCase = getVehicleRouteUseCase;
        this.beepMyTelrotraUseCase = beepMyTelrotraUseCase;
    }

    @Override
    public void detachView() {
        super.detachView();
        getVehicleRouteUseCase.clear();
        beepMyTelrotraUseCase.clear();
    }

    @Override
    public void getRoute(Point userLocation, Point otherPoint) {
        GetRouteObserver observer = new GetRouteObserver();
        // The destination is kept as the observer's request because the result pair carries only a
        // route and a bitmap.
        observer.setRequest(otherPoint);
        getVehicleRouteUseCase.execute(userLocation, otherPoint, true, 0.0, observer);
    }

    @Override
    public void beepMyTelrotra(String vehicleId) {
        beepMyTelrotraUseCase.execute(vehicleId, new BeepMyTelrotraObserver());
    }

    private class GetRouteObserver extends DefaultObserver<Pair<DirectionsRoute, Bitmap>> {

        @Override
        protected void onSuccess(Pair<DirectionsRoute, Bitmap> routeBitmapPair) {
            if (view() != null) {
                // The request is cast back to Point, the type that setRequest received in
                // getRoute.
                view().showRoute((Point) getRequest(), routeBitmapPair.first, routeBitmapPair.second);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                // A failed request still calls showRoute, with a null route and a null bitmap, so
                // the view must accept both as null.
                view().showRoute((Point) getRequest(), null, null);
            }
        }
    }

    private class BeepMyTelrotraObserver extends DefaultObserver<Response<JsonObject>> {

        /**
         * A successful beep needs no view update; the fragment's own 5 second timer re-enables the
         * ring button.
         */
        @Override
        protected void onSuccess(Response<JsonObject> jsonObjectResponse) {

        }
    }
}
