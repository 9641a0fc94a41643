package provider;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlelio.customer.cache.database.AppDatabase_Impl;

import helper.OpenHelperDelegate;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The schema of AppDatabase (the name is the minifier's): creates and drops the four tables, checks
 * them after a migration, and hands the opened database to AppDatabase_Impl. The version is given
 * by the caller (14).
 */
public final class ConnectivityProvider extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public ConnectivityProvider(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_notification` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `titleEn` TEXT NOT NULL, `messageEn` TEXT NOT NULL, `titleMm` TEXT NOT NULL, `messageMm` TEXT NOT NULL, `icon` TEXT, `deepLink` TEXT NOT NULL, `extraData` TEXT, `readAt` TEXT, `ratingPopupDisable` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT, `detailTitleEn` TEXT, `detailTitleMm` TEXT, `detailMessageEn` TEXT, `detailMessageMm` TEXT, `detailDeepLink` TEXT, `detailImage` TEXT NOT NULL, `isChecked` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `customer_notification_remote_keys` (`repoId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`repoId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_popular` (`tableId` INTEGER NOT NULL, `popularBrand` TEXT, `popularCampaign` TEXT, `popularReward` TEXT, PRIMARY KEY(`tableId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `strapi_content` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `redirectUri` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `order` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + OpenHelperDelegate.IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `customer_notification`");
        db.execSQL("DROP TABLE IF EXISTS `customer_notification_remote_keys`");
        db.execSQL("DROP TABLE IF EXISTS `home_popular`");
        db.execSQL("DROP TABLE IF EXISTS `strapi_content`");
        this.database.onDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        this.database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> notification = new HashMap<>(21);
        notification.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("titleEn", new TableInfo.Column("titleEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("messageEn", new TableInfo.Column("messageEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("titleMm", new TableInfo.Column("titleMm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("messageMm", new TableInfo.Column("messageMm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("deepLink", new TableInfo.Column("deepLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("extraData", new TableInfo.Column("extraData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("readAt", new TableInfo.Column("readAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("ratingPopupDisable", new TableInfo.Column("ratingPopupDisable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("detailTitleEn", new TableInfo.Column("detailTitleEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("detailTitleMm", new TableInfo.Column("detailTitleMm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("detailMessageEn", new TableInfo.Column("detailMessageEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("detailMessageMm", new TableInfo.Column("detailMessageMm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("detailDeepLink", new TableInfo.Column("detailDeepLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("detailImage", new TableInfo.Column("detailImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        notification.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        RoomOpenHelper.ValidationResult result = check(db, new TableInfo("customer_notification", notification, new HashSet<>(0), new HashSet<>(0)));
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> keys = new HashMap<>(3);
        keys.put("repoId", new TableInfo.Column("repoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        keys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        keys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(db, new TableInfo("customer_notification_remote_keys", keys, new HashSet<>(0), new HashSet<>(0)));
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> popular = new HashMap<>(4);
        popular.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        popular.put("popularBrand", new TableInfo.Column("popularBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        popular.put("popularCampaign", new TableInfo.Column("popularCampaign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        popular.put("popularReward", new TableInfo.Column("popularReward", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = check(db, new TableInfo("home_popular", popular, new HashSet<>(0), new HashSet<>(0)));
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> strapi = new HashMap<>(5);
        strapi.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        strapi.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        strapi.put("redirectUri", new TableInfo.Column("redirectUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        strapi.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        strapi.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return check(db, new TableInfo("strapi_content", strapi, new HashSet<>(0), new HashSet<>(0)));
    }

    /** Compares a table as it is in the file with the table the entities expect. */
    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, TableInfo expected) {
        TableInfo existing = TableInfo.read(db, expected.name);
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + expected.name + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
