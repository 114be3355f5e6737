// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend servers: rides. A trip goes RESERVED ->
 * IN_PROGRESS (paused or not) -> COMPLETED, or RESERVED -> CANCELED; the parking photo check goes
 * WAITING -> VALID / INVALID / BAD_PHOTO / MECHLOCK_OPEN as the app polls trips/sync.
 */
final class RideState {

    static final class Trip {
        final String id;
        final String userId;
        final Geo.Vehicle vehicle;
        String status;              // RESERVED, IN_PROGRESS, COMPLETED, CANCELED
        long createdAt;
        long reservedAt;
        long pickupAt;              // ride start
        long endedAt;
        long pausedSince;           // 0 = not paused
        long pausedMillis;
        double distance;            // metres
        final List<double[]> points = new ArrayList<>();
        String parkingStatus;       // null until a photo is uploaded
        int parkingPolls;
        double parkLat = Double.NaN;
        double parkLon = Double.NaN;
        int photoBytes;
        boolean paid;
        double price;               // cents
        String endReason;
        Store.Intent intent;
        JsonObject review;

        Trip(String id, String userId, Geo.Vehicle vehicle) {
            this.id = id;
            this.userId = userId;
            this.vehicle = vehicle;
        }

        boolean active() {
            return "RESERVED".equals(status) || "IN_PROGRESS".equals(status);
        }
    }

    final Map<String, Trip> trips = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> surveys = new ArrayList<>();

    /** Minutes a reservation is held. */
    static final long RESERVATION_MILLIS = 30 * 60_000L;
    /** Parking photo checks answer on the second poll after the upload. */
    static final int PARKING_POLLS = 2;

    Trip activeTrip(String userId) {
        for (Trip t : trips.values()) if (t.userId.equals(userId) && t.active()) return t;
        return null;
    }

    /** The user's current trip (for tests), or null. */
    Trip trip(String id) {
        return trips.get(id);
    }
}
