package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import notification.CustomerNotificationDao;

/**
 * Reads the result of a one-column query on the notification table, picked by kind: 0 reads every
 * row's value as a String (the ids), any other kind reads the first row's value as an Integer (a
 * count, 0 when there is no row). The query is released once it has run.
 */
public final class NotificationQueryCallable implements Callable {
    public final CustomerNotificationDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public NotificationQueryCallable(CustomerNotificationDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = this.dao.database.query(this.query, null);
        try {
            if (this.kind == 0) {
                ArrayList<String> ids = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ids.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
                return ids;
            }
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
