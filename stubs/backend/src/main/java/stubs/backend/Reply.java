/*
 * Stand-in for the app's backend: one HTTP answer of the stand-in server (status and JSON body).
 */
package stubs.backend;

final class Reply {

    final int status;
    final Object body;

    Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    /** The main API's envelope: {"success":true,"message":...,"data":...}. */
    static Reply ok(String message, Object data) {
        return new Reply(200, Json.obj("success", true, "message", message, "data", data));
    }

    /** A body as it is (the CMS answers in Strapi's own shape, without the envelope). */
    static Reply raw(Object body) {
        return new Reply(200, body);
    }

    static Reply error(ApiException e) {
        Object body = e.data == null
                ? Json.obj("success", false, "message", e.getMessage())
                : Json.obj("success", false, "message", e.getMessage(), "data", e.data);
        return new Reply(e.status, body);
    }

    /** The paged data shape: {"meta":{size,page,total_pages,total_count},"data":[...]}. */
    static Object page(java.util.List<?> all, int page, int size) {
        int total = all.size();
        int totalPages = total == 0 ? 0 : (total + size - 1) / size;
        int from = Math.min(total, (page - 1) * size);
        int to = Math.min(total, from + size);
        return Json.obj(
                "meta", Json.obj("size", size, "page", page, "total_pages", totalPages, "total_count", total),
                "data", Json.list(all.subList(from, to)));
    }
}
