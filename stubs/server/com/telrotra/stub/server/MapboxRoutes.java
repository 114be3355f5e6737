// Stands in for the Mapbox web services (api.mapbox.com: directions, geocoding) that the app calls; part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Stands in for the Mapbox web services the app calls through mapbox-sdk-services (host
 * api.mapbox.com): walking/driving directions between points and forward/reverse geocoding over
 * the stand-in's own street grid of each served city.
 */
final class MapboxRoutes {
    private MapboxRoutes() {
    }

    static final String HOST = "api.mapbox.com";
    private static final String[] STREETS = {"Via Roma", "Via Garibaldi", "Corso Italia", "Via Dante",
            "Via Verdi", "Viale Europa", "Via Mazzini", "Via Manzoni", "Piazza Duomo", "Via Torino"};

    static void register(Router r) {
        r.get(HOST, "directions/v5/{user}/{profile}/{coordinates}", MapboxRoutes::directions);
        r.get(HOST, "geocoding/v5/{mode}/{query}", MapboxRoutes::geocoding);
    }

    private static void token(Call c) {
        String t = c.query("access_token");
        // Any non-blank access_token passes here, whereas Mapbox also answers 401 for a token it
        // does not recognise.
        if (t == null || t.isBlank()) throw new ApiError(401, "Not Authorized - No Token", "No access token");
    }

    // ----- directions --------------------------------------------------------------------------

