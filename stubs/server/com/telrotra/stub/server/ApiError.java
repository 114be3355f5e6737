// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's own backend servers: a refused request. Its body has the
 * shape the app reads from error replies ({key, message} plus optional fields such as reason,
 * time, url, userId, phone).
 */
public final class ApiError extends RuntimeException {
    final int status;
    final JsonObject body = new JsonObject();

    ApiError(int status, String key, String message) {
        super(status + " " + key + ": " + message);
        this.status = status;
        body.addProperty("key", key);
        body.addProperty("message", message);
    }

    static ApiError bad(String key, String message) {
        return new ApiError(400, key, message);
    }

    static ApiError unauthorized(String key, String message) {
        return new ApiError(401, key, message);
    }

    static ApiError notFound(String key, String message) {
        return new ApiError(404, key, message);
    }

    static ApiError conflict(String key, String message) {
        return new ApiError(409, key, message);
    }

    ApiError with(String name, String value) {
        body.addProperty(name, value);
        return this;
    }

    ApiError with(String name, Number value) {
        body.addProperty(name, value);
        return this;
    }
}
