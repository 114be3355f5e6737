// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend servers: one request as a handler sees it
 * (host segment, path parameters, query, headers, body) plus the store it works on.
 */
final class Call {
    final String method;
    final String host;
    final String path;
    final Map<String, String> pathParams;
    final Map<String, String> query;
    final Map<String, List<String>> headers;
    final byte[] body;
    final Store store;
    private JsonElement json;

    Call(String method, String host, String path, Map<String, String> pathParams, Map<String, String> query,
         Map<String, List<String>> headers, byte[] body, Store store) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.store = store;
    }

    String param(String name) {
        return pathParams.get(name);
    }

    /** Query value, or null when the request has none. */
    String query(String name) {
        return query.get(name);
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body; an empty object when there is none. */
    JsonElement json() {
        if (json == null) {
            String text = bodyText().trim();
            if (text.isEmpty()) {
                json = new JsonObject();
            } else {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw ApiError.bad("bad_request", "The request body is not JSON");
                }
            }
        }
        return json;
    }

    JsonObject obj() {
        JsonElement e = json();
        if (!e.isJsonObject()) throw ApiError.bad("bad_request", "A JSON object was expected");
        return e.getAsJsonObject();
    }

    /** String member of the body object, or null. */
    String str(String name) {
        JsonElement e = obj().get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    String token() {
        return header("x-access-token");
    }

    /** The user that the x-access-token header names; refused (401 invalid_token) otherwise. */
    Store.User user() {
        String token = token();
        if (token == null || token.isEmpty()) {
            throw ApiError.unauthorized("invalid_token", "An access token is required");
        }
        Store.User user = store.userForToken(token);
        if (user == null) {
            throw ApiError.unauthorized("invalid_token", "The access token is not valid");
        }
        return user;
    }

    /** "lat,lon" or "lat, lon" (quotes allowed) to {lat, lon}; null when absent or unreadable. */
    static double[] latLon(String value) {
        if (value == null) return null;
        String v = value.replace("\"", "").trim();
        String[] parts = v.split(",");
        if (parts.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
