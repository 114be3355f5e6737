// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Part of the stand-in for the app's own backend servers: the places it serves. Cities with an
 * operating zone (polygon), a no-parking zone, stations, and a fleet of vehicles placed around the
 * centre (seeded, so the same at every start). Coordinates in JSON are [lat, lon] pairs, as the
 * app reads them.
 */
final class Geo {
    /**
     * The three type strings that seed assigns and that range, helmet, minutePrice and vehicleJson
     * compare against.
     */
    static final String[] VEHICLE_TYPES = {"SCOOTER", "BICYCLE", "MOPED"};

    /**
     * A city: a square operating zone around the centre, a wider coverage box used to match a
     * point to a region, a fixed no-parking square and the stations that Geo.seed adds.
     */
    static final class Region {
        final String name;
        final String displayName;
        final String country;
        final String currency;
        final double lat;
        final double lon;
        /**
         * Half-widths in degrees, so the operating zone is 0.08 by 0.12 degrees; for Milano it
         * spans latitudes 45.4242 to 45.5042.
         */
        final double halfLat = 0.04;
        final double halfLon = 0.06;
        final String supportPhone;
        final int leavingFine;
        final boolean kitchen;
        final boolean taxi;
        final List<JsonObject> stations = new ArrayList<>();

        Region(String name, String displayName, String country, String currency, double lat, double lon,
               String supportPhone, boolean kitchen, boolean taxi) {
            this.name = name;
            this.displayName = displayName;
            this.country = country;
            this.currency = currency;
            this.lat = lat;
            this.lon = lon;
            this.supportPhone = supportPhone;
            // Fixed at 2500 for every region rather than passed in; regionJson sends it under
            // config.
            this.leavingFine = 2500;
            this.kitchen = kitchen;
            this.taxi = taxi;
        }

        /** Inside the operating zone. */
        boolean contains(double la, double lo) {
            // Edges count as inside; for Milano, latitude 45.5042 with longitude 9.1900 is inside,
            // and 45.5043 is not.
            return Math.abs(la - lat) <= halfLat && Math.abs(lo - lon) <= halfLon;
        }

        /** Inside the wider area the region covers (map tile, services). */
        boolean covers(double la, double lo) {
            // A box of ±0.5 degrees; regionAt returns the first region that covers a point, and
            // the four seeded centres are more than a degree apart in latitude or longitude, so at
            // most one of them covers a given point.
            return Math.abs(la - lat) <= 0.5 && Math.abs(lo - lon) <= 0.5;
        }

        /** The no-parking square north-east of the centre. */
        boolean noParking(double la, double lo) {
            // Lies wholly inside the operating zone (0.016 < 0.04 and 0.018 < 0.06); regionJson's
            // blacklist and tileJson's no-parking polygon repeat these same offsets, so a change
            // here must be made there too.
            return la >= lat + 0.010 && la <= lat + 0.016 && lo >= lon + 0.010 && lo <= lon + 0.018;
        }

        /**
         * Because both tests include their edges, a point on the border of the no-parking square
         * cannot be parked on.
         */
        boolean canPark(double la, double lo) {
            return contains(la, lo) && !noParking(la, lo);
        }

        /**
         * Joins the region name and the store's termsVersion, so raising the version changes the
         * id of every region at once.
         */
        String termsId(Store store) {
            return name + "-" + store.termsVersion;
        }
    }

    /**
     * A seeded vehicle; the non-final fields are the ones that change after seeding, and
     * BackendServer runs every handler while holding the store lock.
     */
    static final class Vehicle {
        final String id;
        final String code;
        final String type;
        final Region region;
        double lat;
        double lon;
        int power;                  // battery %
        String state = "AVAILABLE"; // AVAILABLE, RESERVED, IN_RIDE
        String userId;              // who holds it
        /**
         * Starts at 1; vehicleJson offers modes 1 and 3 only to scooters.
         */
        int speedMode = 1;
        boolean mechlockOpen;
        long ringCount;

