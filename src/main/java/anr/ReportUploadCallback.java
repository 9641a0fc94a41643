/*
 * Handles the response to a report batch. Only when the response carries no error and its JSON
 * object has "success" set to true does it call c_2.d with each held report's filename. type
 * chooses between two paths. Type 0 runs only while the AnrReportSender switch is on and passes
 * unexpected Throwables to CrashHandler. Any other type runs the same steps without that gate and
 * catches only JSONException.
 */
package anr;

import network.ErrorState;
import network.JsonSerializable;

import app.instrument.RaffleNetworkDataSource;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import crash.CrashHandler;

public final class ReportUploadCallback implements ErrorState {
    /**
     * Selects the branch in onCompleted; AnrReportSender always passes 0.
     */
    public final int type;
    public final List<RaffleNetworkDataSource> reports;

    public ReportUploadCallback(int type, List<RaffleNetworkDataSource> reports) {
        this.type = type;
        this.reports = reports;
    }

    @Override
    public final void onCompleted(JsonSerializable jsonSerializable) {
        switch (type) {
            case 0:
                if (!CrashHandler.isDisabled(AnrReportSender.class)) {
                    try {
                        // A non-null error, a null jsonObject or a false success flag each skip
                        // every c_2.d call.
                        if (jsonSerializable.error == null) {
                            JSONObject json = jsonSerializable.jsonObject;
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean. That exception is swallowed below, so the outcome is the
                            // same as a false flag.
                            if (json != null && json.getBoolean("success")) {
                                for (RaffleNetworkDataSource report : reports) {
                                    com.bumptech.glide.c_2.d(report.filename);
                                }
                            }
                        }
                    } catch (JSONException ignored) {
                    } catch (Throwable e) {
                        CrashHandler.handleThrowable(e, AnrReportSender.class);
                    }
                }
                return;
            default:
                try {
                    if (jsonSerializable.error == null) {
                        JSONObject json = jsonSerializable.jsonObject;
                        if (json != null && json.getBoolean("success")) {
                            for (RaffleNetworkDataSource report : reports) {
                                com.bumptech.glide.c_2.d(report.filename);
                            }
                        }
                    }
                } catch (JSONException ignored) {
                }
                return;
        }
    }
}
