/*
 * Stand-in for the app's Strapi CMS (v4 REST shape), under /cms/: the splash ad (a single type)
 * and the home banners (a collection), as seeded through the dev surface. Strapi's
 * filters[<attribute>][$eq]=<value> parameters are applied; "fields" and "populate" are taken
 * as the app sends them (every attribute is returned).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CmsRoutes {

    private static final Pattern EQ_FILTER = Pattern.compile("^filters\\[([^\\]]+)\\]\\[\\$eq\\]$");

    private final State state;

    CmsRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "cms/api/ads-splash", this::adsSplash);
        router.add("GET", "cms/api/banners", this::banners);
        router.add("GET", "cms/uploads/{name}", this::upload);
    }

    private Reply upload(Request request) throws ApiException {
        byte[] file = state.uploads.get(request.pathParam("name"));
        if (file == null) {
            throw ApiException.notFound("No such upload");
        }
        return Reply.raw(file);
    }

    static Map<String, Object> json(State.CmsEntry entry) {
        return Json.obj("id", entry.id, "attributes", new LinkedHashMap<>(entry.attributes));
    }

    private static Map<String, String> filters(Request request) {
        Map<String, String> filters = new LinkedHashMap<>();
        for (String name : request.query.keySet()) {
            Matcher matcher = EQ_FILTER.matcher(name);
            if (matcher.matches()) {
                filters.put(matcher.group(1), request.query(name));
            }
        }
        return filters;
    }

    private static boolean fits(State.CmsEntry entry, Map<String, String> filters) {
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            Object value = filter.getKey().equals("id") ? entry.id : entry.attributes.get(filter.getKey());
            if (!filter.getValue().equals(Json.str(value))) {
                return false;
            }
        }
        return true;
    }

    private Reply adsSplash(Request request) {
        State.CmsEntry splash = state.splashAd;
        boolean shown = splash != null && fits(splash, filters(request));
        return Reply.raw(Json.obj("data", shown ? json(splash) : null));
    }

    private Reply banners(Request request) {
        Map<String, String> filters = filters(request);
        List<Object> data = new ArrayList<>();
        for (State.CmsEntry banner : state.banners) {
            if (fits(banner, filters)) {
                data.add(json(banner));
            }
        }
        return Reply.raw(Json.obj("data", data));
    }
}
