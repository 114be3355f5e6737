// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import static com.telrotra.stub.server.BackendServer.CORE_HOST;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's own backend servers: ApiHubService on api-master.example
 * (GET services?location="lat, lon"): the service cards offered where the user is.
 */
final class HubRoutes {
    private HubRoutes() {
    }

    static void register(Router r) {
        r.get(CORE_HOST, "services", HubRoutes::services);
    }

    private static JsonObject service(Store store, String id, String url, String small, String large, String filter) {
        JsonObject s = new JsonObject();
        s.addProperty("service", id);
        s.addProperty("url", url);
        s.addProperty("textSmall", small);
        s.addProperty("textLarge", large);
        s.addProperty("imageSmall", store.picture("hub-" + id + "-small"));
        s.addProperty("imageLarge", store.picture("hub-" + id + "-large"));
        s.addProperty("filter", filter);
        return s;
    }

    private static Object services(Call c) {
        Store.User u = c.user();
        double[] p = Call.latLon(c.query("location"));
        if (p != null) {
            u.lastLat = p[0];
            u.lastLon = p[1];
        }
        Geo.Region region = p == null ? c.store.geo.regionOfUser(u) : c.store.geo.regionAt(p[0], p[1]);
        JsonArray services = new JsonArray();
        String where = region == null ? "" : " in " + region.displayName;
        services.add(service(c.store, "mobility", null, "Ride", "Scooters, bikes and mopeds" + where, null));
        if (region != null) {
            boolean mopeds = false;
            for (Geo.Vehicle v : c.store.geo.vehicles) mopeds |= v.region == region && v.type.equals("MOPED");
            if (mopeds) services.add(service(c.store, "mobility", null, "Mopeds", "Electric mopeds" + where, "MOPED"));
            if (region.kitchen) services.add(service(c.store, "kitchen", null, "Kitchen", "Food delivered" + where, null));
            if (region.taxi) services.add(service(c.store, "taxi", null, "Taxi", "Book a taxi" + where, null));
            services.add(service(c.store, "carRental", "https://telrotra.example/rental/" + region.name,
                    "Cars", "Rent a car" + where, null));
        }
        services.add(service(c.store, "live", "https://live.telrotra.example/", "Live", "Live sport streaming", null));
        JsonObject o = new JsonObject();
        o.add("services", services);
        return o;
    }
}
