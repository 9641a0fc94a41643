package app.tasks2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.dao.CacheDeleteStatement;
import app.contextmenu.MiscUtils;
import app.notifications.CustomerNotificationDao;

import com.google.android.gms.internal.measurement.t1_2;
import com.garlelio.customer.cache.database.AppDatabase;
import com.garlelio.customer.cache.database.AppDatabase_Impl;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of several database or preference jobs picked by kind. Kinds 1 to 3 come from the first
 * constructor. Kind 0 comes from the Context constructor, and kind 4 from the two-string one. Any
 * kind other than 0 to 3 takes the default branch.
 */
public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object target;

    public BackgroundTask(CustomerNotificationDao target, Object arg1, Object arg2, int n) {
        this.kind = n;
        this.target = target;
        this.first = arg1;
        this.second = arg2;
    }

    public BackgroundTask(Context context, String string, CustomerMapper customerMapper) {
        this.kind = 0;
        this.first = context;
        this.second = string;
        this.target = customerMapper;
    }

    /**
     * The parameters are stored crosswise: arg2 goes to second and arg1 to first. The default
     * branch binds second at index 1 and first at index 2, so the values bind in the order they
     * are passed here.
     */
    public BackgroundTask(CustomerNotificationDao target, String arg2, String arg1) {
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
                SharedSQLiteStatement cacheDeleteStatement = (CacheDeleteStatement)customerNotificationDao.deleteStatement;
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
                t1_2.d(stringBuilder, size);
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
                t1_2.d(stringBuilder, size);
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
            case 0: {
                Object contextObject = this.first;
                Object nameObject = this.second;
                Object mapperObject = this.target;
                // Mode 0 opens the private preferences file under the given name. The preferences
                // are returned even when no message is sent.
                SharedPreferences sharedPreferences = ((Context)contextObject).getSharedPreferences((String)nameObject, 0);
                CustomerMapper customerMapper = (CustomerMapper)mapperObject;
                // A message goes out only when a mapper is given and a distinct id is already
                // stored. Otherwise this branch only opens the preferences.
                if (customerMapper != null) {
                    String string = sharedPreferences.getString("people_distinct_id", null);
                    if (string != null) {
                        // Hand the stored distinct id over to the dispatcher's worker
                        CustomerRecord record = customerMapper.record;
                        DistinctIdPayload payload = new DistinctIdPayload(string, record.token);
                        MessageDispatcher dispatcher = record.dispatcher;
                        // Message.obtain reuses a pooled Message. Code 4 tells the worker that obj
                        // is a DistinctIdPayload.
                        Message message = Message.obtain();
                        message.what = 4;
                        message.obj = payload;
                        dispatcher.worker.runMessage(message);
                    }
                }
                return sharedPreferences;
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
