/*
 * Stand-in for the app's backend: one parsed HTTP request (path, query, form or JSON body,
 * Bearer token) as the stand-in server's handlers see it.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Request {

    final String method;
    final String path;
    final List<String> segments;
    final Map<String, List<String>> query;
    final Map<String, String> form;
    final Object json;
    final String authorization;
    final Map<String, String> pathParams = new LinkedHashMap<>();

    private Request(String method, String path, List<String> segments, Map<String, List<String>> query,
                    Map<String, String> form, Object json, String authorization) {
        this.method = method;
        this.path = path;
        this.segments = segments;
        this.query = query;
        this.form = form;
        this.json = json;
        this.authorization = authorization;
    }

    static Request read(HttpExchange exchange) throws IOException, ApiException {
        String method = exchange.getRequestMethod().toUpperCase();
        String rawPath = exchange.getRequestURI().getRawPath();
        List<String> segments = new ArrayList<>();
        for (String part : rawPath.split("/")) {
            if (!part.isEmpty()) {
                segments.add(URLDecoder.decode(part.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        Map<String, List<String>> query = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String body = new String(bytes, StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = new LinkedHashMap<>();
        Object json = null;
        if (!body.isBlank()) {
            if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                for (Map.Entry<String, List<String>> e : parseForm(body).entrySet()) {
                    form.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
                }
            } else {
                try {
                    json = Json.parse(body);
                } catch (IOException | RuntimeException e) {
                    throw ApiException.invalid("The request body is not valid JSON.");
                }
            }
        }
        return new Request(method, "/" + String.join("/", segments), segments, query, form, json,
                exchange.getRequestHeaders().getFirst("Authorization"));
    }

    private static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    /** The first value of a query parameter, or null. */
    String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** A body field: from the form, or from the top level of a JSON object. */
    String field(String name) {
        if (form.containsKey(name)) {
            return form.get(name);
        }
        Map<String, Object> object = Json.asObject(json);
        return object == null ? null : Json.str(object.get(name));
    }

    /** A body field as it was in the JSON object (list, object, number ...). */
    Object jsonField(String name) {
        Map<String, Object> object = Json.asObject(json);
        return object == null ? null : object.get(name);
    }

    String pathParam(String name) {
        return pathParams.get(name);
    }

    /** The Bearer token of the Authorization header, or null. */
    String bearer() {
        if (authorization == null) {
            return null;
        }
        String value = authorization.trim();
        if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            String token = value.substring(7).trim();
            return token.isEmpty() ? null : token;
        }
        return null;
    }

    /** A required, non-blank field, or 422 naming it. */
    String required(String name) throws ApiException {
        String value = field(name);
        if (value == null || value.isBlank()) {
            throw ApiException.invalid("The " + name.replace('_', ' ') + " field is required.");
        }
        return value.trim();
    }

    /** A whole-number query parameter, its default when absent, 422 when not a number or below min. */
    int intQuery(String name, int defaultValue, int min) throws ApiException {
        String value = query(name);
        if (value == null || value.isBlank()) {
            return defaultValue;
        }
        try {
            int number = Integer.parseInt(value.trim());
            if (number < min) {
                throw ApiException.invalid("The " + name + " must be at least " + min + ".");
            }
            return number;
        } catch (NumberFormatException e) {
            throw ApiException.invalid("The " + name + " must be an integer.");
        }
    }
}
