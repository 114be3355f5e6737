/*
 * Fetches service regions from the repository, either all of them or only those for one point, and
 * emits them as a single map keyed by region name. The lat and lon fields carry the point from
 * execute into buildUseCaseObservable, with 0.0, 0.0 meaning no point. Each region is rebuilt so
 * that its raw coordinate pairs become LatLng lists.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.google.android.gms.maps.model.LatLng;
import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.moto.Region;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class AvailableRegions extends UseCase {

    private final MotoRepository motoRepository;

    /**
     * Both values at zero is the sentinel for all regions, so execute(0.0, 0.0, observer) behaves
     * like execute(observer).
     */
    private double lat = 0.0, lon = 0.0;


    public AvailableRegions(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    @Override
    public void execute(DisposableObserver observer) {
        // Clears lat and lon from any earlier call, so this always queries all regions.
        this.lat = 0.0;
        this.lon = 0.0;
        super.execute(observer);
    }

    public void execute(double lat, double lon, DisposableObserver observer) {
        // Stored before super.execute because buildUseCaseObservable reads these fields rather
        // than taking arguments.
        this.lat = lat;
        this.lon = lon;
        super.execute(observer);
    }

    @Override protected Observable buildUseCaseObservable() {
        // toMap waits for the stream to complete and emits one map; when two regions share a name,
        // the later one replaces the earlier.
        if (lat == 0.0 && lon == 0.0) { // Get all the regions
            return motoRepository
                    .getAvailableRegions()
                    .flatMapIterable(regions -> regions)
                    .map(this::getRegionWithLatLng)
                    .toMap(Region::getName)
                    .toObservable();
        } else { // Get the regions for this point
            return motoRepository
                    .getAvailableRegions(lat, lon)
                    .flatMapIterable(regions -> regions)
                    .map(this::getRegionWithLatLng)
                    .toMap(Region::getName)
                    .toObservable();
        }
    }

    /**
     * Each inner list is read as [latitude, longitude] and must hold at least two numbers; null
     * lists become empty lists. A new Region is returned rather than changing the input.
     */
    private Region getRegionWithLatLng(Region region) {
        List<LatLng> polygons = new ArrayList<>();
        List<LatLng> bounds = new ArrayList<>();
        List<List<LatLng>> blackList = new ArrayList<>();
        if (region.getPolygonList() != null) {
            for (List<Double> polygon : region.getPolygonList()) {
                polygons.add(new LatLng(polygon.get(0), polygon.get(1)));
            }
        }
        if (region.getBoundsList() != null) {
            for (List<Double> bnds : region.getBoundsList()) {
                bounds.add(new LatLng(bnds.get(0), bnds.get(1)));
            }
        }
        // Each blacklist entry is a polygon of its own, so it becomes a separate LatLng list
        // inside blackList.
        if (region.getBlacklist() != null) {
            for (List<List<Double>> blacklist : region.getBlacklist()) {
                List<LatLng> blacklistItem = new ArrayList<>();
                for (List<Double> b : blacklist) {
                    blacklistItem.add(new LatLng(b.get(0), b.get(1)));
                }
                blackList.add(blacklistItem);
            }
        }
        return new Region(
                region.getName(),
                region.getDisplayName(),
                region.getImage(),
                region.getCenter(),
                region.getMessage(),
                region.getStartTime(),
                region.getEndTime(),
                region.getBadge(),
                polygons,
                bounds,
                blackList,
                region.getGeofenceConfig(),
                region.getCurrency()
        );
    }
}
