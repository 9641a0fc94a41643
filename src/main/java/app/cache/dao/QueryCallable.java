/*
 * Runs one of several lookups as a Callable, and kind decides what owner and argument are cast to
 * and what is returned. Kinds 2 and 3 expect an i0_2 owner, with a String or a zzr argument; kind
 * 4 expects a d_2 owner and a zzr argument; every other kind returns null. All fields are final,
 * so the result depends only on the values given to the constructor.
 */
package app.cache.dao;

import T4.r_2;

import app.cache.insert.HomePopularDao;
import app.cache.insert.MultiEntityInsertionAdapter;
import app.cache.insert.ResourceHolder;
import app.content.HomePopularEntity;
import app.content.StrapiContentEntity;
import app.media.AppConfig;
import app.media.CampaignConverters;
import app.media.SharedHelpers;
import app.notification.CustomerNotificationDao;

import android.database.Cursor;

import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzjw;
import com.google.android.gms.measurement.internal.zzr;
import com.garlelio.customer.cache.database.AppDatabase;
import com.garlelio.customer.cache.database.AppDatabase_Impl;

import customer.notification.CustomerNotificationRemoteKeys;

import g2.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mb.g_2;

import app.transport.i0_2;
import app.transport.l0_2;
import app.transport.l_2;

public final class QueryCallable implements Callable {
    /**
     * Its required type depends on kind, and a mismatch fails with ClassCastException inside
     * call().
     */
    public final Object argument;
    public final int kind;
    public final Object owner;

    public QueryCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        Object result = null;
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 2:
                // Kinds 2 and 3 both call service.d.e() before reading anything else from
                // service.d.
                i0_2 service = (i0_2) owner;
                service.d.e();
                l_2 storage = service.d.t;
                com.google.android.gms.measurement.internal.d_2.H(storage);
                return storage.g1((String) this.argument);
            case 3:
                i0_2 service2 = (i0_2) owner;
                service2.d.e();
                return new zzap(service2.d.Z(((zzr) this.argument).r));
            case 4:
                zzr appInfo = (zzr) this.argument;
                String appId = appInfo.r;
                r_2.g(appId);
                com.google.android.gms.measurement.internal.d_2 measurementService = (com.google.android.gms.measurement.internal.d_2) owner;
                // Both k(ANALYTICS_STORAGE) checks must pass: one on the value returned for appId
                // and one on the value built from 100 and appInfo.L. If either fails, the message
                // is logged through b0().E and null is returned without calling c0.
                if (!measurementService.l0(appId).k(zzjw.ANALYTICS_STORAGE) || !l0_2.e(100, appInfo.L).k(zzjw.ANALYTICS_STORAGE)) {
                    measurementService.b0().E.b("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                return measurementService.c0(appInfo).d();
            default:
                // The Room kinds (0, 1, 5 to 8 and the notification insert) moved to
                // DaoQueryCallable.
                return null;
        }
    }
}