    private static Object directions(Call c) {
        token(c);
        String[] pairs = c.param("coordinates").split(";");
        if (pairs.length < 2) throw ApiError.bad("InvalidInput", "At least two coordinates are required");
        double[][] pts = new double[pairs.length][];
        for (int i = 0; i < pairs.length; i++) {
            String[] lonLat = pairs[i].split(",");
            try {
                pts[i] = new double[]{Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0])};
            } catch (RuntimeException e) {
                throw ApiError.bad("InvalidInput", "Coordinates are lon,lat pairs");
            }
        }
        String profile = c.param("profile");
        // Duration and weight are the distance over one fixed speed per profile, with no road
        // network or traffic, unlike Mapbox, which routes over real roads; query options such as
        // steps, alternatives or overview are never read.
        double speed = profile.startsWith("driving") ? 8.0 : profile.startsWith("cycling") ? 4.5 : 1.4;
        // An L-shaped path along the street grid: first north/south, then east/west.
        java.util.List<double[]> line = new java.util.ArrayList<>();
        double distance = 0;
        for (int i = 0; i < pts.length; i++) {
            if (i > 0) {
                double[] corner = {pts[i][0], pts[i - 1][1]};
                line.add(corner);
                distance += Geo.distance(pts[i - 1][0], pts[i - 1][1], corner[0], corner[1])
                        + Geo.distance(corner[0], corner[1], pts[i][0], pts[i][1]);
            }
            line.add(pts[i]);
        }
        JsonObject route = new JsonObject();
        route.addProperty("geometry", polyline6(line));
        route.addProperty("distance", distance);
        route.addProperty("duration", distance / speed);
        route.addProperty("weight", distance / speed);
        route.addProperty("weight_name", "routability");
        // The legs array stays empty here, while Mapbox returns one leg between each pair of
        // consecutive waypoints.
        route.add("legs", new JsonArray());
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonArray waypoints = new JsonArray();
        for (double[] p : pts) {
            JsonObject w = new JsonObject();
            w.addProperty("name", street(c.store, p[0], p[1]));
            w.add("location", Geo.pair(p[1], p[0]));
            waypoints.add(w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", "Ok");
        o.add("routes", routes);
        o.add("waypoints", waypoints);
        o.addProperty("uuid", c.store.newId());
        return o;
    }

    /** Google polyline encoding at precision 6, as Mapbox uses. */
    static String polyline6(java.util.List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e6), lon = Math.round(p[1] * 1e6);
            encode(lat - lastLat, sb);
            encode(lon - lastLon, sb);
            lastLat = lat;
            lastLon = lon;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    // ----- geocoding ---------------------------------------------------------------------------

    private static String street(Store store, double lat, double lon) {
        Geo.Region r = store.geo.regionAt(lat, lon);
        double baseLat = r == null ? Math.floor(lat * 10) / 10 : r.lat;
        int i = (int) Math.floor(Math.abs(lat - baseLat) / 0.004) % STREETS.length;
        return STREETS[i];
    }

    private static JsonObject feature(Store store, double lat, double lon, String text, String number) {
        Geo.Region r = store.geo.regionAt(lat, lon);
        String city = r == null ? "Unknown" : r.displayName;
        JsonObject f = new JsonObject();
        f.addProperty("id", "address." + Math.abs((text + number + city).hashCode()));
        f.addProperty("type", "Feature");
        JsonArray placeType = new JsonArray();
        placeType.add("address");
        f.add("place_type", placeType);
        f.addProperty("relevance", 1);
        f.addProperty("text", text);
        if (number != null) f.addProperty("address", number);
        f.addProperty("place_name", text + (number == null ? "" : " " + number) + ", " + city
                + (r == null ? "" : ", " + r.country));
        f.add("center", Geo.pair(lon, lat));
        JsonObject g = new JsonObject();
        g.addProperty("type", "Point");
        g.add("coordinates", Geo.pair(lon, lat));
        f.add("geometry", g);
        f.add("properties", new JsonObject());
        JsonArray context = new JsonArray();
        JsonObject place = new JsonObject();
        place.addProperty("id", "place." + Math.abs(city.hashCode()));
        place.addProperty("text", city);
        context.add(place);
        if (r != null) {
            JsonObject country = new JsonObject();
            country.addProperty("id", "country." + Math.abs(r.country.hashCode()));
            country.addProperty("text", r.country);
            country.addProperty("short_code", r.country.toLowerCase(Locale.ROOT));
            context.add(country);
        }
        f.add("context", context);
        return f;
    }

    private static Object geocoding(Call c) {
        token(c);
        // The mode path segment is never read, and a forward search matches only the fixed street
        // names, region names and station names rather than real addresses.
        String q = c.param("query");
        if (q.endsWith(".json")) q = q.substring(0, q.length() - 5);
        JsonArray features = new JsonArray();
        JsonArray query = new JsonArray();
        double[] reverse = null;
        String[] parts = q.split(",");
        if (parts.length == 2) {
            try {
                reverse = new double[]{Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim())};
            } catch (NumberFormatException ignored) {
                reverse = null;
            }
        }
        int limit = 5;
        try {
            if (c.query("limit") != null) limit = Integer.parseInt(c.query("limit"));
        } catch (NumberFormatException ignored) {
            limit = 5;
        }
        if (reverse != null) {
            query.add(reverse[1]);
            query.add(reverse[0]);
            Geo.Region r = c.store.geo.regionAt(reverse[0], reverse[1]);
            double baseLon = r == null ? Math.floor(reverse[1] * 10) / 10 : r.lon;
            String number = String.valueOf(1 + (int) Math.floor(Math.abs(reverse[1] - baseLon) / 0.0005) % 200);
            features.add(feature(c.store, reverse[0], reverse[1], street(c.store, reverse[0], reverse[1]), number));
        } else {
            String needle = q.trim().toLowerCase(Locale.ROOT);
            query.add(needle);
            double[] near = Call.latLon(c.query("proximity") == null ? null : swap(c.query("proximity")));
            for (Geo.Region r : c.store.geo.regions) {
                // A proximity point here drops every region that does not cover it, whereas Mapbox
                // uses proximity only to bias ranking and still returns results elsewhere.
                if (near != null && !r.covers(near[0], near[1])) continue;
                for (int i = 0; i < STREETS.length && features.size() < limit; i++) {
                    String name = STREETS[i];
                    boolean match = name.toLowerCase(Locale.ROOT).contains(needle) || r.displayName.toLowerCase(Locale.ROOT).contains(needle);
                    if (!match) continue;
                    double lat = r.lat + i * 0.004 + 0.002;
                    features.add(feature(c.store, lat, r.lon, name, null));
                }
                for (JsonObject s : r.stations) {
                    if (features.size() >= limit) break;
                    if (Store.text(s, "name").toLowerCase(Locale.ROOT).contains(needle)) {
                        features.add(feature(c.store, s.get("lat").getAsDouble(), s.get("lon").getAsDouble(), Store.text(s, "name"), null));
                    }
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("query", query);
        o.add("features", features);
        o.addProperty("attribution", "stand-in");
        return o;
    }

    private static String swap(String lonLat) {
        String[] p = lonLat.split(",");
        return p.length == 2 ? p[1] + "," + p[0] : lonLat;
    }
}
