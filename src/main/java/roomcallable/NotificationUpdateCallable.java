package roomcallable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.dao.CacheDeleteStatement;
import app.contextmenu.MiscUtils;

import com.garlelio.customer.cache.database.AppDatabase;
import com.garlelio.customer.cache.database.AppDatabase_Impl;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import notification.CustomerNotificationDao;

/**
 * Runs one of the notification DAO's update jobs picked by kind. Kinds 1 to 3 come from the first
 * constructor, kind 4 from the two-string one; any kind other than 1 to 3 takes the default branch.
 * These are the Room cases of app.tasks2.BackgroundTask, moved out of it because the minifier had
 * merged them with a preferences job (kind 0, which stays there).
 */
public final class NotificationUpdateCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object target;

    public NotificationUpdateCallable(CustomerNotificationDao target, Object arg1, Object arg2, int n) {
        this.kind = n;
        this.target = target;
        this.first = arg1;
        this.second = arg2;
    }

    /**
     * The parameters are stored crosswise: arg2 goes to second and arg1 to first. The default
     * branch binds second at index 1 and first at index 2, so the values bind in the order they
     * are passed here.
     */
    public NotificationUpdateCallable(CustomerNotificationDao target, String arg2, String arg1) {
        this.kind = 4;
        this.target = target;
        this.second = arg2;
        this.first = arg1;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1: {
                CustomerNotificationDao customerNotificationDao = (CustomerNotificationDao)this.target;
                AppDatabase appDatabase2 = (AppDatabase_Impl)customerNotificationDao.database;
                // The delete statement is shared and must be handed back through release whatever
                // happens, so release sits in the outer finally.
                SharedSQLiteStatement cacheDeleteStatement = (CacheDeleteStatement)customerNotificationDao.checkedStatement;
                SupportSQLiteStatement supportSQLiteStatement = cacheDeleteStatement.acquire();
                Object flag = this.first;
                // SQLite has no boolean type, so true binds as 1 and false as 0. first must be a
                // Boolean and second a String, or the casts throw.
                supportSQLiteStatement.bindLong(1, ((Boolean)flag).booleanValue() ? 1 : 0);
                String text = (String)this.second;
                supportSQLiteStatement.bindString(2, text);
                try {
                    appDatabase2.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        appDatabase2.setTransactionSuccessful();
                    }
                    finally {
                        appDatabase2.endTransaction();
                    }
                }
                finally {
                    cacheDeleteStatement.release(supportSQLiteStatement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                StringBuilder stringBuilder = MiscUtils.newBuilder("UPDATE customer_notification SET readAt=? WHERE id IN (");
                Object idValues = this.first;
                // For kind 2, first must be an ArrayList of Strings, not just any List, or this
                // cast throws ClassCastException.
                ArrayList arrayList = (ArrayList)idValues;
                int size = arrayList.size();
                StringUtil.appendPlaceholders(stringBuilder, size);
                stringBuilder.append(")");
                String sql = stringBuilder.toString();
                AppDatabase appDatabase3 = (AppDatabase_Impl)((CustomerNotificationDao)this.target).database;
                // The SQL text depends on the id count, so it is compiled on every call instead of
                // using a shared statement.
                SupportSQLiteStatement statement = appDatabase3.compileStatement(sql);
                Object readAtValue = this.second;
                statement.bindString(1, (String)readAtValue);
                // Index 1 holds readAt, so the ids bind from index 2, one per element in iteration
                // order. For three ids, the ids take indexes 2, 3 and 4.
                int n = 2;
                Iterator iterator = ((Iterable)idValues).iterator();
                while (iterator.hasNext()) {
                    String s = (String)iterator.next();
                    statement.bindString(n, s);
                    ++n;
                }
                appDatabase3.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    appDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    appDatabase3.endTransaction();
                }
            }
            case 3: {
                // Same as kind 2, except first may be any List, and the flag at index 1 binds as 1
                // or 0.
                StringBuilder stringBuilder = MiscUtils.newBuilder("UPDATE customer_notification SET isChecked= ? WHERE id IN (");
                Object idValues = this.first;
                List list = (List)idValues;
                int size = list.size();
                StringUtil.appendPlaceholders(stringBuilder, size);
                stringBuilder.append(")");
                String sql = stringBuilder.toString();
                AppDatabase appDatabase3 = (AppDatabase_Impl)((CustomerNotificationDao)this.target).database;
                SupportSQLiteStatement statement = appDatabase3.compileStatement(sql);
                Object checkedValue = this.second;
                statement.bindLong(1, ((Boolean)checkedValue).booleanValue() ? 1 : 0);
                int n = 2;
                Iterator iterator = ((Iterable)idValues).iterator();
                while (iterator.hasNext()) {
                    String s = (String)iterator.next();
                    statement.bindString(n, s);
                    ++n;
                }
                appDatabase3.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    appDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    appDatabase3.endTransaction();
                }
            }
            default: {
                // Reached for kind 4 and for any kind above 4. second binds at index 1 and first
                // at index 2, and both must be Strings.
                CustomerNotificationDao customerNotificationDao3 = (CustomerNotificationDao)this.target;
                AppDatabase appDatabase4 = (AppDatabase_Impl)customerNotificationDao3.database;
                SharedSQLiteStatement cacheDeleteStatement3 = (CacheDeleteStatement)customerNotificationDao3.clearStatement;
                SupportSQLiteStatement supportSQLiteStatement3 = cacheDeleteStatement3.acquire();
                Object secondValue = this.second;
                supportSQLiteStatement3.bindString(1, (String)secondValue);
                String firstValue = (String)this.first;
                supportSQLiteStatement3.bindString(2, firstValue);
                try {
                    appDatabase4.beginTransaction();
                    try {
                        supportSQLiteStatement3.executeUpdateDelete();
                        appDatabase4.setTransactionSuccessful();
                    }
                    finally {
                        appDatabase4.endTransaction();
                    }
                }
                finally {
                    cacheDeleteStatement3.release(supportSQLiteStatement3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
