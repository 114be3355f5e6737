/*
 * Accuracy levels, each with an enabled flag and, where one applies, a Play services request. GPS
 * and OFF carry no request. BALANCED asks for a single update with a zero interval. HIGH asks for
 * a single update at 10000 ms, accepting one as soon as 5000 ms.
 */
package com.telrotra.android.core.common.helpers.location;

import com.google.android.gms.location.LocationRequest;

public enum LocationState {

  LOCATION_GPS(true, null),
  LOCATION_BALANCED(true, new LocationRequest()
          .setNumUpdates(1)
          .setInterval(0)
          .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)),
  LOCATION_HIGH(true, new LocationRequest()
          .setNumUpdates(1)
          .setInterval(10000)
          .setFastestInterval(5000)
          .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)),
  LOCATION_OFF(false, null);

  private final boolean enabled;
  private final LocationRequest locationRequest;

  LocationState(boolean enabled, LocationRequest locatonRequest) {
    this.enabled = enabled;
    this.locationRequest = locatonRequest;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public LocationRequest getLocationRequest() {
    return locationRequest;
  }
}