        Vehicle(String id, String code, String type, Region region, double lat, double lon, int power) {
            this.id = id;
            this.code = code;
            this.type = type;
            this.region = region;
            this.lat = lat;
            this.lon = lon;
            this.power = power;
        }

        /**
         * Power times 700 for mopeds and 300 otherwise; a scooter at 50% gives 15000, and
         * vehicleJson divides the same number by 1609 for batteryLevelInMiles (about 9.32).
         */
        int range() {
            return power * (type.equals("MOPED") ? 700 : 300);
        }

        /** Mopeds carry a helmet: its picture earns the helmet promo, and a start waits until one is verified. */
        boolean helmet() {
            return type.equals("MOPED");
        }

        /**
         * The same start price for every type; tileJson's station pricing writes 100 and 25 as
         * literals instead of calling these methods.
         */
        double startPrice() {
            return 100;
        }

        double minutePrice() {
            return type.equals("MOPED") ? 35 : type.equals("BICYCLE") ? 20 : 25;
        }
    }

    /**
     * Order matters: regionAt and regionByName return the first match.
     */
    final List<Region> regions = new ArrayList<>();
    final List<Vehicle> vehicles = new ArrayList<>();
    private final Store store;

    /**
     * Four regions in a fixed order, each seeded with 40 vehicles and 3 stations, so the fleet
     * starts at 160 vehicles.
     */
    Geo(Store store) {
        this.store = store;
        regions.add(new Region("milano", "Milano", "IT", "EUR", 45.4642, 9.1900, "+390200000000", true, false));
        regions.add(new Region("roma", "Roma", "IT", "EUR", 41.9028, 12.4964, "+390600000000", true, true));
        regions.add(new Region("beograd", "Beograd", "RS", "RSD", 44.8125, 20.4612, "+381110000000", false, true));
        regions.add(new Region("washington", "Washington DC", "US", "USD", 38.9072, -77.0369, "+12020000000", false, false));
        for (Region r : regions) seed(r);
    }

    private void seed(Region r) {
        // String.hashCode is fixed by the language, so every start draws the same sequence; the
        // order of draws (six letters, latitude, longitude, power per vehicle) fixes each value,
        // and adding a draw shifts every later one.
        Random random = new Random(r.name.hashCode());
        for (int i = 0; i < 40; i++) {
            // By i mod 5: remainders 0 to 2 are scooters, 3 bicycles, 4 mopeds, giving 24, 8 and 8
            // per region.
            String type = i % 5 == 3 ? "BICYCLE" : i % 5 == 4 ? "MOPED" : "SCOOTER";
            StringBuilder code = new StringBuilder();
            // 32 characters with no I, O, 0 or 1; codes are random and may repeat, in which case
            // vehicleByCode returns the first.
            String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            for (int k = 0; k < 6; k++) code.append(letters.charAt(random.nextInt(letters.length())));
            // The offset is uniform in [-0.9, 0.9) of the half-width, so every vehicle starts
            // inside the operating zone with a margin, though it may land in the no-parking
            // square.
            double la = r.lat + (random.nextDouble() * 2 - 1) * r.halfLat * 0.9;
            double lo = r.lon + (random.nextDouble() * 2 - 1) * r.halfLon * 0.9;
            // Ids run from name-1000 to name-1039; power is 15 plus 0..85, so 15 to 100.
            vehicles.add(new Vehicle(r.name + "-" + (1000 + i), code.toString(), type, r, la, lo, 15 + random.nextInt(86)));
        }
        // Station offsets are latitude -0.02, -0.005, +0.01 and longitude -0.03, -0.01, +0.01 from
        // the centre; the third is typed parking.
        for (int i = 0; i < 3; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", r.name + "-station-" + (i + 1));
            s.addProperty("name", r.displayName + " station " + (i + 1));
            s.addProperty("type", i == 2 ? "parking" : "station");
            s.addProperty("lat", r.lat - 0.02 + i * 0.015);
            s.addProperty("lon", r.lon - 0.03 + i * 0.02);
            s.addProperty("address", "Via " + (i + 1) + ", " + r.displayName);
            s.addProperty("description", "Park between the marked lines");
            s.addProperty("disabled", false);
            r.stations.add(s);
        }
    }

