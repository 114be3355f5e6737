// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend servers: maps (host, verb, path pattern) to a
 * handler. Patterns are the Retrofit paths of the app's interfaces, with {name} segments.
 */
final class Router {

    /** A handler result meaning "204 No Content" (Retrofit then gives a null body). */
    static final Object NO_CONTENT = new Object();

    /** Returns the reply body (a JsonElement, or any object Gson can write; null = empty object). */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final class Route {
        final String host;
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String host, String method, String pattern, Handler handler) {
            this.host = host;
            this.method = method;
            this.segments = pattern.isEmpty() ? new String[0] : pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String host, String method, List<String> path) {
            if (!this.host.equals(host) || !this.method.equals(method) || path.size() != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path.get(i));
                } else if (!s.equals(path.get(i))) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String host, String pattern, Handler handler) {
        routes.add(new Route(host, "GET", pattern, handler));
    }

    void post(String host, String pattern, Handler handler) {
        routes.add(new Route(host, "POST", pattern, handler));
    }

    void put(String host, String pattern, Handler handler) {
        routes.add(new Route(host, "PUT", pattern, handler));
    }

    void delete(String host, String pattern, Handler handler) {
        routes.add(new Route(host, "DELETE", pattern, handler));
    }

    /** Literal segments win over {params}: routes are tried most literal first. */
    Route find(String host, String method, List<String> path, Map<String, String> paramsOut) {
        Route best = null;
        int bestLiterals = -1;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            Map<String, String> p = r.match(host, method, path);
            if (p == null) continue;
            int literals = r.segments.length - p.size();
            if (literals > bestLiterals) {
                best = r;
                bestLiterals = literals;
                bestParams = p;
            }
        }
        if (bestParams != null) paramsOut.putAll(bestParams);
        return best;
    }

    boolean knowsHost(String host) {
        for (Route r : routes) if (r.host.equals(host)) return true;
        return false;
    }

    boolean knowsPath(String host, List<String> path) {
        for (Route r : routes) {
            for (String m : new String[]{"GET", "POST", "PUT", "DELETE"}) {
                if (r.match(host, m, path) != null) return true;
            }
        }
        return false;
    }
}
