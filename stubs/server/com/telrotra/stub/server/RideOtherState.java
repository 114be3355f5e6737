// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's own backend servers: test access to the state that the
 * ride side jobs (fines, reports, surveys, ride reviews, own vehicles) read and change.
 */
public final class RideOtherState {
    private RideOtherState() {
    }

    /** The user agreed to the current terms of every region (no terms screen opens). */
    public static void agreeToTerms(Store s, String email) {
        synchronized (s) {
            Store.User u = s.userByEmail(email);
            u.agreedTermIds.add(s.termsVersion);
            for (Geo.Region r : s.geo.regions) u.agreedTermIds.add(r.termsId(s));
        }
    }

    /** Flags the user (user/flags answers this item; the profile says flagged). */
    public static void flag(Store s, String email, String title, String body, String tripId) {
        synchronized (s) {
            JsonObject f = new JsonObject();
            f.addProperty("title", title);
            f.addProperty("message", body);
            f.addProperty("tripId", tripId);
            f.addProperty("type", "fine");
            s.userByEmail(email).flag = f;
        }
    }

    /**
     * A quiz or reaction test (ScreenConfig JSON) that the pre-ride check names until the rider
     * posts its result: for the rider with [email], or, when email is null, for every rider of [region].
     */
    public static void pendingScreen(Store s, String email, String region, String screenJson) {
        synchronized (s) {
            JsonObject screen = com.google.gson.JsonParser.parseString(screenJson).getAsJsonObject();
            if (email != null) s.userByEmail(email).pendingScreens.add(screen);
            else s.ride.regionScreens.computeIfAbsent(region, k -> new ArrayList<>()).add(screen);
        }
    }

    public static List<JsonObject> reports(Store s) {
        synchronized (s) {
            return new ArrayList<>(s.ride.reports);
        }
    }

    public static List<JsonObject> surveys(Store s) {
        synchronized (s) {
            return new ArrayList<>(s.ride.surveys);
        }
    }

    /** A free ten-minute ride of the user, ended now as the backend ends a ride (paid, counted in the user's totals); returns its id. */
    public static String endedTrip(Store s, String email) {
        synchronized (s) {
            Store.User u = s.userByEmail(email);
            RideState.Trip t = new RideState.Trip(s.newId(), u.id, s.geo.vehicles.get(0));
            t.createdAt = t.pickupAt = s.now() - 600_000;
            t.distance = 1200;
            s.ride.trips.put(t.id, t);
            RideRoutes.finish(s, u, t, "COMPLETED", null);
            return t.id;
        }
    }

    /** The review the app sent for the trip, or null. */
    public static JsonObject review(Store s, String tripId) {
        synchronized (s) {
            return s.ride.trips.get(tripId).review;
        }
    }

    public static List<JsonObject> ownVehicles(Store s, String email) {
        synchronized (s) {
            return new ArrayList<>(s.userByEmail(email).ownVehicles);
        }
    }
}
