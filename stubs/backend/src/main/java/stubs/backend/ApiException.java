/*
 * Stand-in for the app's backend: an error answer of the stand-in server. It becomes
 * {"success":false,"message":...} (plus "data" when given) with the HTTP status.
 */
package stubs.backend;

final class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    final int status;
    final Object data;

    ApiException(int status, String message) {
        this(status, message, null);
    }

    ApiException(int status, String message, Object data) {
        super(message);
        this.status = status;
        this.data = data;
    }

    static ApiException unauthenticated() {
        return new ApiException(401, "Unauthenticated.");
    }

    static ApiException forbidden(String message) {
        return new ApiException(403, message);
    }

    static ApiException notFound(String message) {
        return new ApiException(404, message);
    }

    static ApiException invalid(String message) {
        return new ApiException(422, message);
    }

    /** 429 with the seconds to wait, as {"retry_after_seconds":N} in data. */
    static ApiException tooMany(String message, long retryAfterSeconds) {
        return new ApiException(429, message, Json.obj("retry_after_seconds", retryAfterSeconds));
    }
}
