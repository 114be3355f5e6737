// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import static com.telrotra.stub.server.BackendServer.CORE_HOST;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in for the app's own backend servers: the ride calls of APIService and
 * MotoAPIServices on api-master.example: regions, map tile, info screens, terms, vehicles near a
 * location, reserve / start / pause / resume / stop, points, parking info and the parking photo
 * check, ring, trunk, mechanical lock, speed mode, reports, ratings, history, helmet check,
 * surveys, time-skip payment and the pre-ride payment summary.
 */
final class RideRoutes {
    private RideRoutes() {
    }

    static void register(Router r) {
        r.get(CORE_HOST, "regions", RideRoutes::regions);
        r.get(CORE_HOST, "regions/geojson", RideRoutes::geojson);
        r.get(CORE_HOST, "regions/info", RideRoutes::infoScreens);
        r.get(CORE_HOST, "regions/terms", RideRoutes::termsAtLocation);
        r.get(CORE_HOST, "regions/terms/{geofence}", RideRoutes::termsByName);
        r.get(CORE_HOST, "vehicles", RideRoutes::vehicles);
        r.post(CORE_HOST, "vehicles/report", RideRoutes::report);
        r.post(CORE_HOST, "vehicles/ring", RideRoutes::ring);
        r.post(CORE_HOST, "trips/reserve", RideRoutes::reserve);
        r.post(CORE_HOST, "trips/start", RideRoutes::start);
        r.get(CORE_HOST, "trips/sync", RideRoutes::sync);
        r.post(CORE_HOST, "trips/points", c -> {
            points(c);
            JsonObject o = new JsonObject();
            o.addProperty("saved", true);
            return o;
        });
        r.post(CORE_HOST, "trips/points/sync", c -> rideJson(c.store, points(c)));
        r.post(CORE_HOST, "trips/pause", c -> pauseOrResume(c, true));
        r.post(CORE_HOST, "trips/resume", c -> pauseOrResume(c, false));
        r.post(CORE_HOST, "trips/stop", RideRoutes::stop);
        r.post(CORE_HOST, "trips/trunk", RideRoutes::trunk);
        r.post(CORE_HOST, "trips/mechlock", RideRoutes::mechlock);
        r.post(CORE_HOST, "trips/acceleration", RideRoutes::acceleration);
        r.get(CORE_HOST, "trips/parking", RideRoutes::parkingInfo);
        r.get(CORE_HOST, "trips/history", RideRoutes::history);
        r.post(CORE_HOST, "trips/{trip_id}/rate", RideRoutes::rate);
        r.post(CORE_HOST, "trips/{trip_id}/image", RideRoutes::parkingPhoto);
        r.post(CORE_HOST, "trips/preride", RideRoutes::preRide);
        r.post(CORE_HOST, "user/timeskip/pay", RideRoutes::payTimeSkip);
        r.post(CORE_HOST, "user/{user_id}/helmet/image", RideRoutes::helmet);
        r.post(CORE_HOST, "surveys/result", RideRoutes::survey);
    }

    // ----- places ------------------------------------------------------------------------------

    /** Keeps the signed-in user's last location (config and services follow it). */
    private static void remember(Call c, double[] p) {
        if (c.token() == null) return;
        Store.User u = c.store.userForToken(c.token());
        if (u != null) {
            u.lastLat = p[0];
            u.lastLon = p[1];
        }
    }

    private static Object regions(Call c) {
        c.user();
        JsonArray a = new JsonArray();
        String latlon = c.query("latlon");
        if (latlon == null) {
            for (Geo.Region r : c.store.geo.regions) a.add(c.store.geo.regionJson(r));
            return a;
        }
        double[] p = Call.latLon(latlon);
        if (p == null) throw ApiError.bad("invalid_location", "A location \"lat,lon\" is required");
        remember(c, p);
        for (Geo.Region r : c.store.geo.regions) if (r.covers(p[0], p[1])) a.add(c.store.geo.regionJson(r));
        return a;
    }

    /** The map tile of the region at a location; outside every region an empty tile around it. */
    private static Object geojson(Call c) {
        c.user();
        double[] p = Call.latLon(c.query("latlon"));
        if (p == null) throw ApiError.bad("invalid_location", "A location \"lat,lon\" is required");
        remember(c, p);
        Geo.Region r = c.store.geo.regionAt(p[0], p[1]);
        if (r != null) return c.store.geo.tileJson(r);
        JsonObject fc = new JsonObject();
        fc.addProperty("type", "FeatureCollection");
        fc.add("features", new JsonArray());
        JsonArray bounds = new JsonArray();
        bounds.add(Geo.pair(p[0] - 0.5, p[1] - 0.5));
        bounds.add(Geo.pair(p[0] + 0.5, p[1] + 0.5));
        JsonObject o = new JsonObject();
        o.addProperty("tileId", String.format(Locale.ROOT, "none-%.1f-%.1f", p[0], p[1]));
        o.add("bounds", bounds);
        o.add("geojson", fc);
        return o;
    }

