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

import kotlin.Unit;

import app.transport.i0_2;
import app.transport.l0_2;
import app.transport.l_2;

/**
 * One Callable whose kind picks the owner type it casts to and what argument it expects; a
 * mismatched pair fails with ClassCastException.
 */
public final class QueryCallable implements Callable {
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
        // Insert kinds call q() only after the batch returns without throwing, and reach n() from
        // finally on every path.
        switch (kind) {
            case 0:
                SharedState sharedState = (SharedState) owner;
                AppDatabase appDatabase = (AppDatabase_Impl) sharedState.database;
                appDatabase.b();
                try {
                    ((CacheInsertAdapter) sharedState.insertAdapter).e((ArrayList) this.argument);
                    appDatabase.q();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase.n();
                }
            case 1:
                AppDatabase appDatabase2 = (AppDatabase_Impl) ((SharedState) owner).database;
                n_2 query = (n_2) this.argument;
                Cursor cursor = appDatabase2.p(query, null);
                try {
                    // Columns are looked up by name, so the code does not depend on the column
                    // order the query returns.
                    int repoIdColumn = com.bumptech.glide.d_2.g(cursor, "repoId");
                    int prevKeyColumn = com.bumptech.glide.d_2.g(cursor, "prevKey");
                    int nextKeyColumn = com.bumptech.glide.d_2.g(cursor, "nextKey");
                    // Only the first row is read. With no rows the result stays null.
                    if (cursor.moveToFirst()) {
                        String repoId = cursor.getString(repoIdColumn);
                        // Keys may be NULL in the table, so isNull is checked before getInt, which
                        // cannot show a null.
                        Integer prevKey = cursor.isNull(prevKeyColumn) ? null : Integer.valueOf(cursor.getInt(prevKeyColumn));
                        Integer nextKey = cursor.isNull(nextKeyColumn) ? null : Integer.valueOf(cursor.getInt(nextKeyColumn));
                        result = new CustomerNotificationRemoteKeys(repoId, prevKey, nextKey);
                    }
                } finally {
                    cursor.close();
                    // This query is released as soon as it has run, unlike kinds 6 and 8, which
                    // release theirs in finalize().
                    query.g();
                }
                return result;
            case 2:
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
                // Both consent checks must grant ANALYTICS_STORAGE; otherwise the app instance id
                // is withheld and null is returned.
                if (!measurementService.l0(appId).k(zzjw.ANALYTICS_STORAGE) || !l0_2.e(100, appInfo.L).k(zzjw.ANALYTICS_STORAGE)) {
                    measurementService.b0().E.b("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                return measurementService.c0(appInfo).d();
            case 5:
                ResourceHolder resourceHolder = (ResourceHolder) owner;
                AppDatabase appDatabase3 = (AppDatabase_Impl) resourceHolder.source;
                appDatabase3.b();
                try {
                    ((CacheInsertAdapter) resourceHolder.extra).e((ArrayList) this.argument);
                    appDatabase3.q();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase3.n();
                }
            case 6:
                Cursor cursor2 = ((AppDatabase_Impl) ((ResourceHolder) owner).source).p((n_2) this.argument, null);
                try {
                    int tableIdColumn = com.bumptech.glide.d_2.g(cursor2, "tableId");
                    int idColumn = com.bumptech.glide.d_2.g(cursor2, "id");
                    int redirectUriColumn = com.bumptech.glide.d_2.g(cursor2, "redirectUri");
                    int imagePathColumn = com.bumptech.glide.d_2.g(cursor2, "imagePath");
                    int orderColumn = com.bumptech.glide.d_2.g(cursor2, "order");
                    // The list is sized to the row count up front. If there are no rows, an empty
                    // list is returned, never null.
                    ArrayList entities = new ArrayList<>(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        long tableId = cursor2.getLong(tableIdColumn);
                        int id = cursor2.getInt(idColumn);
                        String redirectUri = cursor2.getString(redirectUriColumn);
                        String imagePath = cursor2.getString(imagePathColumn);
                        // Only order is nullable here; the other columns are read without a null
                        // check.
                        Integer order = cursor2.isNull(orderColumn) ? null : Integer.valueOf(cursor2.getInt(orderColumn));
                        entities.add(new StrapiContentEntity(tableId, id, redirectUri, imagePath, order));
                    }
                    return entities;
                } finally {
                    cursor2.close();
                }
            case 7:
                HomePopularDao homePopularDao = (HomePopularDao) owner;
                AppDatabase appDatabase4 = (AppDatabase_Impl) homePopularDao.database;
                appDatabase4.b();
                try {
                    MultiEntityInsertionAdapter multiEntityInsertionAdapter = (MultiEntityInsertionAdapter) homePopularDao.insertAdapter;
                    HomePopularEntity homePopularEntity = (HomePopularEntity) this.argument;
                    // A single entity is bound and run on one statement. That statement is handed
                    // back in finally even if binding throws.
                    n2.d_2 statement = multiEntityInsertionAdapter.a();
                    try {
                        multiEntityInsertionAdapter.d(statement, homePopularEntity);
                        statement.b();
                    } finally {
                        multiEntityInsertionAdapter.c(statement);
                    }
                    appDatabase4.q();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase4.n();
                }
            case 8:
                Cursor cursor3 = ((AppDatabase_Impl) ((HomePopularDao) owner).database).p((n_2) this.argument, null);
                try {
                    int tableIdColumn2 = com.bumptech.glide.d_2.g(cursor3, "tableId");
                    int popularBrandColumn = com.bumptech.glide.d_2.g(cursor3, "popularBrand");
                    int popularCampaignColumn = com.bumptech.glide.d_2.g(cursor3, "popularCampaign");
                    int popularRewardColumn = com.bumptech.glide.d_2.g(cursor3, "popularReward");
                    // Only the first row becomes the entity; an empty table yields null.
                    if (cursor3.moveToFirst()) {
                        long tableId2 = cursor3.getLong(tableIdColumn2);
                        // A NULL column reaches the parsers as a null string, so they decide what
                        // an absent list becomes.
                        List brands = AppConfig.parseBrandList(cursor3.isNull(popularBrandColumn) ? null : cursor3.getString(popularBrandColumn));
                        List campaigns = CampaignConverters.parseCampaignList(cursor3.isNull(popularCampaignColumn) ? null : cursor3.getString(popularCampaignColumn));
                        String rewards = cursor3.isNull(popularRewardColumn) ? null : cursor3.getString(popularRewardColumn);
                        result = new HomePopularEntity(tableId2, brands, campaigns, SharedHelpers.parseRewardList(rewards));
                    }
                } finally {
                    cursor3.close();
                }
                return result;
            default:
                CustomerNotificationDao customerNotificationDao = (CustomerNotificationDao) owner;
                AppDatabase appDatabase5 = (AppDatabase_Impl) customerNotificationDao.database;
                appDatabase5.b();
                try {
                    ((MultiEntityInsertionAdapter) customerNotificationDao.insertAdapter).e((ArrayList) this.argument);
                    appDatabase5.q();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase5.n();
                }
        }
    }

    /**
     * Kinds 6 and 8 leave their query open after call(), so it is released here when this object
     * is collected.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 6:
                ((n_2) this.argument).g();
                break;
            case 8:
                ((n_2) this.argument).g();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
