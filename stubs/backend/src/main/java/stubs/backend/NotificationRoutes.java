/*
 * Stand-in for the app's backend: the signed-in customer's notifications, on the paths of the
 * app's customer/notification2/NotificationApi.kt: paged list filtered by data.type and
 * data.category (newest first), one notification, counts, and marking as read.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class NotificationRoutes {

    static final String NOTIFIABLE_TYPE = "App\\Models\\Customer";
    static final String DEFAULT_TYPE = "App\\Notifications\\CustomerNotification";

    private final State state;

    NotificationRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "api/v2/customer/notifications", this::list);
        router.add("GET", "api/v2/customer/notifications/counts", this::counts);
        router.add("GET", "api/v2/customer/badge", this::badge);
        router.add("GET", "api/v2/customer/notifications/{id}", this::detail);
        router.add("PUT", "api/v2/customer/notifications/mark-all-as-read", this::markAll);
        router.add("PUT", "api/v2/customer/notifications/mark-as-read", this::markList);
        router.add("PUT", "api/v2/customer/notifications/{id}/mark-as-read", this::markOne);
    }

    Map<String, Object> json(State.User user, State.Notice notice) {
        return Json.obj(
                "id", notice.id,
                "type", notice.type,
                "notifiable_type", NOTIFIABLE_TYPE,
                "notifiable_id", user.id,
                "data", notice.data,
                "read_at", state.isoMillis(notice.readAt),
                "rating_popup_disable", notice.ratingPopupDisable,
                "created_at", state.isoMillis(notice.createdAt),
                "updated_at", state.isoMillis(notice.updatedAt));
    }

    private static boolean fits(State.Notice notice, String type, String category) {
        Object dataType = notice.data.get("type");
        Object dataCategory = notice.data.get("category");
        return (type == null || type.isEmpty() || type.equals(Json.str(dataType)))
                && (category == null || category.isEmpty() || category.equals(Json.str(dataCategory)));
    }

    private List<State.Notice> newestFirst(State.User user) {
        List<State.Notice> notices = new ArrayList<>(user.notifications);
        notices.sort(Comparator.comparing((State.Notice n) -> n.createdAt)
                .thenComparingLong(n -> n.seq).reversed());
        return notices;
    }

    private State.Notice find(State.User user, String id) throws ApiException {
        for (State.Notice notice : user.notifications) {
            if (notice.id.equals(id)) {
                return notice;
            }
        }
        throw ApiException.notFound("Notification not found.");
    }

    private void markRead(State.Notice notice) {
        if (notice.readAt == null) {
            notice.readAt = state.now();
            notice.updatedAt = notice.readAt;
        }
    }

    private Reply list(Request request) throws ApiException {
        State.User user = state.user(request);
        int page = request.intQuery("page", 1, 1);
        int limit = Math.min(100, request.intQuery("limit", 20, 1));
        String type = request.query("type");
        String category = request.query("category");
        List<Object> rows = new ArrayList<>();
        for (State.Notice notice : newestFirst(user)) {
            if (fits(notice, type, category)) {
                rows.add(json(user, notice));
            }
        }
        return Reply.ok("success", Reply.page(rows, page, limit));
    }

    private Reply detail(Request request) throws ApiException {
        State.User user = state.user(request);
        return Reply.ok("success", json(user, find(user, request.pathParam("id"))));
    }

    private Reply counts(Request request) throws ApiException {
        State.User user = state.user(request);
        int unread = 0;
        for (State.Notice notice : user.notifications) {
            if (notice.readAt == null) {
                unread++;
            }
        }
        int total = user.notifications.size();
        return Reply.ok("success", Json.obj("total", total, "unread", unread, "read", total - unread));
    }

    /** The bottom bar's badge: whether any notification is unread, and how many. */
    private Reply badge(Request request) throws ApiException {
        int unread = 0;
        for (State.Notice notice : state.user(request).notifications) {
            if (notice.readAt == null) {
                unread++;
            }
        }
        return Reply.ok("success", Json.obj("badge", unread > 0, "count", unread));
    }

    private Reply markAll(Request request) throws ApiException {
        State.User user = state.user(request);
        String type = request.query("type");
        String category = request.query("category");
        int marked = 0;
        for (State.Notice notice : user.notifications) {
            if (notice.readAt == null && fits(notice, type, category)) {
                markRead(notice);
                marked++;
            }
        }
        return Reply.ok(marked + (marked == 1 ? " notification" : " notifications") + " marked as read.", null);
    }

    private Reply markList(Request request) throws ApiException {
        State.User user = state.user(request);
        Object ids = request.jsonField("notification_ids");
        if (!(ids instanceof List)) {
            throw ApiException.invalid("The notification ids field is required.");
        }
        Set<State.Notice> notices = new LinkedHashSet<>();
        for (Object id : (List<?>) ids) {
            State.Notice found = null;
            for (State.Notice notice : user.notifications) {
                if (Objects.equals(notice.id, Json.str(id))) {
                    found = notice;
                }
            }
            if (found == null) {
                throw ApiException.invalid("The selected notification ids is invalid.");
            }
            notices.add(found);
        }
        for (State.Notice notice : notices) {
            markRead(notice);
        }
        return Reply.ok(notices.size() + (notices.size() == 1 ? " notification" : " notifications")
                + " marked as read.", null);
    }

    private Reply markOne(Request request) throws ApiException {
        State.User user = state.user(request);
        markRead(find(user, request.pathParam("id")));
        return Reply.ok("The notification has been marked as read.", null);
    }
}