    private static Object infoScreens(Call c) {
        c.user();
        double[] p = Call.latLon(c.query("latlon"));
        if (p == null) throw ApiError.bad("invalid_location", "A location \"lat,lon\" is required");
        remember(c, p);
        Geo.Region r = c.store.geo.regionAt(p[0], p[1]);
        JsonArray a = new JsonArray();
        if (r == null) return a;
        String language = UserRoutes.firstNonNull(c.header("Accept-Language"), "en");
        String[][] screens = {
                {"UNLOCKING", "AD", "Ride further with Unlimited", "Free unlocks all month"},
                {"START_TRIP", "INFO", "Ride safely in " + r.displayName, "Keep to bike lanes and park inside the zone"},
                {"RULES", "TEXT", "Rules of " + r.displayName, rules(r, language)}};
        int i = 0;
        for (String[] s : screens) {
            JsonObject o = new JsonObject();
            o.addProperty("id", r.name + "-info-" + (++i));
            o.addProperty("createdAt", c.store.iso(0));
            o.addProperty("geofence", r.name);
            o.addProperty("title", s[2]);
            o.addProperty("subtitle", r.displayName);
            o.addProperty("body", s[3]);
            o.addProperty("photo", c.store.picture("info-" + r.name + "-" + i));
            o.addProperty("language", language);
            o.addProperty("type", s[1]);
            o.addProperty("event", s[0]);
            a.add(o);
        }
        return a;
    }

    /**
     * The region's rules in the form the app reads (GetInfoScreens, RulesAdapter): "# " headings,
     * "* " bullets, and plain lines that are [text](url) links.
     */
    private static String rules(Geo.Region r, String language) {
        return "# Riding in " + r.displayName + "\n"
                + "* Keep to bike lanes, never on sidewalks\n"
                + "# Parking\n"
                + "* Park in the zone, or pay " + String.format(Locale.ROOT, "%.2f %s", r.leavingFine / 100.0, r.currency) + "\n"
                + "[All rules of " + r.displayName + "](" + rulesUrl(r, language) + ")";
    }

    private static String rulesUrl(Geo.Region r, String language) {
        return "https://telrotra.example/rules/" + r.name + "?lang=" + language;
    }

    /** Terms of the region at a location; 204 (no terms) where no region serves. */
    private static Object termsAtLocation(Call c) {
        c.user();
        double[] p = Call.latLon(c.query("latlng"));
        if (p == null) throw ApiError.bad("invalid_location", "A location \"lat,lon\" is required");
        remember(c, p);
        Geo.Region r = c.store.geo.regionAt(p[0], p[1]);
        return r == null ? Router.NO_CONTENT : termsAt(c, r);
    }

    private static Object termsByName(Call c) {
        Geo.Region r = c.store.geo.regionByName(c.param("geofence"));
        if (r == null) throw ApiError.notFound("no_region", "No such region");
        return termsAt(c, r);
    }

    private static Object termsAt(Call c, Geo.Region r) {
        Store.User u = c.user();
        String language = c.query("language");
        JsonObject term = new JsonObject();
        term.addProperty("id", r.termsId(c.store));
        term.addProperty("_id", r.termsId(c.store));
        term.addProperty("version", c.store.termsVersion);
        term.addProperty("url", "https://telrotra.example/terms/" + r.name + "?lang=" + language);
        term.addProperty("privacyUrl", "https://telrotra.example/privacy/" + r.name + "?lang=" + language);
        JsonObject o = new JsonObject();
        o.add("term", term);
        o.addProperty("licenseRequired", r.country.equals("US"));
        o.addProperty("minimumAge", r.country.equals("US") ? 18 : 14);
        o.addProperty("rules", rulesUrl(r, language));
        o.addProperty("agreed", u.agreedTermIds.contains(r.termsId(c.store)));
        return o;
    }

    // ----- vehicles ----------------------------------------------------------------------------

    private static Object vehicles(Call c) {
        c.user();
        double[] a = Call.latLon(c.query("northEast"));
        double[] b = Call.latLon(c.query("southWest"));
        if (a == null || b == null) throw ApiError.bad("invalid_location", "northEast and southWest are required");
        double minLat = Math.min(a[0], b[0]), maxLat = Math.max(a[0], b[0]);
        double minLon = Math.min(a[1], b[1]), maxLon = Math.max(a[1], b[1]);
        String type = c.query("type");
        boolean all = type == null || type.isEmpty() || type.equalsIgnoreCase("BOTH") || type.equalsIgnoreCase("ALL");
        JsonArray list = new JsonArray();
        for (Geo.Vehicle v : c.store.geo.vehicles) {
            if (!"AVAILABLE".equals(v.state) || v.power < 15) continue;
            if (v.lat < minLat || v.lat > maxLat || v.lon < minLon || v.lon > maxLon) continue;
            if (!all && !v.type.equalsIgnoreCase(type)) continue;
            list.add(c.store.geo.vehicleJson(v));
        }
        return list;
    }

