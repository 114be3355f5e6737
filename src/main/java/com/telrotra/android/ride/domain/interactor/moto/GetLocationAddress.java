/*
 * Looks up the address of a map point through the Mapbox data repository. execute stores the
 * point, and buildUseCaseObservable passes it to getAddressOfUserLocation and returns that stream
 * unchanged.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.data.repository.MapboxDataRepository;
import com.mapbox.geojson.Point;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class GetLocationAddress extends UseCase {

    private final MapboxDataRepository mapboxRepository;

    /**
     * Null until execute sets it; each call replaces the point used by the next stream that is
     * built.
     */
    private Point userLocation = null;

    public GetLocationAddress(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              MapboxDataRepository mapboxRepository) {
        super(threadExecutor, postExecutionThread);
        this.mapboxRepository = mapboxRepository;
    }

    public void execute(Point userLocation, DisposableObserver observer) {
        this.userLocation = userLocation;
        super.execute(observer);
    }

    @Override protected Observable buildUseCaseObservable() {
        return mapboxRepository.getAddressOfUserLocation(userLocation);
    }
}
