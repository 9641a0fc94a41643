package app.cache.insert;

import logging.Logger;

import I3.p_2;

import Ra.B_2;
import Ra.l_2;
import Ra.w_2;

import Sa.c_2;
import Sa.e_2;

import com.garlelio.customer.cache.database.AppDatabase_Impl;
import com.garlelio.customer.cache.feature.home.entity.PopularBrandEntity;
import com.garlelio.customer.cache.feature.home.entity.PopularCampaignEntity;
import com.garlelio.customer.cache.feature.home.entity.PopularRewardEntity;
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity;

import g2.d_2;

import app.content.HomePopularEntity;

import notificationcache.CustomerNotificationDao;
import notificationentity.CustomerNotificationEntry;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Binds one row per entity for either the home_popular table or the customer_notification table,
 * chosen by kind.
 */
public final class MultiEntityInsertionAdapter extends d_2 {

    // 0 binds home_popular rows, any other value binds customer_notification rows
    public final int kind;
    public final Object owner;

    /**
     * kind and owner must agree: kind 0 needs a HomePopularDao owner, any other kind needs a
     * CustomerNotificationDao owner, or the cast in d throws ClassCastException.
     */
    public MultiEntityInsertionAdapter(Object owner, AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String b() {
        // INSERT OR REPLACE overwrites any existing row that has the same key instead of failing.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `home_popular` (`tableId`,`popularBrand`,`popularCampaign`,`popularReward`) VALUES (?,?,?,?)";
            default:
                // nullif(?, 0) turns a tableId of 0 into NULL, so a row whose id was left at 0 is
                // inserted with no tableId value rather than with key 0.
                return "INSERT OR REPLACE INTO `customer_notification` (`tableId`,`id`,`titleEn`,`messageEn`,`titleMm`,`messageMm`,`icon`,`deepLink`,`extraData`,`readAt`,`ratingPopupDisable`,`createdAt`,`type`,`category`,`detailTitleEn`,`detailTitleMm`,`detailMessageEn`,`detailMessageMm`,`detailDeepLink`,`detailImage`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // Nested values are stored as JSON; a serialization failure stores NULL
    @Override
    public final void d(n2.d_2 statement, Object entity) {
        // Parameter indexes are 1-based and must follow the column order in b(). Adding or
        // reordering a column means renumbering every bind below.
        switch (this.kind) {
            case 0:
                // Only HomePopularEntity rows may be passed when kind is 0. Any other type throws
                // ClassCastException here.
                HomePopularEntity entity2 = (HomePopularEntity) entity;
                statement.D(1, entity2.tableId);
                HomePopularDao homePopularDao = (HomePopularDao) this.owner;
                Object homeConverters = homePopularDao.converters;
                List<PopularBrandEntity> list = entity2.popularBrand;
                Intrinsics.checkNotNullParameter(list, "list");
                c_2 b = B_2.f(List.class, PopularBrandEntity.class);
                p_2 opt = new p_2(2, false);
                l_2 b10 = new w_2(opt).b(b, e_2.a, null);
                String strE = null;
                try {
                    strE = b10.e(list);
                } catch (Exception e) {
                    Logger.e();
                }
                if (strE == null) {
                    statement.l(2);
                } else {
                    statement.h(2, strE);
                }
                List<PopularCampaignEntity> list2 = entity2.popularCampaign;
                Intrinsics.checkNotNullParameter(list2, "list");
                c_2 b2 = B_2.f(List.class, PopularCampaignEntity.class);
                p_2 opt2 = new p_2(2, false);
                l_2 b11 = new w_2(opt2).b(b2, e_2.a, null);
                String strE2 = null;
                try {
                    strE2 = b11.e(list2);
                } catch (Exception e2) {
                    Logger.e();
                }
                if (strE2 == null) {
                    statement.l(3);
                } else {
                    statement.h(3, strE2);
                }
                List<PopularRewardEntity> list3 = entity2.popularReward;
                Intrinsics.checkNotNullParameter(list3, "list");
                c_2 b3 = B_2.f(List.class, PopularRewardEntity.class);
                p_2 opt3 = new p_2(2, false);
                l_2 b12 = new w_2(opt3).b(b3, e_2.a, null);
                String strE3 = null;
                try {
                    strE3 = b12.e(list3);
                } catch (Exception e3) {
                    Logger.e();
                }
                // Each branch returns because the case has no break. Falling through would cast a
                // HomePopularEntity to CustomerNotificationEntry.
                if (strE3 == null) {
                    statement.l(4);
                    return;
                } else {
                    statement.h(4, strE3);
                    return;
                }
            default:
                // Only CustomerNotificationEntry rows may be passed for this kind.
                CustomerNotificationEntry entity3 = (CustomerNotificationEntry) entity;
                statement.D(1, entity3.tableId);
                statement.h(2, entity3.id);
                statement.h(3, entity3.titleEn);
                statement.h(4, entity3.messageEn);
                statement.h(5, entity3.titleMm);
                statement.h(6, entity3.messageMm);
                // icon, readAt, category and the detail fields except detailImage may be null and
                // are bound as SQL NULL. Other strings are bound directly.
                String str = entity3.icon;
                if (str == null) {
                    statement.l(7);
                } else {
                    statement.h(7, str);
                }
                statement.h(8, entity3.deepLink);
                CustomerNotificationDao customerNotificationDao = (CustomerNotificationDao) this.owner;
                Object notificationConverters = customerNotificationDao.converters;
                CustomerNotificationDbEntity.ExtraData extraData = entity3.extraData;
                p_2 opt4 = new p_2(2, false);
                l_2 b13 = new w_2(opt4).b(CustomerNotificationDbEntity.ExtraData.class, e_2.a, null);
                String strE4 = null;
                try {
                    strE4 = b13.e(extraData);
                } catch (Exception e4) {
                    Logger.e();
                }
                if (strE4 == null) {
                    statement.l(9);
                } else {
                    statement.h(9, strE4);
                }
                String str2 = entity3.readAt;
                if (str2 == null) {
                    statement.l(10);
                } else {
                    statement.h(10, str2);
                }
                statement.D(11, entity3.ratingPopupDisable);
                statement.h(12, entity3.createdAt);
                statement.h(13, entity3.type);
                String str3 = entity3.category;
                if (str3 == null) {
                    statement.l(14);
                } else {
                    statement.h(14, str3);
                }
                String str4 = entity3.detailTitleEn;
                if (str4 == null) {
                    statement.l(15);
                } else {
                    statement.h(15, str4);
                }
                String str5 = entity3.detailTitleMm;
                if (str5 == null) {
                    statement.l(16);
                } else {
                    statement.h(16, str5);
                }
                String str6 = entity3.detailMessageEn;
                if (str6 == null) {
                    statement.l(17);
                } else {
                    statement.h(17, str6);
                }
                String str7 = entity3.detailMessageMm;
                if (str7 == null) {
                    statement.l(18);
                } else {
                    statement.h(18, str7);
                }
                String str8 = entity3.detailDeepLink;
                if (str8 == null) {
                    statement.l(19);
                } else {
                    statement.h(19, str8);
                }
                statement.h(20, entity3.detailImage);
                // The boolean is stored as an integer, 1 for true and 0 for false.
                statement.D(21, entity3.isChecked ? 1L : 0L);
                return;
        }
    }
}
