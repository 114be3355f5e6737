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
public final class RideState {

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
    /** Quizzes and reaction tests (ScreenConfig JSON) every rider of a region takes before a ride, by region name. */
    final Map<String, List<JsonObject>> regionScreens = new LinkedHashMap<>();
    /** Riders whose start of a vehicle with a helmet waits for a helmet picture, by user id: false until one is verified. */
    final Map<String, Boolean> helmetChecks = new LinkedHashMap<>();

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

    // ----- test hooks ----------------------------------------------------------------------------

    /** The code of an available vehicle of [type] in [region] (tests). */
    public static String vehicleCode(Store s, String region, String type) {
        synchronized (s) {
            for (Geo.Vehicle v : s.geo.vehicles) {
                if (v.region.name.equals(region) && v.type.equals(type) && "AVAILABLE".equals(v.state)
                        && v.power >= 15 && v.region.canPark(v.lat, v.lon)) return v.code;
            }
            return null;
        }
    }

    /** The user has accepted the terms of [region] (tests). */
    public static void agreeTerms(Store s, String email, String region) {
        synchronized (s) {
            s.userByEmail(email).agreedTermIds.add(s.geo.regionByName(region).termsId(s));
        }
    }

    /** The rider has finished a ride and verified their identity, as mopeds need (tests). */
    public static void experienced(Store s, String email) {
        synchronized (s) {
            Store.User u = s.userByEmail(email);
            u.numberOfTrips = Math.max(1, u.numberOfTrips);
            u.identityVerified = true;
        }
    }

    /** Puts the vehicle with [code] at a place (tests; as if it had been ridden there). */
    public static void moveVehicle(Store s, String code, double lat, double lon) {
        synchronized (s) {
            Geo.Vehicle v = s.geo.vehicleByCode(code);
            v.lat = lat;
            v.lon = lon;
        }
    }

    /** Size of the parking photo uploaded for a trip, 0 if none (tests). */
    public static int parkingPhotoBytes(Store s, String tripId) {
        synchronized (s) {
            byte[] b = s.uploads.get("parking-" + tripId + ".png");
            return b == null ? 0 : b.length;
        }
    }

    /** The user's newest trip as the app receives it, or null (tests). */
    public static JsonObject lastTrip(Store s, String email) {
        synchronized (s) {
            Store.User u = s.userByEmail(email);
            Trip last = null;
            for (Trip t : s.ride.trips.values()) if (t.userId.equals(u.id)) last = t;
            return last == null ? null : RideRoutes.rideJson(s, last);
        }
    }
}
