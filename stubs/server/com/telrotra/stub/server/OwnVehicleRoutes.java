// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import static com.telrotra.stub.server.BackendServer.CORE_HOST;

import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Part of the stand-in for the app's own backend servers: the user's own paired vehicle
 * ("My Telrotra") calls of APIService: pair by code, lock, unlock, beep.
 */
final class OwnVehicleRoutes {
    private OwnVehicleRoutes() {
    }

    static void register(Router r) {
        r.post(CORE_HOST, "mytelrotra/pair/{code}", OwnVehicleRoutes::pair);
        r.post(CORE_HOST, "mytelrotra/{id}/lock", c -> command(c, "lock"));
        r.post(CORE_HOST, "mytelrotra/{id}/unlock", c -> command(c, "unlock"));
        r.post(CORE_HOST, "mytelrotra/{id}/beep", c -> command(c, "beep"));
    }

    private static Object pair(Call c) {
        Store.User u = c.user();
        String code = c.param("code").trim().toUpperCase(Locale.ROOT);
        JsonObject v = c.store.pairingCodes.remove(code);
        if (v == null) throw ApiError.notFound("invalid_code", "No vehicle waits for this pairing code");
        v.addProperty("heartbeat", c.store.iso(c.store.now()));
        if (!v.has("config")) {
            // What the paired vehicle allows from the app (MyTelrotraVehicleConfig).
            JsonObject config = new JsonObject();
            config.addProperty("limit", 25);
            config.addProperty("pausable", false);
            config.addProperty("reservable", false);
            config.addProperty("ringable", true);
            v.add("config", config);
        }
        u.ownVehicles.add(v);
        return c.store.userJson(u);
    }

    private static Object command(Call c, String what) {
        Store.User u = c.user();
        JsonObject v = null;
        for (JsonObject own : u.ownVehicles) if (c.param("id").equals(Store.text(own, "id"))) v = own;
        if (v == null) throw ApiError.notFound("vehicle_not_found", "This vehicle is not paired with you");
        if (what.equals("lock")) v.addProperty("locked", true);
        if (what.equals("unlock")) v.addProperty("locked", false);
        v.addProperty("heartbeat", c.store.iso(c.store.now()));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.text(v, "id"));
        o.addProperty("locked", v.get("locked").getAsBoolean());
        o.addProperty("beeped", what.equals("beep"));
        return o;
    }
}
