// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the stand-in for the app's own backend servers: taxis. A fleet of cars in the cities
 * that have taxis, quotes for a list of stops, and bookings that go searching -> arriving ->
 * arrived -> on-board -> completed, one step each time the app polls the booking, or canceled.
 */
public final class TaxiState {

    static final class Taxi {
        final String driverId;
        final String firstName;
        final String phone;
        final String plate;
        final String make;
        final String model;
        final String colour;
        double lat;
        double lon;
        double bearing;
        String bookingId;   // busy with this booking

        Taxi(String driverId, String firstName, String phone, String plate, String make, String model, String colour,
             double lat, double lon) {
            this.driverId = driverId;
            this.firstName = firstName;
            this.phone = phone;
            this.plate = plate;
            this.make = make;
            this.model = model;
            this.colour = colour;
            this.lat = lat;
            this.lon = lon;
        }
    }

    static final class Quote {
        final String id;
        final String userId;
        final List<JsonObject> stops;       // StopRemote JSON
        final Map<String, JsonObject> estimates = new LinkedHashMap<>();
        final long createdAt;

        Quote(String id, String userId, List<JsonObject> stops, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.stops = stops;
            this.createdAt = createdAt;
        }
    }

    static final class Booking {
        final String id;
        final String userId;
        final Quote quote;
        final JsonObject estimate;
        String status = "searching";
        Taxi taxi;
        boolean finalReported;
        Store.Intent intent;

        Booking(String id, String userId, Quote quote, JsonObject estimate) {
            this.id = id;
            this.userId = userId;
            this.quote = quote;
            this.estimate = estimate;
        }

        boolean active() {
            return !"completed".equals(status) && !"canceled".equals(status);
        }
    }

    final List<Taxi> fleet = new ArrayList<>();
    final Map<String, Quote> quotes = new LinkedHashMap<>();
    final Map<String, Booking> bookings = new LinkedHashMap<>();

    /** Quotes are valid this long. */
    static final long QUOTE_MILLIS = 10 * 60_000L;

    /** The user's newest booking, or null. */
    private static Booking newest(Store s, String email) {
        Booking last = null;
        for (Booking b : s.taxi.bookings.values()) if (b.userId.equals(s.userByEmail(email).id)) last = b;
        return last;
    }

    /** The status of the user's newest booking, read without moving it on as a poll does (tests). */
    public static String status(Store s, String email) {
        synchronized (s) {
            Booking b = newest(s, email);
            return b == null ? null : b.status;
        }
    }

    /** The user's booking that has a driver goes on to on-board without a poll: the driver came, the rider got in (tests). */
    public static void board(Store s, String email) {
        synchronized (s) {
            Booking b = newest(s, email);
            if (b == null || b.taxi == null || !b.active()) throw new IllegalStateException("no booking with a driver");
            b.status = "on-board";
        }
    }

    void seed(Geo geo) {
        String[] names = {"Luca", "Marko", "Giulia", "Ana", "Paolo", "Jelena", "Stefan", "Sara"};
        String[] makes = {"Toyota Prius", "Skoda Octavia", "Hyundai Ioniq", "Mercedes Vito"};
        String[] colours = {"white", "black", "silver", "blue"};
        for (Geo.Region r : geo.regions) {
            if (!r.taxi) continue;
            Random random = new Random(("taxi-" + r.name).hashCode());
            for (int i = 0; i < 8; i++) {
                String[] mm = makes[random.nextInt(makes.length)].split(" ");
                fleet.add(new Taxi(r.name + "-driver-" + (i + 1), names[random.nextInt(names.length)],
                        "+3906" + (1000000 + random.nextInt(8999999)),
                        r.country + "-" + (100 + random.nextInt(899)) + "-" + (char) ('A' + random.nextInt(26)) + (char) ('A' + random.nextInt(26)),
                        mm[0], mm[1], colours[random.nextInt(colours.length)],
                        r.lat + (random.nextDouble() * 2 - 1) * 0.05, r.lon + (random.nextDouble() * 2 - 1) * 0.07));
            }
        }
    }
}
