/*
 * Declares lookups that turn a latitude and longitude into a list of PlaceAddress. One overload
 * also takes a Place. Both deliver their result as an Observable.
 */
package com.telrotra.android.ride.domain.repository;

import com.google.android.gms.location.places.Place;
import com.telrotra.android.core.data.entity.PlaceAddress;

import io.reactivex.Observable;

import java.util.List;

public interface LocationRepository {
    Observable<List<PlaceAddress>> getFromLocation(Place place, double latitude, double longitude);
    Observable<List<PlaceAddress>> getFromLocation(double latitude, double longitude);
}
