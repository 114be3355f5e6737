// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import static com.telrotra.stub.server.BackendServer.SERVICE_HOST;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's own backend servers: ApiServiceTaxi on
 * api-master.service.example: taxis near a point, quotes for stops, bookings, their status as
 * polled, and cancellation.
 */
final class TaxiRoutes {
    private TaxiRoutes() {
    }

    static void register(Router r) {
        r.get(SERVICE_HOST, "taxi/drivers", TaxiRoutes::drivers);
        r.post(SERVICE_HOST, "taxi/stops", TaxiRoutes::stops);
        r.post(SERVICE_HOST, "taxi/bookings", TaxiRoutes::book);
        r.get(SERVICE_HOST, "taxi/bookings/current", TaxiRoutes::current);
        r.post(SERVICE_HOST, "taxi/bookings/{booking_id}/cancel", TaxiRoutes::cancel);
    }

    private static final double CAR_SPEED = 8.0; // m/s in town

    private static int minutes(double metres) {
        return (int) Math.max(1, Math.round(metres / CAR_SPEED / 60));
    }

    private static TaxiState.Taxi nearestFree(Store store, double lat, double lon) {
        TaxiState.Taxi best = null;
        double bestD = Double.MAX_VALUE;
        for (TaxiState.Taxi t : store.taxi.fleet) {
            if (t.bookingId != null) continue;
            double d = Geo.distance(lat, lon, t.lat, t.lon);
            if (d < bestD) {
                bestD = d;
                best = t;
            }
        }
        return best;
    }

