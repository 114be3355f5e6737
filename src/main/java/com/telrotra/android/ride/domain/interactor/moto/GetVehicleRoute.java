/*
 * Requests a route between two points from the map repository, but only when they are under 50 km
 * apart. execute stores origin, destination, vehicle flag and discount, then hands the subscriber
 * to super.execute. buildUseCaseObservable wraps origin in a one-item stream and filters it by
 * Turf straight-line distance. It then flatMaps the point into getRoute, whose result pairs a
 * DirectionsRoute with a Bitmap.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import android.graphics.Bitmap;
import android.util.Pair;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.data.repository.MapboxDataRepository;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class GetVehicleRoute extends UseCase {

    private Point origin;
    private Point destination;
    private final MapboxDataRepository mapboxRepository;
    /**
     * Passed to getRoute unchanged; nothing here reads or limits it.
     */
    private double discount = 0;
    private boolean isVehicle;

    public GetVehicleRoute(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           MapboxDataRepository mapboxRepository) {
        super(threadExecutor, postExecutionThread);
        this.mapboxRepository = mapboxRepository;
    }

    /**
     * The stream reads these fields, not arguments, so each call replaces all four values on this
     * shared instance.
     */
    public void execute(Point origin, Point destination, boolean isVehicle, double discount, DisposableObserver UseCaseSubscriber){
        this.origin = origin;
        this.destination = destination;
        this.isVehicle = isVehicle;
        this.discount = discount;
        super.execute(UseCaseSubscriber);
    }

    /**
     * Example: points 12 km apart measure 12000 m, pass the filter and trigger one getRoute call;
     * points 60 km apart measure 60000 m and are dropped.
     */
    @Override
    protected Observable<Pair<DirectionsRoute, Bitmap>> buildUseCaseObservable() {

        // Distance is measured in metres. At or beyond 50000 the flatMap
        // never runs, no route is fetched and the subscriber sees only completion.
        return Observable.just(origin)
                .filter(point -> (TurfMeasurement.distance(point, destination, TurfConstants.UNIT_METERS)) < 50000.0)
                .flatMap((origin)->mapboxRepository.getRoute(origin, destination, isVehicle, discount));
    }

}
