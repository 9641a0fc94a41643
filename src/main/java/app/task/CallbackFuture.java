/*
 * A Future that also accepts a TaskRunnable listener and OtpVerifyDirections.
 */
package app.task;

import app.core.OtpVerifyDirections;

import java.util.concurrent.Future;

public interface CallbackFuture extends Future {
    void attach(TaskRunnable onSuccessListener, OtpVerifyDirections directions);
}
