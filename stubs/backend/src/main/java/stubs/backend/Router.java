/*
 * Stand-in for the app's backend: maps method and path (with {name} segments) to a handler.
 * Where two routes match, the one with fewer {name} segments wins ("notifications/counts"
 * before "notifications/{id}").
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

final class Router {

    interface Handler {
        Reply handle(Request request) throws ApiException;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final int params;

        Route(String method, String[] parts, Handler handler) {
            this.method = method;
            this.parts = parts;
            this.handler = handler;
            int count = 0;
            for (String part : parts) {
                if (part.startsWith("{")) {
                    count++;
                }
            }
            this.params = count;
        }

        boolean matches(List<String> segments) {
            if (segments.size() != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (!parts[i].startsWith("{") && !parts[i].equals(segments.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** path as in the app's Retrofit annotations, with or without the leading slash. */
    void add(String method, String path, Handler handler) {
        String trimmed = path.startsWith("/") ? path.substring(1) : path;
        routes.add(new Route(method, trimmed.split("/"), handler));
    }

    Reply dispatch(Request request) throws ApiException {
        Route best = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.matches(request.segments)) {
                continue;
            }
            pathKnown = true;
            boolean methodFits = route.method.equals(request.method)
                    || (request.method.equals("HEAD") && route.method.equals("GET"));
            if (methodFits && (best == null || route.params < best.params)) {
                best = route;
            }
        }
        if (best == null) {
            if (pathKnown) {
                throw new ApiException(405, "The " + request.method + " method is not supported for this route.");
            }
            throw ApiException.notFound("The route " + request.path + " could not be found.");
        }
        for (int i = 0; i < best.parts.length; i++) {
            String part = best.parts[i];
            if (part.startsWith("{")) {
                request.pathParams.put(part.substring(1, part.length() - 1), request.segments.get(i));
            }
        }
        return best.handler.handle(request);
    }
}
