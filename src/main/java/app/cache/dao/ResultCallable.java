/*
 * Runs one of several tasks as a Callable chosen by kind. Kind 1 captures a view as a Base64 JPEG
 * string, kind 2 runs a locked sequence on a g3.c_2 object, kind 3 wraps X_2.B in an F1_2, kind 4
 * calls Y0 and then always throws, and other kinds return null. The View and i0_2 constructors fix
 * kinds 1 and 4, while the two-argument constructor accepts any kind.
 */
package app.cache.dao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import androidx.room.c_2;

import app.cache.insert.HomePopularDao;
import app.cache.insert.ResourceHolder;
import app.notification.CustomerNotificationDao;

import com.google.android.gms.internal.measurement.F1_2;
import com.google.android.gms.measurement.internal.zzbh;
import com.garlelio.customer.cache.database.AppDatabase;
import com.garlelio.customer.cache.database.AppDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import mb.g_2;

import app.transport.P_2;
import app.transport.X_2;
import app.transport.i0_2;

import zb.h_2;

public final class ResultCallable implements Callable {
    public final int kind;
    public final Object owner;

    public ResultCallable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException {
        String encoded;
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                // The weak reference lets the view be collected while the task waits. A collected
                // or zero-sized view yields an empty string, which also keeps Bitmap.createBitmap
                // from being asked for a zero width or height.
                View view = (View) ((WeakReference) owner).get();
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 uses two bytes per pixel and has no alpha, so a 100 by 200 view
                    // needs a 40,000-byte bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    h_2.e(bitmap, "createBitmap(view.width,\u2026t, Bitmap.Config.RGB_565)");
                    view.draw(new Canvas(bitmap));
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // A quality of 10 out of 100 keeps the output small at the cost of detail.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream);
                    String base64 = Base64.encodeToString(outputStream.toByteArray(), 2);
                    h_2.e(base64, "encodeToString(outputStr\u2026eArray(), Base64.NO_WRAP)");
                    encoded = base64;
                } else {
                    encoded = "";
                }
                return encoded;
            case 2:
                g3.c_2 cache = (g3.c_2) owner;
                // Holding the owner's monitor keeps the z check, I(), p(), C() and the reset of B
                // from interleaving with other code that synchronizes on the same object.
                synchronized (cache) {
                    if (((g3.c_2) owner).z != null) {
                        ((g3.c_2) owner).I();
                        if (((g3.c_2) owner).p()) {
                            ((g3.c_2) owner).C();
                            ((g3.c_2) owner).B = 0;
                        }
                    }
                }
                return null;
            case 3:
                return new F1_2(((X_2) owner).B);
            case 4:
                i0_2 service = (i0_2) owner;
                service.d.e();
                P_2 component = service.d.y;
                com.google.android.gms.measurement.internal.d_2.H(component);
                component.Y0();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                // The DAO delete kinds (0, 5, 6 and the notification delete) moved to
                // DaoResultCallable.
                return null;
        }
    }

    public ResultCallable(i0_2 service, zzbh event, String name) {
        this.kind = 4;
        this.owner = service;
    }

    public ResultCallable(View view) {
        this.kind = 1;
        this.owner = new WeakReference<>(view);
    }
}