    /**
     * Null when the point is outside every coverage box.
     */
    Region regionAt(double lat, double lon) {
        for (Region r : regions) if (r.covers(lat, lon)) return r;
        return null;
    }

    Region regionByName(String name) {
        for (Region r : regions) if (r.name.equalsIgnoreCase(name)) return r;
        return null;
    }

    /**
     * A NaN lastLat marks a user with no known position, who gets no region.
     */
    Region regionOfUser(Store.User u) {
        return Double.isNaN(u.lastLat) ? null : regionAt(u.lastLat, u.lastLon);
    }

    Vehicle vehicleById(String id) {
        for (Vehicle v : vehicles) if (v.id.equals(id)) return v;
        return null;
    }

    /**
     * Trims and upper-cases, then matches a code exactly or an id ignoring case; " roma-1003 "
     * becomes "ROMA-1003", which matches the id roma-1003.
     */
    Vehicle vehicleByCode(String code) {
        if (code == null) return null;
        String c = code.trim().toUpperCase(Locale.ROOT);
        for (Vehicle v : vehicles) if (v.code.equals(c) || v.id.equalsIgnoreCase(c)) return v;
        return null;
    }

    /** Stations near a vehicle count the available vehicles within 150 m. */
    int vehiclesNear(double lat, double lon) {
        // Scans the whole fleet of every region; only AVAILABLE vehicles strictly under 150 m
        // count.
        int n = 0;
        for (Vehicle v : vehicles) if ("AVAILABLE".equals(v.state) && distance(lat, lon, v.lat, v.lon) < 150) n++;
        return n;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        // Mean Earth radius in metres; 0.001 degrees of latitude comes out near 111 m.
        double r = 6_371_000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /**
     * Keeps the argument order: callers pass [lat, lon] for the app's JSON and [lon, lat] for
     * GeoJSON.
     */
    static JsonArray pair(double a, double b) {
        JsonArray p = new JsonArray();
        p.add(a);
        p.add(b);
        return p;
    }

    JsonObject pricing(Vehicle v) {
        JsonObject p = new JsonObject();
        p.addProperty("start", v.startPrice());
        p.addProperty("minute", v.minutePrice());
        p.addProperty("currency", v.region.currency);
        // Reserve and pause rates are the same 10.0 for every vehicle.
        p.addProperty("reserveMinute", 10.0);
        p.addProperty("pauseMinute", 10.0);
        return p;
    }

    /** The vehicle as the app's Vehicle reads it. */
    JsonObject vehicleJson(Vehicle v) {
        JsonObject o = new JsonObject();
        o.addProperty("imageUrl", store.picture("vehicle-" + v.type.toLowerCase(Locale.ROOT)));
        o.addProperty("id", v.id);
        o.addProperty("lat", v.lat);
        o.addProperty("lon", v.lon);
        o.addProperty("batteryLevelInMiles", v.range() / 1609.0);
        o.addProperty("power", (double) v.power);
        o.add("pricing", pricing(v));
        o.addProperty("geofence", v.region.name);
        o.addProperty("vehicleType", v.type);
        // Only mopeds carry a subtype.
        o.addProperty("subType", v.type.equals("MOPED") ? "MOPED_50" : null);
        o.addProperty("type", v.type.toLowerCase(Locale.ROOT));
        o.addProperty("currency", v.region.currency);
        o.addProperty("range", v.range());
        o.addProperty("code", v.code);
        JsonObject c = new JsonObject();
        c.addProperty("pausable", true);
        c.addProperty("reservable", true);
        c.addProperty("ringable", !v.type.equals("BICYCLE"));
        c.addProperty("speedMode", v.speedMode);
        // Only scooters list speed modes; the others send an empty array.
        JsonArray modes = new JsonArray();     // 1 = slow, 3 = fast (scooters only)
        if (v.type.equals("SCOOTER")) {
            modes.add(1);
            modes.add(3);
        }
        c.add("speedModes", modes);
        c.addProperty("discount", 1.0);
        c.addProperty("icon-image", v.type.toLowerCase(Locale.ROOT) + "-icon");
        c.addProperty("icon-image-selected", v.type.toLowerCase(Locale.ROOT) + "-icon-selected");
        c.addProperty("mechlockable", v.type.equals("BICYCLE"));
        c.addProperty("opentrunkable", v.type.equals("MOPED"));
        c.addProperty("xpNeeded", v.type.equals("MOPED") ? 1 : 0);
        c.addProperty("helmetPromo", v.helmet());
        c.addProperty("helmetIncentive", v.helmet() ? 50 : 0);
        // Mopeds get a plate of TR plus the first four code characters, so code ABCD23 gives
        // TRABCD.
        c.addProperty("plate", v.type.equals("MOPED") ? "TR" + v.code.substring(0, 4) : null);
        o.add("config", c);
        return o;
    }

    /** The region as the app's Region reads it. */
    JsonObject regionJson(Region r) {
        JsonObject o = new JsonObject();
        o.addProperty("name", r.name);
        o.addProperty("displayName", r.displayName);
        o.addProperty("image", store.picture("region-" + r.name));
        JsonObject center = new JsonObject();
        center.addProperty("lat", r.lat);
        center.addProperty("lon", r.lon);
        center.addProperty("latitude", r.lat);
        center.addProperty("longitude", r.lon);
        o.add("center", center);
        o.add("message", com.google.gson.JsonNull.INSTANCE);
        o.addProperty("startTime", "00:00");
        o.addProperty("endTime", "23:59");
        // Counted at call time from the live fleet, so reserving or riding a vehicle lowers the
        // badge on the next call.
        int available = 0;
        for (Vehicle v : vehicles) if (v.region == r && "AVAILABLE".equals(v.state)) available++;
        o.addProperty("badge", String.valueOf(available));
        // The polygon matches contains() and the bounds match covers(), both as [lat, lon]
        // corners.
        o.add("polygon", square(r.lat, r.lon, r.halfLat, r.halfLon));
        o.add("bounds", square(r.lat, r.lon, 0.5, 0.5));
        JsonArray blacklist = new JsonArray();
        JsonArray np = new JsonArray();
        // The same corners that noParking tests, as one [lat, lon] ring.
        np.add(pair(r.lat + 0.010, r.lon + 0.010));
        np.add(pair(r.lat + 0.010, r.lon + 0.018));
        np.add(pair(r.lat + 0.016, r.lon + 0.018));
        np.add(pair(r.lat + 0.016, r.lon + 0.010));
        blacklist.add(np);
        o.add("blacklist", blacklist);
        JsonObject config = new JsonObject();
        config.addProperty("leavingFine", r.leavingFine);
        config.addProperty("supportPhone", r.supportPhone);
        o.add("config", config);
        o.addProperty("currency", r.currency);
        return o;
    }

    static JsonArray square(double lat, double lon, double hLat, double hLon) {
        JsonArray a = new JsonArray();
        a.add(pair(lat - hLat, lon - hLon));
        a.add(pair(lat - hLat, lon + hLon));
        a.add(pair(lat + hLat, lon + hLon));
        a.add(pair(lat + hLat, lon - hLon));
        return a;
    }

    /** GeoJSON ring (lon, lat order) of a lat/lon box. */
    private static JsonArray ring(double s, double w, double n, double e) {
        JsonArray ring = new JsonArray();
        ring.add(pair(w, s));
        ring.add(pair(e, s));
        ring.add(pair(e, n));
        ring.add(pair(w, n));
        ring.add(pair(w, s));
        JsonArray poly = new JsonArray();
        poly.add(ring);
        return poly;
    }

    private static JsonObject feature(JsonObject geometry, JsonObject props) {
        JsonObject f = new JsonObject();
        f.addProperty("type", "Feature");
        f.add("geometry", geometry);
        f.add("properties", props);
        return f;
    }

    /** The map tile of a region: zone, no-parking zone and stations as a FeatureCollection. */
    JsonObject tileJson(Region r) {
        JsonArray features = new JsonArray();
        JsonObject zoneGeo = new JsonObject();
        zoneGeo.addProperty("type", "Polygon");
        zoneGeo.add("coordinates", ring(r.lat - r.halfLat, r.lon - r.halfLon, r.lat + r.halfLat, r.lon + r.halfLon));
        JsonObject zone = new JsonObject();
        zone.addProperty("name", r.displayName);
        zone.addProperty("vehicle-type", "BOTH");
        zone.addProperty("fill-color", "#2200BCF0");
        zone.addProperty("fill-opacity", 0.2);
        zone.addProperty("fill-opacity-at-10", 0.15);
        zone.addProperty("fill-opacity-at-14", 0.1);
        zone.addProperty("stroke-color", "#00BCF0");
        zone.addProperty("stroke-width", 2);
        zone.addProperty("stroke-opacity", 1.0);
        zone.addProperty("stroke-opacity-at-10", 1.0);
        zone.addProperty("stroke-opacity-at-14", 1.0);
        features.add(feature(zoneGeo, zone));
        JsonObject npGeo = new JsonObject();
        npGeo.addProperty("type", "Polygon");
        npGeo.add("coordinates", ring(r.lat + 0.010, r.lon + 0.010, r.lat + 0.016, r.lon + 0.018));
        JsonObject np = new JsonObject();
        np.addProperty("name", "No parking");
        np.addProperty("vehicle-type", "BOTH");
        np.addProperty("speed", 0);
        np.addProperty("fill-color", "#44E53935");
        np.addProperty("fill-opacity", 0.4);
        np.addProperty("fill-opacity-at-10", 0.4);
        np.addProperty("fill-opacity-at-14", 0.3);
        np.addProperty("stroke-color", "#E53935");
        np.addProperty("stroke-width", 2);
        np.addProperty("stroke-opacity", 1.0);
        np.addProperty("stroke-opacity-at-10", 1.0);
        np.addProperty("stroke-opacity-at-14", 1.0);
        features.add(feature(npGeo, np));
        // Each station becomes a Point in lon, lat order; deepCopy keeps the added photo, count
        // and pricing members out of the stored station objects.
        for (JsonObject s : r.stations) {
            JsonObject pt = new JsonObject();
            pt.addProperty("type", "Point");
            pt.add("coordinates", pair(s.get("lon").getAsDouble(), s.get("lat").getAsDouble()));
            JsonObject props = s.deepCopy();
            props.addProperty("photo", store.picture("station-" + Store.text(s, "id")));
            props.addProperty("photo-thumbnail", store.picture("station-thumb-" + Store.text(s, "id")));
            props.addProperty("vehicles", vehiclesNear(s.get("lat").getAsDouble(), s.get("lon").getAsDouble()));
            JsonObject pricing = new JsonObject();
            pricing.addProperty("start", 100.0);
            pricing.addProperty("minute", 25.0);
            pricing.addProperty("currency", r.currency);
            props.add("pricing", pricing);
            props.addProperty("icon-image", "station");
            props.addProperty("icon-size", 1.0);
            features.add(feature(pt, props));
        }
        JsonObject fc = new JsonObject();
        fc.addProperty("type", "FeatureCollection");
        fc.add("features", features);
        JsonObject o = new JsonObject();
        o.addProperty("tileId", r.name);
        // Two [lat, lon] corners, south-west then north-east, matching covers(), unlike the lon,
        // lat order inside geojson.
        JsonArray bounds = new JsonArray();
        bounds.add(pair(r.lat - 0.5, r.lon - 0.5));
        bounds.add(pair(r.lat + 0.5, r.lon + 0.5));
        o.add("bounds", bounds);
        o.add("geojson", fc);
        return o;
    }
}
