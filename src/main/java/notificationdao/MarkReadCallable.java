package notificationdao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelio.customer.cache.database.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

import notification.CustomerNotificationDao;

/**
 * Runs one of the notification DAO's single-value updates, picked by kind: 0 stamps readAt on
 * every unread notification with the given time, any other kind disables the rating popup of the
 * notification with the given id.
 */
public final class MarkReadCallable implements Callable {
    public final CustomerNotificationDao dao;
    public final String value;
    public final int kind;

    public MarkReadCallable(CustomerNotificationDao dao, String value, int kind) {
        this.dao = dao;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.dao.database;
        SharedSQLiteStatement shared = this.kind == 0 ? this.dao.readAllStatement : this.dao.reviewedStatement;
        // The shared statement is handed back through release whatever happens.
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindString(1, this.value);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
