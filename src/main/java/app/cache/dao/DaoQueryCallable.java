package app.cache.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.insert.HomePopularDao;
import app.cache.insert.MultiEntityInsertionAdapter;
import app.cache.insert.StrapiContentDao;
import app.content.HomePopularEntity;
import app.content.StrapiContentEntity;
import app.media.AppConfig;
import app.media.CampaignConverters;

import android.database.Cursor;

import com.garlelio.customer.cache.database.AppDatabase;
import com.garlelio.customer.cache.database.AppDatabase_Impl;

import customer.notification.CustomerNotificationRemoteKeys;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import notification.CustomerNotificationDao;

/**
 * One Callable whose kind picks the owner type it casts to and what argument it expects; a
 * mismatched pair fails with ClassCastException. These are the Room cases of QueryCallable, moved
 * out of it because the minifier had merged them with Play measurement code (kinds 2 to 4, which
 * stay there); the kinds keep their numbers.
 */
public final class DaoQueryCallable implements Callable {
    public final Object argument;
    public final int kind;
    public final Object owner;

    public DaoQueryCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        Object result = null;
        int kind = this.kind;
        Object owner = this.owner;
        // Insert kinds call setTransactionSuccessful() only after the batch returns without throwing,
        // and reach endTransaction() from finally on every path.
        switch (kind) {
            case 0:
                NavArgsLazy sharedState = (NavArgsLazy) owner;
                AppDatabase appDatabase = (AppDatabase_Impl) sharedState.database;
                appDatabase.beginTransaction();
                try {
                    ((CacheInsertAdapter) sharedState.insertAdapter).insert((List) this.argument);
                    appDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase.endTransaction();
                }
            case 1:
                AppDatabase appDatabase2 = (AppDatabase_Impl) ((NavArgsLazy) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                Cursor cursor = appDatabase2.query(query, null);
                try {
                    // Columns are looked up by name, so the code does not depend on the column
                    // order the query returns.
                    int repoIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repoId");
                    int prevKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prevKey");
                    int nextKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nextKey");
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
                    query.release();
                }
                return result;
            case 5:
                StrapiContentDao resourceHolder = (StrapiContentDao) owner;
                AppDatabase appDatabase3 = (AppDatabase_Impl) resourceHolder.source;
                appDatabase3.beginTransaction();
                try {
                    ((CacheInsertAdapter) resourceHolder.extra).insert((List) this.argument);
                    appDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase3.endTransaction();
                }
            case 6:
                Cursor cursor2 = ((AppDatabase_Impl) ((StrapiContentDao) owner).source).query((RoomSQLiteQuery) this.argument, null);
                try {
                    int tableIdColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "tableId");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int redirectUriColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "redirectUri");
                    int imagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "imagePath");
                    int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "order");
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
                appDatabase4.beginTransaction();
                try {
                    MultiEntityInsertionAdapter multiEntityInsertionAdapter = (MultiEntityInsertionAdapter) homePopularDao.insertAdapter;
                    HomePopularEntity homePopularEntity = (HomePopularEntity) this.argument;
                    // A single entity is bound and run on one statement. That statement is handed
                    // back in finally even if binding throws.
                    SupportSQLiteStatement statement = multiEntityInsertionAdapter.acquire();
                    try {
                        multiEntityInsertionAdapter.bind(statement, homePopularEntity);
                        statement.executeInsert();
                    } finally {
                        multiEntityInsertionAdapter.release(statement);
                    }
                    appDatabase4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase4.endTransaction();
                }
            case 8:
                Cursor cursor3 = ((AppDatabase_Impl) ((HomePopularDao) owner).database).query((RoomSQLiteQuery) this.argument, null);
                try {
                    int tableIdColumn2 = CursorUtil.getColumnIndexOrThrow(cursor3, "tableId");
                    int popularBrandColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "popularBrand");
                    int popularCampaignColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "popularCampaign");
                    int popularRewardColumn = CursorUtil.getColumnIndexOrThrow(cursor3, "popularReward");
                    // Only the first row becomes the entity; an empty table yields null.
                    if (cursor3.moveToFirst()) {
                        long tableId2 = cursor3.getLong(tableIdColumn2);
                        // A NULL column reaches the parsers as a null string, so they decide what
                        // an absent list becomes.
                        List brands = AppConfig.parseBrandList(cursor3.isNull(popularBrandColumn) ? null : cursor3.getString(popularBrandColumn));
                        List campaigns = CampaignConverters.parseCampaignList(cursor3.isNull(popularCampaignColumn) ? null : cursor3.getString(popularCampaignColumn));
                        String rewards = cursor3.isNull(popularRewardColumn) ? null : cursor3.getString(popularRewardColumn);
                        result = new HomePopularEntity(tableId2, brands, campaigns, CampaignConverters.parseRewardList(rewards));
                    }
                } finally {
                    cursor3.close();
                }
                return result;
            default:
                CustomerNotificationDao customerNotificationDao = (CustomerNotificationDao) owner;
                AppDatabase appDatabase5 = (AppDatabase_Impl) customerNotificationDao.database;
                appDatabase5.beginTransaction();
                try {
                    ((MultiEntityInsertionAdapter) customerNotificationDao.insertAdapter).insert((List) this.argument);
                    appDatabase5.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase5.endTransaction();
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
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 8:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
