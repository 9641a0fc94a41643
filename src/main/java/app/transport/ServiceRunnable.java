/*
 * Runs one of two jobs against the service's d, chosen by kind. Kind 0 checks the client's thread
 * and state, builds metadata and queues a ClientTask carrying the callback. Any other kind sends a
 * boolean flag to the callback through the result sender.
 */
package app.transport;

import com.google.android.gms.internal.measurement.N_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

import tasks.ClientTask;

/**
 * Runs one of two service tasks; {@code kind} selects which.
 */
public final class ServiceRunnable implements Runnable {

    /**
     * 0 selects the queued client task, and every other value selects the flag report.
     */
    public final int kind;
    public final N_2 callback;
    public final AppMeasurementDynamiteService service;

    public ServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, N_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ServiceClient client = this.service.d.serviceClient();
                // Both checks run before createMetadata and enqueue, so the task is queued only
                // after they return.
                client.verifyThread();
                client.verifyState();
                zzr metadata = client.createMetadata(false);
                client.enqueue(new ClientTask(client, metadata, this.callback, 14));
                break;
            }
            default: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                ResultSender sender = appMeasurementDynamiteService.d.resultSender;
                MeasurementContext.requireInitialized(sender);
                MeasurementContext context = appMeasurementDynamiteService.d;
                // The sender is checked before use. A null enabledFlag is sent as false rather
                // than being unboxed, which would throw a NullPointerException.
                sender.sendBoolean(this.callback, context.enabledFlag != null && context.enabledFlag.booleanValue());
                break;
            }
        }
    }
}
