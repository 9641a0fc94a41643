/*
 * Room database implementation over four tables, stored in pocket_customer.db. The open helper is
 * built around a delegate that receives this database. The public hooks at the end forward schema
 * events to the builder's callbacks, and onOpened also records the open database and starts the
 * invalidation tracker. Each DAO accessor creates its DAO once. clearAllTables empties every table
 * in one transaction, then checkpoints and compacts the file.
 */
package com.garlelio.customer.cache.database;

import app.cache.dao.NavArgsLazy;

import androidx.room.DatabaseConfiguration;

import app.cache.insert.HomePopularDao;
import app.cache.insert.StrapiContentDao;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.garlelio.customer.PocketApp;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import provider.ConnectivityProvider;

import helper.OpenHelperDelegate;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import notification.CustomerNotificationDao;

import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set once by its accessor; volatile lets the unlocked first
     * check see a DAO fully built inside the synchronized block.
     */
    public volatile CustomerNotificationDao notificationDao;
    public volatile NavArgsLazy remoteKeysDao;

    public volatile HomePopularDao homePopularDao;
    public volatile StrapiContentDao strapiContentDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Watches the four tables by name; the two empty maps declare no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "customer_notification", "customer_notification_remote_keys","home_popular","strapi_content");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        OpenHelperDelegate openHelperDelegate = new OpenHelperDelegate(databaseConfiguration, new ConnectivityProvider(this, 14));
        // The configuration's context must be the PocketApp instance; any other Context type
        // throws ClassCastException here, before the helper exists.
        PocketApp pocketApp = (PocketApp)databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(pocketApp, "context");
        // The two false flags keep the file in the normal database directory and stop the helper
        // from deleting it to recover from a failed open.
        return new FrameworkSQLiteOpenHelper(pocketApp, "pocket_customer.db", openHelperDelegate, false, false);
    }



    /**
     * Double-checked lazy creation: an existing DAO is returned without locking; otherwise the
     * null check repeats while holding this, so racing callers build one CustomerNotificationDao
     * and share it.
     */
    @Override
    public final CustomerNotificationDao notificationDao() {
        CustomerNotificationDao customerNotificationDao;
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new CustomerNotificationDao(this);
            }
            customerNotificationDao = this.notificationDao;
        }
        return customerNotificationDao;
    }

    /**
     * Same pattern as notificationDao(); all four accessors lock on this, so first creations run
     * one at a time.
     */
    @Override
    public final NavArgsLazy remoteKeysDao() {
        NavArgsLazy navArgsLazy;
        if (this.remoteKeysDao != null) {
            return this.remoteKeysDao;
        }
        synchronized (this) {
            if (this.remoteKeysDao == null) {
                this.remoteKeysDao = new NavArgsLazy(this);
            }
            navArgsLazy = this.remoteKeysDao;
        }
        return navArgsLazy;
    }

    /**
     * No auto-migrations: a new empty list comes back whatever specs map is passed.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Pairs each of the four DAO classes with an empty list, so none of them requires a type
        // converter.
        HashMap hashMap = new HashMap();
        hashMap.put(CustomerNotificationDao.class, Collections.emptyList());
        hashMap.put(NavArgsLazy.class, Collections.emptyList());
        hashMap.put(HomePopularDao.class, Collections.emptyList());
        hashMap.put(StrapiContentDao.class, Collections.emptyList());
        return hashMap;
    }



    @Override
    public final HomePopularDao homePopularDao() {
        HomePopularDao homePopularDao;
        if (this.homePopularDao != null) {
            return this.homePopularDao;
        }
        synchronized (this) {
            if (this.homePopularDao == null) {
                this.homePopularDao = new HomePopularDao(this);
            }
            homePopularDao = this.homePopularDao;
        }
        return homePopularDao;
    }


    @Override
    public final StrapiContentDao strapiContentDao() {
        StrapiContentDao resourceHolder;
        if (this.strapiContentDao != null) {
            return this.strapiContentDao;
        }
        synchronized (this) {
            if (this.strapiContentDao == null) {
                this.strapiContentDao = new StrapiContentDao(this);
            }
            resourceHolder = this.strapiContentDao;
        }
        return resourceHolder;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction: if any fails, setTransactionSuccessful is
            // skipped and endTransaction rolls every table back.
            beginTransaction();
            db.execSQL("DELETE FROM `customer_notification`");
            db.execSQL("DELETE FROM `customer_notification_remote_keys`");
            db.execSQL("DELETE FROM `home_popular`");
            db.execSQL("DELETE FROM `strapi_content`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even after a failed delete; the full checkpoint moves WAL content into the main
            // file, and the cursor is closed because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction stays open after endTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The schema delegate (provider.ConnectivityProvider) lives outside this class; these hand it
     * RoomDatabase's protected state: the open database, the invalidation tracker and the
     * builder's callbacks.
     */
    public final void onCreated(SupportSQLiteDatabase db) {
        if (this.mCallbacks != null) {
            for (RoomDatabase.Callback callback : this.mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public final void onOpened(SupportSQLiteDatabase db) {
        // The database is stored and the tracker set up before any onOpen callback runs, so a
        // callback that queries or observes tables finds both ready.
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (this.mCallbacks != null) {
            for (RoomDatabase.Callback callback : this.mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public final void onDestructiveMigration(SupportSQLiteDatabase db) {
        if (this.mCallbacks != null) {
            for (RoomDatabase.Callback callback : this.mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
