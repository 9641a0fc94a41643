package com.garlelio.customer.cache.database;

import androidx.room.RoomDatabase;

import app.cache.dao.NavArgsLazy;
import app.cache.insert.HomePopularDao;
import app.cache.insert.StrapiContentDao;

import notification.CustomerNotificationDao;

/**
 * The app's Room database ("pocket_customer.db"): notifications, their paging keys, the home
 * populars and the Strapi content. AppDatabase_Impl is the generated implementation (checked in,
 * no annotation processing), so this class only declares the four DAO getters it implements.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract CustomerNotificationDao notificationDao();

    public abstract NavArgsLazy remoteKeysDao();

    public abstract HomePopularDao homePopularDao();

    public abstract StrapiContentDao strapiContentDao();
}
