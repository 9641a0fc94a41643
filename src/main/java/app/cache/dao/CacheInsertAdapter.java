/*
 * Builds and fills the INSERT OR REPLACE statement that Room uses to store one entity. Kind 0
 * writes CustomerNotificationRemoteKeys rows, and any other kind writes StrapiContentEntity rows.
 * Room takes the SQL from createQuery() and then calls bind() once per object, so a row with a
 * conflicting key is replaced rather than added twice.
 */
package app.cache.dao;

import app.content.StrapiContentEntity;

import com.garlelio.customer.cache.database.AppDatabase;

import customer.notification.CustomerNotificationRemoteKeys;

public final class CacheInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Any value other than 0 selects the strapi_content branch, including negative values.
     */
    public final int kind;

    public CacheInsertAdapter(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `customer_notification_remote_keys` (`repoId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
            default:
                // nullif turns a tableId of 0 into NULL; for example, tableId 0 is stored as NULL
                // while tableId 7 is stored as 7.
                return "INSERT OR REPLACE INTO `strapi_content` (`tableId`,`id`,`redirectUri`,`imagePath`,`order`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // The branch taken here must be the same one createQuery() took, or values land in the
        // wrong columns.
        switch (kind) {
            case 0:
                // The cast fails with ClassCastException if this adapter is given an object of the
                // other entity type.
                CustomerNotificationRemoteKeys customerNotificationRemoteKeys = (CustomerNotificationRemoteKeys) obj;
                statement.bindString(1, customerNotificationRemoteKeys.repoId);
                Integer prevKey = customerNotificationRemoteKeys.prevKey;
                // A null key can't be unboxed to int, so it goes to bindNull() instead of bindLong().
                if (prevKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, prevKey.intValue());
                }
                Integer nextKey = customerNotificationRemoteKeys.nextKey;
                if (nextKey == null) {
                    statement.bindNull(3);
                    break;
                } else {
                    statement.bindLong(3, nextKey.intValue());
                    break;
                }
            default:
                StrapiContentEntity strapiContentEntity = (StrapiContentEntity) obj;
                // Placeholder numbers follow the column list in createQuery(): 1 is tableId, 2 is
                // id, 3 is redirectUri, 4 is imagePath and 5 is order.
                statement.bindLong(1, strapiContentEntity.tableId);
                statement.bindLong(2, strapiContentEntity.id);
                statement.bindString(3, strapiContentEntity.redirectUri);
                statement.bindString(4, strapiContentEntity.imagePath);
                Integer order = strapiContentEntity.order;
                if (order == null) {
                    statement.bindNull(5);
                    break;
                } else {
                    statement.bindLong(5, order.intValue());
                    break;
                }
        }
    }
}