    private static Object report(Call c) {
        Store.User u = c.user();
        JsonObject b = c.obj();
        String reason = c.str("reason");
        if (reason == null || reason.isBlank()) throw ApiError.bad("invalid_report", "A reason is required");
        String code = c.str("code");
        if (code != null && !code.isBlank() && c.store.geo.vehicleByCode(code) == null) {
            throw ApiError.notFound("bad_code", "No vehicle with this code");
        }
        JsonObject saved = b.deepCopy();
        saved.addProperty("_id", c.store.newId());
        saved.addProperty("userId", u.id);
        saved.addProperty("createdAt", c.store.iso(c.store.now()));
        c.store.ride.reports.add(saved);
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.text(saved, "_id"));
        o.addProperty("received", true);
        return o;
    }

    private static Object ring(Call c) {
        c.user();
        double[] p = Call.latLon(c.query("latlon"));
        Geo.Vehicle v = c.store.geo.vehicleById(c.str("id"));
        if (v == null) v = c.store.geo.vehicleByCode(c.str("id"));
        if (v == null) throw ApiError.notFound("vehicle_not_found", "No such vehicle");
        if (v.type.equals("BICYCLE")) throw ApiError.bad("not_ringable", "This vehicle has no bell");
        if (p != null && Geo.distance(p[0], p[1], v.lat, v.lon) > 500) {
            throw ApiError.bad("too_far", "Get closer to the vehicle to ring it");
        }
        v.ringCount++;
        JsonObject o = new JsonObject();
        o.addProperty("ringing", true);
        o.addProperty("id", v.id);
        return o;
    }

    // ----- trip JSON ---------------------------------------------------------------------------

    static JsonObject rideJson(Store store, RideState.Trip t) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", t.id);
        o.addProperty("wheelId", t.vehicle.id);
        o.addProperty("renterId", t.userId);
        o.addProperty("pickupTime", t.pickupAt == 0 ? null : store.iso(t.pickupAt));
        o.addProperty("createdAt", store.iso(t.createdAt));
        o.addProperty("paid", t.paid);
        o.addProperty("status", t.status);
        o.addProperty("__v", 0);
        o.addProperty("endReason", t.endReason);
        if (t.intent != null) {
            JsonObject pi = new JsonObject();
            pi.addProperty("id", t.intent.id);
            pi.addProperty("client_secret", t.intent.clientSecret);
            pi.add("stripeAccount", JsonNull.INSTANCE);
            pi.addProperty("status", t.intent.status);
            o.add("paymentIntent", pi);
        }
        o.addProperty("currency", t.vehicle.region.currency);
        o.addProperty("paidPrice", t.paid ? t.price : 0);
        o.addProperty("parkingStatus", t.parkingStatus);
        o.add("vehicle", store.geo.vehicleJson(t.vehicle));
        o.addProperty("locked", t.pausedSince != 0 || "RESERVED".equals(t.status));
        if ("INVALID".equals(t.parkingStatus)) {
            JsonObject instructions = new JsonObject();
            instructions.addProperty("title", "Park inside the zone");
            instructions.addProperty("message", t.vehicle.region.noParking(t.parkLat, t.parkLon)
                    ? "Parking is not allowed here. Move the vehicle out of the red area."
                    : "The vehicle is outside the service zone. Bring it back inside.");
            instructions.addProperty("image", store.picture("parking-help"));
            instructions.addProperty("button", "Try again");
            JsonObject last = new JsonObject();
            last.add("instructions", instructions);
            o.add("lastParking", last);
        } else {
            o.add("lastParking", JsonNull.INSTANCE);
        }
        o.addProperty("code", t.vehicle.code);
        long end = t.endedAt != 0 ? t.endedAt : store.now();
        o.addProperty("duration", t.pickupAt == 0 ? 0 : (end - t.pickupAt) / 1000);
        o.addProperty("totalPrice", t.price);
        o.addProperty("distance", t.distance);
        return o;
    }

    private static RideState.Trip ownTrip(Call c, Store.User u, String tripId) {
        RideState.Trip t = tripId == null ? c.store.ride.activeTrip(u.id) : c.store.ride.trips.get(tripId);
        if (t == null || !t.userId.equals(u.id)) throw ApiError.notFound("trip_not_found", "No such trip");
        return t;
    }

    // ----- state machine -----------------------------------------------------------------------

    /** Checks that must pass before a vehicle is held: region terms, payment means, wait time, helmet picture. */
    private static void checkCanRide(Call c, Store.User u, Geo.Vehicle v) {
        if (c.store.ride.activeTrip(u.id) != null) {
            throw ApiError.conflict("already_in_ride", "Finish the current ride first").with("reason", "already_in_ride");
        }
        if (!u.agreedTermIds.contains(v.region.termsId(c.store))) {
            throw ApiError.bad("no_terms", "Accept the terms of " + v.region.displayName).with("reason", v.region.name);
        }
        if (u.waitUntil > c.store.now()) {
            throw ApiError.bad("too_soon", "Wait before the next ride")
                    .with("time", u.waitUntil - c.store.now()).with("skipPrice", 99).with("currency", u.currency);
        }
        if (u.debt > 0) {
            throw new ApiError(402, "debt", "Pay the open balance first").with("reason", "debt");
        }
        if (u.cards.isEmpty() && u.balance <= 0 && !hasActiveSubscription(u)) {
            throw new ApiError(402, "no_payment", "Add a payment method first").with("reason", "no_payment");
        }
        if (v.type.equals("MOPED") && u.numberOfTrips < 1) {
            throw ApiError.bad("xp_needed", "Finish one scooter ride before riding a moped").with("reason", "xp_needed");
        }
        if (v.type.equals("MOPED") && !u.identityVerified) {
            throw ApiError.bad("data_pls", "Verify your identity and licence to ride mopeds")
                    .with("url", "https://telrotra.example/verify");
        }
        if (v.power < 15) {
            throw ApiError.conflict("vehicle_not_available", "The battery is too low").with("reason", "low_battery");
        }
        if (v.helmet() && !Boolean.TRUE.equals(c.store.ride.helmetChecks.remove(u.id))) {
            c.store.ride.helmetChecks.put(u.id, false);
            throw ApiError.bad("helmet_validation", "Take a picture of yourself wearing the helmet");
        }
    }

    static boolean hasActiveSubscription(Store.User u) {
        for (JsonObject s : u.subscriptions) if ("active".equals(Store.text(s, "status"))) return true;
        return false;
    }

    private static Object reserve(Call c) {
        Store.User u = c.user();
        Geo.Vehicle v = c.store.geo.vehicleById(c.str("id"));
        if (v == null) v = c.store.geo.vehicleByCode(c.str("id"));
        if (v == null) throw ApiError.notFound("vehicle_not_found", "No such vehicle").with("reason", "bad_code");
        if (!"AVAILABLE".equals(v.state)) {
            throw ApiError.conflict("vehicle_not_available", "Someone else has this vehicle").with("reason", "reserved");
        }
        checkCanRide(c, u, v);
        RideState.Trip t = new RideState.Trip(c.store.newId(), u.id, v);
        t.status = "RESERVED";
        t.createdAt = t.reservedAt = c.store.now();
        v.state = "RESERVED";
        v.userId = u.id;
        c.store.ride.trips.put(t.id, t);
        return rideJson(c.store, t);
    }

    private static Object start(Call c) {
        Store.User u = c.user();
        String code = c.str("code");
        Geo.Vehicle v = c.store.geo.vehicleByCode(code);
        if (v == null) throw ApiError.notFound("bad_code", "No vehicle with this code").with("reason", "bad_code");
        RideState.Trip reserved = c.store.ride.activeTrip(u.id);
        if (reserved != null && reserved.vehicle == v && "RESERVED".equals(reserved.status)) {
            begin(c.store, reserved);
            return rideJson(c.store, reserved);
        }
        if (!"AVAILABLE".equals(v.state)) {
            throw ApiError.conflict("vehicle_not_available", "Someone else has this vehicle").with("reason", "reserved");
        }
        checkCanRide(c, u, v);
        RideState.Trip t = new RideState.Trip(c.store.newId(), u.id, v);
        t.createdAt = c.store.now();
        c.store.ride.trips.put(t.id, t);
        begin(c.store, t);
        return rideJson(c.store, t);
    }

    private static void begin(Store store, RideState.Trip t) {
        if (t.reservedAt != 0) {
            // the reserved minutes are charged with the ride
            t.price += Math.ceil((store.now() - t.reservedAt) / 60_000.0) * 10;
        }
        t.status = "IN_PROGRESS";
        t.pickupAt = store.now();
        t.vehicle.state = "IN_RIDE";
        t.vehicle.userId = t.userId;
        t.points.add(new double[]{t.vehicle.lat, t.vehicle.lon});
    }

    private static Object sync(Call c) {
        Store.User u = c.user();
        RideState.Trip t = c.store.ride.activeTrip(u.id);
        JsonObject result = new JsonObject();
        if (t == null) {
            result.addProperty("status", 0);
            result.add("currentRide", JsonNull.INSTANCE);
        } else {
            if ("WAITING".equals(t.parkingStatus) && ++t.parkingPolls >= RideState.PARKING_POLLS) {
                t.parkingStatus = parkingVerdict(t);
            }
            result.addProperty("status", 1);
            result.add("currentRide", rideJson(c.store, t));
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private static String parkingVerdict(RideState.Trip t) {
        if (t.photoBytes == 0) return "BAD_PHOTO";
        if (t.vehicle.type.equals("BICYCLE") && t.vehicle.mechlockOpen) return "MECHLOCK_OPEN";
        double lat = Double.isNaN(t.parkLat) ? t.vehicle.lat : t.parkLat;
        double lon = Double.isNaN(t.parkLon) ? t.vehicle.lon : t.parkLon;
        return t.vehicle.region.canPark(lat, lon) ? "VALID" : "INVALID";
    }

    /** Adds the app's GPS points to the ride: the vehicle moves with them, distance grows. */
    private static RideState.Trip points(Call c) {
        Store.User u = c.user();
        RideState.Trip t = ownTrip(c, u, c.str("tripId"));
        JsonElement pts = c.obj().get("points");
        if (pts != null && pts.isJsonArray()) {
            for (JsonElement e : pts.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                try {
                    double lat = Double.parseDouble(Store.text(p, "lat"));
                    double lon = Double.parseDouble(Store.text(p, "lon"));
                    move(t, lat, lon);
                } catch (RuntimeException ignored) {
                    throw ApiError.bad("invalid_points", "Points need numeric lat and lon");
                }
            }
        }
        return t;
    }

    private static void move(RideState.Trip t, double lat, double lon) {
        if (!"IN_PROGRESS".equals(t.status)) return;
        double[] last = t.points.isEmpty() ? null : t.points.get(t.points.size() - 1);
        if (last != null) t.distance += Geo.distance(last[0], last[1], lat, lon);
        t.points.add(new double[]{lat, lon});
        t.vehicle.lat = lat;
        t.vehicle.lon = lon;
    }

    private static Object pauseOrResume(Call c, boolean pause) {
        Store.User u = c.user();
        RideState.Trip t = ownTrip(c, u, c.str("tripId"));
        long now = c.store.now();
        if (pause) {
            if (!"IN_PROGRESS".equals(t.status)) throw ApiError.conflict("not_in_ride", "The ride has not started");
            if (t.pausedSince != 0) throw ApiError.conflict("already_paused", "The ride is already paused");
            t.pausedSince = now;
        } else if ("RESERVED".equals(t.status)) {
            begin(c.store, t);
        } else {
            if (t.pausedSince == 0) throw ApiError.conflict("not_paused", "The ride is not paused");
            t.pausedMillis += now - t.pausedSince;
            t.pausedSince = 0;
        }
        return rideJson(c.store, t);
    }

    private static Object stop(Call c) {
        Store.User u = c.user();
        RideState.Trip t = ownTrip(c, u, c.str("tripId"));
        if (!t.active()) throw ApiError.conflict("trip_ended", "The trip has already ended");
        String reason = c.str("reason");
        long now = c.store.now();
        if ("RESERVED".equals(t.status)) {
            t.price = Math.ceil((now - t.reservedAt) / 60_000.0) * 10;
            finish(c.store, u, t, "CANCELED", reason == null ? "Canceled reservation" : reason);
            return rideJson(c.store, t);
        }
        JsonElement pts = c.obj().get("points");
        if (pts != null && pts.isJsonArray()) points(c);
        Geo.Region region = t.vehicle.region;
        boolean parkable = region.canPark(t.vehicle.lat, t.vehicle.lon);
        boolean acceptsFine = "forbiddenParking".equals(reason) || "rideEndedGeofence".equals(reason);
        if (!parkable && !acceptsFine) {
            throw ApiError.bad(region.contains(t.vehicle.lat, t.vehicle.lon) ? "forbidden_parking" : "outside_area",
                    "The vehicle cannot be parked here").with("reason", "bad_parking");
        }
        if (t.pausedSince != 0) {
            t.pausedMillis += now - t.pausedSince;
            t.pausedSince = 0;
        }
        long rideMillis = now - t.pickupAt - t.pausedMillis;
        double minutes = Math.ceil(Math.max(rideMillis, 1) / 60_000.0);
        double pausedMinutes = Math.ceil(t.pausedMillis / 60_000.0);
        double price = t.vehicle.startPrice() + minutes * t.vehicle.minutePrice() + pausedMinutes * 10;
        JsonObject sub = null;
        for (JsonObject s : u.subscriptions) if ("active".equals(Store.text(s, "status"))) sub = s;
        if (sub != null) {
            int free = sub.getAsJsonObject("metadata").get("minutes").getAsInt();
            price = Math.max(0, minutes - free) * t.vehicle.minutePrice();
            JsonObject meta = sub.getAsJsonObject("metadata");
            if (meta.has("availableTrips") && meta.get("availableTrips").getAsInt() > 0) {
                meta.addProperty("availableTrips", meta.get("availableTrips").getAsInt() - 1);
            }
            int wait = meta.get("waitTime").getAsInt();
            if (wait > 0) u.waitUntil = now + wait * 60_000L;
        }
        if (!parkable) {
            price += region.leavingFine;
            JsonObject flag = new JsonObject();
            flag.addProperty("title", "Parking fine");
            flag.addProperty("message", "The vehicle was left outside the parking area");
            flag.addProperty("returnTime", c.store.iso(now + 24 * 3600_000L));
            flag.addProperty("parkingPhoto", c.store.picture("parking-" + t.id));
            flag.addProperty("type", "BAD_PARKING");
            flag.addProperty("action", "PAY_FINE");
            flag.addProperty("tripId", t.id);
            u.flag = flag;
        }
        t.price += price;
        finish(c.store, u, t, "COMPLETED", reason);
        return rideJson(c.store, t);
    }

    /** Ends a trip: the vehicle is free again, the price is paid from the wallet or the card. */
    static void finish(Store store, Store.User u, RideState.Trip t, String status, String reason) {
        t.status = status;
        t.endReason = reason;
        t.endedAt = store.now();
        t.vehicle.state = "AVAILABLE";
        t.vehicle.userId = null;
        t.vehicle.power = Math.max(0, t.vehicle.power - (int) (t.distance / 500));
        if ("COMPLETED".equals(status)) {
            u.numberOfTrips++;
            u.totalLengthOfTrips += (int) ((t.endedAt - t.pickupAt) / 60_000);
        }
        long cents = Math.round(t.price);
        if (cents <= 0) {
            t.paid = true;
        } else if (u.balance >= cents) {
            u.balance -= cents;
            t.paid = true;
        } else if (u.defaultCard() != null) {
            u.debt += cents;
            t.intent = store.createIntent(u, cents, "ride " + t.id, () -> {
                u.debt = Math.max(0, u.debt - cents);
                t.paid = true;
            });
        } else {
            u.debt += cents;
        }
    }

    private static Object trunk(Call c) {
        Store.User u = c.user();
        RideState.Trip t = ownTrip(c, u, c.str("tripId"));
        if (!"IN_PROGRESS".equals(t.status)) throw ApiError.conflict("not_in_ride", "The ride has not started");
        if (!t.vehicle.type.equals("MOPED")) throw ApiError.bad("no_trunk", "This vehicle has no trunk");
        JsonObject o = new JsonObject();
        o.addProperty("opened", true);
        o.addProperty("tripId", t.id);
        return o;
    }

    private static Object mechlock(Call c) {
        Store.User u = c.user();
        RideState.Trip t = ownTrip(c, u, c.str("tripId"));
        if (!"IN_PROGRESS".equals(t.status)) throw ApiError.conflict("not_in_ride", "The ride has not started");
        if (!t.vehicle.type.equals("BICYCLE")) throw ApiError.bad("no_mechlock", "This vehicle has no cable lock");
        t.vehicle.mechlockOpen = !t.vehicle.mechlockOpen;
        if (("MECHLOCK_OPEN".equals(t.parkingStatus) || "MECHLOCK_NOT_SECURED".equals(t.parkingStatus)) && !t.vehicle.mechlockOpen) {
            t.parkingStatus = parkingVerdict(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("tripId", t.id);
        o.addProperty("open", t.vehicle.mechlockOpen);
        o.addProperty("locked", !t.vehicle.mechlockOpen);
        return o;
    }

    /** Speed mode of the vehicle in ride ({id: vehicle id, speedMode: 1 slow | 3 fast}). */
    private static Object acceleration(Call c) {
        Store.User u = c.user();
        String id = c.str("id");
        RideState.Trip t = c.store.ride.activeTrip(u.id);
        if (t == null || !"IN_PROGRESS".equals(t.status)) {
            throw ApiError.conflict("not_in_ride", "Speed modes change only during a ride");
        }
        if (id != null && !id.equals(t.vehicle.id) && !id.equals(t.id)) {
            throw ApiError.bad("wrong_vehicle", "This is not the vehicle of the ride");
        }
        JsonElement m = c.obj().get("speedMode");
        int mode = m == null || m.isJsonNull() ? -1 : m.getAsInt();
        boolean ok = t.vehicle.type.equals("SCOOTER") && (mode == 1 || mode == 3);
        if (ok) t.vehicle.speedMode = mode;
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", ok);
        o.addProperty("speedMode", t.vehicle.speedMode);
        return o;
    }

    private static Object parkingInfo(Call c) {
        Store.User u = c.user();
        RideState.Trip t = ownTrip(c, u, null);
        Geo.Vehicle v = t.vehicle;
        boolean canPark = v.region.canPark(v.lat, v.lon);
        JsonObject o = new JsonObject();
        o.addProperty("canPark", canPark);
        o.addProperty("parkingType", v.type.equals("BICYCLE") ? "MECHLOCK" : v.type.equals("MOPED") ? "MIMOTO" : "NORMAL");
        o.addProperty("errorType", v.type.equals("BICYCLE") && v.mechlockOpen && canPark ? "FROG" : "LOCATION");
        return o;
    }

    private static Object parkingPhoto(Call c) {
        Store.User u = c.user();
        RideState.Trip t = ownTrip(c, u, c.param("trip_id"));
        if (!"IN_PROGRESS".equals(t.status)) throw ApiError.conflict("not_in_ride", "The ride has not started");
        double[] p = Call.latLon(c.query("latlon"));
        if (p != null) {
            move(t, p[0], p[1]);
            t.parkLat = p[0];
            t.parkLon = p[1];
        }
        t.photoBytes = c.body.length;
        t.parkingStatus = "WAITING";
        t.parkingPolls = 0;
        c.store.uploads.put("parking-" + t.id + ".png", c.body);
        JsonObject o = new JsonObject();
        o.addProperty("tripId", t.id);
        o.addProperty("parkingStatus", t.parkingStatus);
        return o;
    }

    private static Object history(Call c) {
        Store.User u = c.user();
        int page = 1;
        try {
            if (c.query("page") != null) page = Math.max(1, Integer.parseInt(c.query("page")));
        } catch (NumberFormatException e) {
            throw ApiError.bad("invalid_page", "page must be a number");
        }
        List<RideState.Trip> done = new ArrayList<>();
        for (RideState.Trip t : c.store.ride.trips.values()) {
            if (t.userId.equals(u.id) && "COMPLETED".equals(t.status)) done.add(0, t);
        }
        int size = 10;
        int pages = Math.max(1, (done.size() + size - 1) / size);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(done.size(), page * size); i++) {
            RideState.Trip t = done.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("_id", t.id);
            o.addProperty("wheelId", t.vehicle.id);
            o.addProperty("renterId", t.userId);
            o.addProperty("pickupTime", c.store.iso(t.pickupAt));
            o.addProperty("createdAt", c.store.iso(t.createdAt));
            o.addProperty("returnTime", c.store.iso(t.endedAt));
            o.addProperty("status", t.status);
            o.addProperty("totalPrice", (float) t.price);
            o.addProperty("hbzPrice", 0f);
            o.addProperty("__v", 0);
            o.addProperty("routeImage", c.store.picture("route-" + t.id));
            o.addProperty("calculatedPrice", t.price);
            o.addProperty("paidPrice", t.paid ? t.price : 0.0);
            o.addProperty("code", t.vehicle.code);
            o.addProperty("invoiceUrl", "https://telrotra.example/invoices/" + t.id);
            o.addProperty("invoicePdf", "https://telrotra.example/invoices/" + t.id + ".pdf");
            o.addProperty("currency", t.vehicle.region.currency);
            data.add(o);
        }
        JsonObject links = new JsonObject();
        links.addProperty("first", "trips/history?page=1");
        links.addProperty("last", "trips/history?page=" + pages);
        links.addProperty("next", page < pages ? "trips/history?page=" + (page + 1) : null);
        links.addProperty("prev", page > 1 ? "trips/history?page=" + (page - 1) : null);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("links", links);
        return o;
    }

    private static Object rate(Call c) {
        Store.User u = c.user();
        RideState.Trip t = ownTrip(c, u, c.param("trip_id"));
        if (!"COMPLETED".equals(t.status)) throw ApiError.conflict("trip_not_ended", "Only ended rides can be rated");
        if (t.review != null) throw ApiError.conflict("already_rated", "This ride is already rated");
        t.review = c.obj().deepCopy();
        JsonObject o = new JsonObject();
        o.addProperty("tripId", t.id);
        o.addProperty("rated", true);
        return o;
    }

    private static Object payTimeSkip(Call c) {
        Store.User u = c.user();
        if (u.waitUntil <= c.store.now()) throw ApiError.conflict("no_wait", "There is no wait to skip");
        long price = 99;
        JsonObject o = new JsonObject();
        if (u.balance >= price) {
            u.balance -= price;
            u.waitUntil = 0;
            o.addProperty("id", "pi_" + c.store.newId());
            o.addProperty("client_secret", "");
            o.addProperty("status", "succeeded");
            return o;
        }
        Store.Intent i = c.store.createIntent(u, price, "skip the wait", () -> u.waitUntil = 0);
        o.addProperty("id", i.id);
        o.addProperty("client_secret", i.clientSecret);
        o.addProperty("status", i.status);
        o.add("stripeAccount", JsonNull.INSTANCE);
        return o;
    }

    private static Object helmet(Call c) {
        Store.User u = c.user();
        if (!u.id.equals(c.param("user_id"))) throw new ApiError(403, "forbidden", "Not your account");
        boolean picture;
        try {
            picture = c.body.length > 0 && ImageIO.read(new ByteArrayInputStream(c.body)) != null;
        } catch (java.io.IOException e) {
            picture = false;
        }
        if (picture) c.store.ride.helmetChecks.replace(u.id, true);
        JsonObject o = new JsonObject();
        o.addProperty("status", picture);
        o.addProperty("discount", picture ? 50 : 0);
        o.addProperty("currency", u.currency.toLowerCase(Locale.ROOT));
        return o;
    }

    private static Object survey(Call c) {
        Store.User u = c.user();
        JsonObject b = c.obj();
        if (c.str("_id") == null) throw ApiError.bad("invalid_survey", "The survey id is required");
        JsonObject saved = b.deepCopy();
        saved.addProperty("userId", u.id);
        c.store.ride.surveys.add(saved);
        u.answeredScreens.add(c.str("_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", c.str("_id"));
        o.addProperty("saved", true);
        return o;
    }

    // ----- pre-ride payment summary ------------------------------------------------------------

    private static Object preRide(Call c) {
        Store.User u = c.user();
        JsonObject b = c.obj();
        boolean googlePay = "true".equalsIgnoreCase(c.query("googlePay"));
        JsonObject o = new JsonObject();
        JsonArray errors = new JsonArray();
        JsonArray requirements = new JsonArray();
        String type;
        long amount;
        String currency = u.currency;
        JsonArray screens = new JsonArray();
        if (b.has("orderId")) {
            type = "KITCHEN";
            KitchenState.Order order = c.store.kitchen.orders.get(c.str("orderId"));
            if (order == null || !order.userId.equals(u.id)) throw ApiError.notFound("order_not_found", "No such order");
            amount = order.total();
            o.add("vehicle", JsonNull.INSTANCE);
            o.add("pricing", JsonNull.INSTANCE);
        } else {
            String key = b.has("id") ? c.str("id") : c.str("code");
            type = b.has("id") ? "RESERVE" : "RIDE";
            Geo.Vehicle v = b.has("id") ? c.store.geo.vehicleById(key) : null;
            if (v == null) v = c.store.geo.vehicleByCode(key);
            if (v == null) throw ApiError.notFound("bad_code", "No vehicle with this code").with("reason", "bad_code");
            amount = Math.round(v.startPrice());
            currency = v.region.currency;
            o.add("vehicle", c.store.geo.vehicleJson(v));
            o.addProperty("pricing", String.format(Locale.ROOT, "%.2f + %.2f/min", v.startPrice() / 100, v.minutePrice() / 100));
            if (!"AVAILABLE".equals(v.state) && !u.id.equals(v.userId)) {
                errors.add(error("Vehicle not available", "Someone else has this vehicle"));
            }
            if (v.type.equals("MOPED") && u.numberOfTrips < 1) {
                errors.add(error("Mopeds need experience", "Finish one scooter ride before riding a moped"));
            }
            screens = pendingScreens(c.store, u, v.region);
            if (v.type.equals("MOPED") && !u.identityVerified) {
                requirements.add("document");
                requirements.add("facial_similarity_photo");
            }
        }
        if (u.debt > 0) errors.add(error("Open balance", "Pay the open balance before you continue"));
        o.addProperty("amount", amount);
        o.addProperty("currency", currency);
        JsonArray families = new JsonArray();
        for (Store.Family f : c.store.familiesOf(u)) {
            JsonObject fo = new JsonObject();
            fo.addProperty("_id", f.id);
            fo.addProperty("name", f.name);
            fo.addProperty("enabled", "ACTIVE".equals(f.status) && (f.services.isEmpty()
                    || f.services.contains(type.equals("KITCHEN") ? "KITCHEN" : "GO")));
            families.add(fo);
        }
        o.add("families", families);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("type", type);
        o.add("metadata", metadata);
        o.add("paymentMethods", c.store.cardsJson(u));
        JsonArray promos = new JsonArray();
        for (Store.Promo p : u.usedPromos) {
            JsonObject po = new JsonObject();
            po.addProperty("amount", p.amount);
            po.addProperty("code", p.code);
            po.addProperty("currency", p.currency);
            po.addProperty("limit", p.limit);
            po.addProperty("timesUsed", p.timesUsed);
            promos.add(po);
        }
        o.add("promos", promos);
        o.addProperty("balance", u.balance);
        o.addProperty("chosenFamily", u.chosenFamily);
        o.add("requirements", requirements);
        o.addProperty("checkPending", c.store.identity.pending(c.store, u));
        o.add("screens", screens);
        o.addProperty("error", errors.size() == 0 ? null : errors.get(0).getAsJsonObject().get("title").getAsString());
        o.add("errors", errors);
        o.add("warnings", new JsonArray());
        if (googlePay && errors.size() == 0 && u.defaultCard() != null) {
            Store.Intent i = c.store.createIntent(u, amount, "pre-authorisation " + type, null);
            JsonObject pi = new JsonObject();
            pi.addProperty("client_secret", i.clientSecret);
            pi.addProperty("id", i.id);
            pi.addProperty("status", i.status);
            pi.add("stripeAccount", JsonNull.INSTANCE);
            o.add("preauthPaymentIntent", pi);
        } else {
            o.add("preauthPaymentIntent", JsonNull.INSTANCE);
        }
        return o;
    }

    /** The quizzes and reaction tests of the region and of the rider whose result the rider has not posted yet. */
    private static JsonArray pendingScreens(Store store, Store.User u, Geo.Region region) {
        List<JsonObject> all = new ArrayList<>(store.ride.regionScreens.getOrDefault(region.name, List.of()));
        all.addAll(u.pendingScreens);
        JsonArray a = new JsonArray();
        for (JsonObject screen : all) if (!u.answeredScreens.contains(Store.text(screen, "_id"))) a.add(screen);
        return a;
    }

    private static JsonObject error(String title, String subtitle) {
        JsonObject e = new JsonObject();
        e.addProperty("title", title);
        e.addProperty("subtitle", subtitle);
        return e;
    }

    /** Reservations older than 30 minutes lapse (called before each request). */
    static void expire(Store store) {
        for (RideState.Trip t : store.ride.trips.values()) {
            if ("RESERVED".equals(t.status) && store.now() - t.reservedAt > RideState.RESERVATION_MILLIS) {
                Store.User u = store.userById(t.userId);
                t.price = 30 * 10;
                if (u != null) finish(store, u, t, "CANCELED", "Reservation expired");
            }
        }
    }
}