    private static Object drivers(Call c) {
        c.user();
        double lat, lon;
        try {
            lat = Double.parseDouble(c.query("lat"));
            lon = Double.parseDouble(c.query("lng"));
        } catch (RuntimeException e) {
            throw ApiError.bad("invalid_location", "lat and lng are required");
        }
        JsonArray drivers = new JsonArray();
        Double nearest = null;
        for (TaxiState.Taxi t : c.store.taxi.fleet) {
            double d = Geo.distance(lat, lon, t.lat, t.lon);
            if (t.bookingId != null || d > 5000) continue;
            nearest = nearest == null ? d : Math.min(nearest, d);
            JsonObject loc = new JsonObject();
            loc.addProperty("bearing", t.bearing);
            loc.addProperty("latitude", t.lat);
            loc.addProperty("longitude", t.lon);
            JsonObject o = new JsonObject();
            o.addProperty("driver_id", t.driverId);
            o.add("location", loc);
            o.addProperty("provider_id", "telrotra-taxi");
            drivers.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("drivers", drivers);
        if (nearest == null) o.add("pickup_eta", JsonNull.INSTANCE);
        else o.addProperty("pickup_eta", minutes(nearest));
        return o;
    }

    private static double[] point(JsonObject stop) {
        JsonElement la = stop.get("latitude"), lo = stop.get("longitude");
        if (la == null || lo == null || la.isJsonNull() || lo.isJsonNull()) {
            throw ApiError.bad("invalid_stop", "Every stop needs latitude and longitude");
        }
        return new double[]{la.getAsDouble(), lo.getAsDouble()};
    }

    private static Object stops(Call c) {
        Store.User u = c.user();
        JsonElement se = c.obj().get("stops");
        if (se == null || !se.isJsonArray() || se.getAsJsonArray().size() < 2) {
            throw ApiError.bad("invalid_stops", "A pickup and a destination are required");
        }
        List<JsonObject> stops = new ArrayList<>();
        double distance = 0;
        double[] prev = null;
        Geo.Region region = null;
        for (JsonElement e : se.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            double[] p = point(s);
            Geo.Region r = c.store.geo.regionAt(p[0], p[1]);
            if (r == null || !r.taxi) throw ApiError.bad("out_of_area", "Taxis do not serve this address");
            if (region != null && r != region) throw ApiError.bad("out_of_area", "The stops are in different cities");
            region = r;
            if (prev != null) distance += Geo.distance(prev[0], prev[1], p[0], p[1]) * 1.3; // streets are not straight
            prev = p;
            stops.add(s.deepCopy());
        }
        double[] pickup = point(stops.get(0));
        TaxiState.Taxi taxi = nearestFree(c.store, pickup[0], pickup[1]);
        TaxiState.Quote q = new TaxiState.Quote("quote_" + c.store.newId(), u.id, stops, c.store.now());
        String currency = region.currency;
        Object[][] classes = {{"Standard", 4, 1.0}, {"Comfort", 4, 1.3}, {"Van", 7, 1.6}};
        JsonArray estimates = new JsonArray();
        long maxUpper = 0;
        for (Object[] k : classes) {
            double factor = (Double) k[2];
            int total = (int) Math.round((300 + distance / 1000 * 120) * factor);
            JsonObject fare = new JsonObject();
            fare.addProperty("lower", (int) Math.round(total * 0.9));
            fare.addProperty("upper", (int) Math.round(total * 1.1));
            fare.addProperty("total", total);
            JsonObject est = new JsonObject();
            est.addProperty("estimate_id", "est_" + c.store.newId());
            if (taxi == null) est.add("pickup_eta", JsonNull.INSTANCE);
            else est.addProperty("pickup_eta", minutes(Geo.distance(pickup[0], pickup[1], taxi.lat, taxi.lon)));
            est.addProperty("journey_eta", minutes(distance));
            est.addProperty("title", (String) k[0]);
            est.addProperty("num_of_passengers", (Integer) k[1]);
            est.addProperty("currency_code", currency);
            est.add("fare", fare);
            JsonArray policies = new JsonArray();
            policies.add("Free cancellation until the driver is on the way");
            policies.add("A fee of 5.00 after the driver is on the way");
            est.add("cancellation_policies", policies);
            q.estimates.put(est.get("estimate_id").getAsString(), est);
            estimates.add(est);
            maxUpper = Math.max(maxUpper, fare.get("upper").getAsLong());
        }
        c.store.taxi.quotes.put(q.id, q);
        JsonObject o = new JsonObject();
        o.addProperty("quote_id", q.id);
        o.add("estimates", estimates);
        if (u.defaultCard() != null) {
            Store.Intent i = c.store.createIntent(u, maxUpper, "taxi pre-authorisation", null);
            JsonObject pi = new JsonObject();
            pi.addProperty("amount", maxUpper);
            pi.addProperty("client_secret", i.clientSecret);
            pi.addProperty("id", i.id);
            o.add("payment_intent", pi);
        } else {
            o.add("payment_intent", JsonNull.INSTANCE);
        }
        JsonArray stopsOut = new JsonArray();
        stops.forEach(stopsOut::add);
        o.add("stops", stopsOut);
        return o;
    }

    private static JsonObject driverJson(Store store, TaxiState.Taxi t) {
        JsonObject v = new JsonObject();
        v.addProperty("make", t.make);
        v.addProperty("model", t.model);
        v.addProperty("colour", t.colour);
        v.addProperty("licence_plate", t.plate);
        v.addProperty("picture", store.picture("taxi-" + t.model.toLowerCase()));
        JsonObject location = new JsonObject();
        location.addProperty("bearing", t.bearing);
        location.addProperty("latitude", t.lat);
        location.addProperty("longitude", t.lon);
        v.add("location", location);
        JsonObject d = new JsonObject();
        d.addProperty("driver_id", t.driverId);
        d.addProperty("first_name", t.firstName);
        d.addProperty("profile_picture", store.picture("driver-" + t.driverId));
        d.addProperty("phone_number", t.phone);
        d.addProperty("rating", "4.8");
        d.addProperty("licence_number", "LIC-" + t.driverId.hashCode() % 100000);
        d.add("vehicle", v);
        return d;
    }

    static JsonObject bookingJson(Store store, TaxiState.Booking b) {
        JsonObject o = new JsonObject();
        o.addProperty("booking_id", b.id);
        o.addProperty("status", b.status);
        JsonArray stops = new JsonArray();
        b.quote.stops.forEach(stops::add);
        o.add("stops", stops);
        JsonObject est = b.estimate.deepCopy();
        if (b.taxi != null && ("arriving".equals(b.status) || "searching".equals(b.status))) {
            double[] p = point(b.quote.stops.get(0));
            est.addProperty("pickup_eta", minutes(Geo.distance(p[0], p[1], b.taxi.lat, b.taxi.lon)));
        }
        o.add("estimate", est);
        o.add("driver", b.taxi == null || "searching".equals(b.status) ? JsonNull.INSTANCE : driverJson(store, b.taxi));
        return o;
    }

    private static Object book(Call c) {
        Store.User u = c.user();
        TaxiState.Quote q = c.store.taxi.quotes.get(c.str("quote_id"));
        if (q == null || !q.userId.equals(u.id)) throw ApiError.notFound("quote_not_found", "No such quote");
        if (c.store.now() - q.createdAt > TaxiState.QUOTE_MILLIS) throw ApiError.bad("quote_expired", "The quote has expired");
        JsonObject est = q.estimates.get(c.str("estimate_id"));
        if (est == null) throw ApiError.notFound("estimate_not_found", "No such estimate in the quote");
        for (TaxiState.Booking b : c.store.taxi.bookings.values()) {
            if (b.userId.equals(u.id) && b.active()) throw ApiError.conflict("booking_active", "A taxi is already booked");
        }
        if (u.defaultCard() == null && u.balance < est.getAsJsonObject("fare").get("upper").getAsLong()) {
            throw new ApiError(402, "no_payment", "Add a payment method first");
        }
        TaxiState.Booking b = new TaxiState.Booking("booking_" + c.store.newId(), u.id, q, est);
        c.store.taxi.bookings.put(b.id, b);
        c.store.taxi.quotes.remove(q.id);
        return bookingJson(c.store, b);
    }

    /** The user's booking; each poll moves it one step on. */
    private static Object current(Call c) {
        Store.User u = c.user();
        TaxiState.Booking b = null;
        for (TaxiState.Booking x : c.store.taxi.bookings.values()) {
            if (x.userId.equals(u.id) && (x.active() || !x.finalReported)) b = x;
        }
        if (b == null) throw ApiError.notFound("no_booking", "There is no booking");
        if (!b.active()) {
            b.finalReported = true;
            return bookingJson(c.store, b);
        }
        double[] pickup = point(b.quote.stops.get(0));
        double[] drop = point(b.quote.stops.get(b.quote.stops.size() - 1));
        switch (b.status) {
            case "searching":
                TaxiState.Taxi t = nearestFree(c.store, pickup[0], pickup[1]);
                if (t != null) {
                    t.bookingId = b.id;
                    b.taxi = t;
                    b.status = "arriving";
                }
                break;
            case "arriving":
                b.taxi.lat = pickup[0];
                b.taxi.lon = pickup[1];
                b.status = "arrived";
                break;
            case "arrived":
                b.status = "on-board";
                break;
            case "on-board":
                b.taxi.lat = drop[0];
                b.taxi.lon = drop[1];
                b.taxi.bookingId = null;
                b.status = "completed";
                b.finalReported = true;
                charge(c.store, u, b, b.estimate.getAsJsonObject("fare").get("total").getAsLong());
                break;
            default:
                break;
        }
        return bookingJson(c.store, b);
    }

    private static void charge(Store store, Store.User u, TaxiState.Booking b, long cents) {
        if (cents <= 0) return;
        if (u.balance >= cents) {
            u.balance -= cents;
        } else if (u.defaultCard() != null) {
            u.debt += cents;
            b.intent = store.createIntent(u, cents, "taxi " + b.id, () -> u.debt = Math.max(0, u.debt - cents));
        } else {
            u.debt += cents;
        }
    }

    private static Object cancel(Call c) {
        Store.User u = c.user();
        TaxiState.Booking b = c.store.taxi.bookings.get(c.param("booking_id"));
        if (b == null || !b.userId.equals(u.id)) throw ApiError.notFound("booking_not_found", "No such booking");
        if (!b.active()) throw ApiError.conflict("booking_ended", "The booking has already ended");
        if ("on-board".equals(b.status)) throw ApiError.conflict("on_board", "The ride has started");
        if ("arriving".equals(b.status) || "arrived".equals(b.status)) charge(c.store, u, b, 500);
        if (b.taxi != null) b.taxi.bookingId = null;
        b.status = "canceled";
        return null;
    }
}
