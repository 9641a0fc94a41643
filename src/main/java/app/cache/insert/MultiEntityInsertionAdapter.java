/*
 * Adapts entities into SQLite insert statements for one of two tables, chosen once by the kind
 * given to the constructor. createQuery supplies the INSERT OR REPLACE text for that table, and
 * bind fills its numbered placeholders from one entity. Both methods branch on the same kind, so
 * the SQL and the bound values always describe the same table. The owner object is cast to the DAO
 * that matches kind and its converters field is read. List and object columns are turned into JSON
 * with a Moshi adapter built on each bind call.
 */
package app.cache.insert;

import logging.Logger;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelio.customer.cache.database.AppDatabase_Impl;
import com.garlelio.customer.cache.feature.home.entity.PopularBrandEntity;
import com.garlelio.customer.cache.feature.home.entity.PopularCampaignEntity;
import com.garlelio.customer.cache.feature.home.entity.PopularRewardEntity;
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;

import app.content.HomePopularEntity;

import notification.CustomerNotificationDao;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter {

    // 0 binds home_popular rows, any other value binds customer_notification rows
    public final int kind;
    /**
     * Must be a HomePopularDao when kind is 0 and a CustomerNotificationDao otherwise, because
     * bind casts it to that type.
     */
    public final Object owner;

    public MultiEntityInsertionAdapter(Object owner, AppDatabase_Impl database, int kind) {
        // Passes the database to the Room base class, which prepares and runs the statement built
        // from createQuery.
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Only 0 selects home_popular, so kinds such as 1 or -1 all get the notification insert.
        // INSERT OR REPLACE overwrites an existing row whose key or unique columns conflict
        // instead of failing.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `home_popular` (`tableId`,`popularBrand`,`popularCampaign`,`popularReward`) VALUES (?,?,?,?)";
            default:
                // nullif(?, 0) turns a bound tableId of 0 into NULL, while 7 stays 7. home_popular
                // has no such wrapper, so a tableId of 0 is written there as 0.
                return "INSERT OR REPLACE INTO `customer_notification` (`tableId`,`id`,`titleEn`,`messageEn`,`titleMm`,`messageMm`,`icon`,`deepLink`,`extraData`,`readAt`,`ratingPopupDisable`,`createdAt`,`type`,`category`,`detailTitleEn`,`detailTitleMm`,`detailMessageEn`,`detailMessageMm`,`detailDeepLink`,`detailImage`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // Nested values are stored as JSON; a serialization failure stores NULL
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Parameter indexes are 1-based and must follow the column order in createQuery(). Adding or
        // reordering a column means renumbering every bind below.
        switch (this.kind) {
            case 0:
                HomePopularEntity entity2 = (HomePopularEntity) entity;
                statement.bindLong(1, entity2.tableId);
                // A mismatch between kind and the owner's type throws ClassCastException here,
                // after column 1 is already bound.
                HomePopularDao homePopularDao = (HomePopularDao) this.owner;
                Object homeConverters = homePopularDao.converters;
                List<PopularBrandEntity> list = entity2.popularBrand;
                // A null list aborts the bind at this check, before any JSON is produced.
                Intrinsics.checkNotNullParameter(list, "list");
                Type b = Types.newParameterizedType(List.class, PopularBrandEntity.class);
                // The adapter serializes the whole list as one JSON array string.
                JsonAdapter b10 = new Moshi.Builder().build().adapter(b);
                // Starting at null means a failed toJson leaves NULL in the column rather than a
                // stale value.
                String strE = null;
                try {
                    strE = b10.toJson(list);
                } catch (Exception e) {
                    // The exception is logged and swallowed, so one bad list does not stop the
                    // other columns from binding.
                    Logger.e();
                }
                if (strE == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, strE);
                }
                List<PopularCampaignEntity> list2 = entity2.popularCampaign;
                // The same pattern as the brand list, writing the campaign list into column 3.
                Intrinsics.checkNotNullParameter(list2, "list");
                Type b2 = Types.newParameterizedType(List.class, PopularCampaignEntity.class);
                JsonAdapter b11 = new Moshi.Builder().build().adapter(b2);
                String strE2 = null;
                try {
                    strE2 = b11.toJson(list2);
                } catch (Exception e2) {
                    Logger.e();
                }
                if (strE2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strE2);
                }
                List<PopularRewardEntity> list3 = entity2.popularReward;
                // Rewards go to column 4, the last placeholder of the home_popular query.
                Intrinsics.checkNotNullParameter(list3, "list");
                Type b3 = Types.newParameterizedType(List.class, PopularRewardEntity.class);
                JsonAdapter b12 = new Moshi.Builder().build().adapter(b3);
                String strE3 = null;
                try {
                    strE3 = b12.toJson(list3);
                } catch (Exception e3) {
                    Logger.e();
                }
                // Each branch returns because the case has no break. Falling through would cast a
                // HomePopularEntity to CustomerNotificationDbEntity.
                if (strE3 == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, strE3);
                    return;
                }
            default:
                // Only CustomerNotificationDbEntity rows may be passed for this kind.
                CustomerNotificationDbEntity entity3 = (CustomerNotificationDbEntity) entity;
                // With nullif in the query, an entity whose tableId is 0 is inserted with a NULL
                // key.
                statement.bindLong(1, entity3.tableId);
                // The id, title and message fields are bound as strings without a null check,
                // unlike the nullable fields such as icon.
                statement.bindString(2, entity3.id);
                statement.bindString(3, entity3.titleEn);
                statement.bindString(4, entity3.messageEn);
                statement.bindString(5, entity3.titleMm);
                statement.bindString(6, entity3.messageMm);
                String str = entity3.icon;
                // Nullable text fields bind NULL explicitly when they have no value.
                if (str == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str);
                }
                statement.bindString(8, entity3.deepLink);
                CustomerNotificationDao customerNotificationDao = (CustomerNotificationDao) this.owner;
                Object notificationConverters = customerNotificationDao.converters;
                CustomerNotificationDbEntity.ExtraData extraData = entity3.extraData;
                // ExtraData is one object, so its adapter is built from the class directly rather
                // than from a parameterized List type.
                JsonAdapter b13 = new Moshi.Builder().build().adapter(CustomerNotificationDbEntity.ExtraData.class);
                String strE4 = null;
                try {
                    strE4 = b13.toJson(extraData);
                } catch (Exception e4) {
                    Logger.e();
                }
                // As with the list columns, a failed serialization stores NULL in extraData.
                if (strE4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, strE4);
                }
                String str2 = entity3.readAt;
                if (str2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str2);
                }
                // The value is bound as a 64-bit integer.
                statement.bindLong(11, entity3.ratingPopupDisable);
                statement.bindString(12, entity3.createdAt);
                statement.bindString(13, entity3.type);
                String str3 = entity3.category;
                if (str3 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, str3);
                }
                String str4 = entity3.detailTitleEn;
                if (str4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, str4);
                }
                String str5 = entity3.detailTitleMm;
                if (str5 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, str5);
                }
                String str6 = entity3.detailMessageEn;
                if (str6 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, str6);
                }
                String str7 = entity3.detailMessageMm;
                if (str7 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, str7);
                }
                String str8 = entity3.detailDeepLink;
                if (str8 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, str8);
                }
                // detailImage is bound without a null check, unlike the other detail fields.
                statement.bindString(20, entity3.detailImage);
                // The boolean is stored as an integer, 1 for true and 0 for false.
                statement.bindLong(21, entity3.isChecked ? 1L : 0L);
                return;
        }
    }
}
