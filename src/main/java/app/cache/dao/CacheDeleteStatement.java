/*
 * Supplies the SQL for one shared Room statement chosen by kind: kinds 0 to 2 empty a table, 3 to
 * 7 update customer_notification rows, and any other value empties customer_notification. Room
 * compiles this text and reuses the statement, so callers bind the placeholders before each run.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;

import com.garlelio.customer.cache.database.AppDatabase;

public final class CacheDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public CacheDeleteStatement(AppDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Placeholder order: kinds 3 and 5 bind the new value and then the id, kinds 4 and 6 bind
        // only the value, and kind 7 binds only the id.
        switch (kind) {
            case 0:
                return "DELETE FROM customer_notification_remote_keys";
            case 1:
                return "DELETE FROM strapi_content";
            case 2:
                return "DELETE FROM home_popular";
            case 3:
                return "UPDATE customer_notification SET readAt=? WHERE id = ?";
            case 4:
                return "UPDATE customer_notification SET readAt=? WHERE readAt is null";
            case 5:
                return "UPDATE customer_notification SET isChecked= ? WHERE id = ?";
            case 6:
                return "UPDATE customer_notification set isChecked = ?";
            case 7:
                return "UPDATE customer_notification SET ratingPopupDisable=1 WHERE id = ?";
            default:
                return "DELETE FROM customer_notification";
        }
    }
}
