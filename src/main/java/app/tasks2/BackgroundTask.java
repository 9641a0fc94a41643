/*
 * A Callable that opens a named SharedPreferences file in private mode and returns it. Before it
 * returns, if a CustomerMapper was given and the file holds a "people_distinct_id" string, it
 * pairs that id with the mapper record's token in a DistinctIdPayload. It then passes the payload
 * in a message with what = 4 to the dispatcher's worker. Only kind 0 does this work; any other
 * kind returns null.
 */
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

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call(). The single constructor always sets it to 0.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object target;

    public BackgroundTask(Context context, String string, CustomerMapper customerMapper) {
        this.kind = 0;
        this.first = context;
        this.second = string;
        this.target = customerMapper;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Object contextObject = this.first;
                Object nameObject = this.second;
                Object mapperObject = this.target;
                SharedPreferences sharedPreferences = ((Context)contextObject).getSharedPreferences((String)nameObject, 0);
                CustomerMapper customerMapper = (CustomerMapper)mapperObject;
                // A null mapper skips the hand-off, but the preferences are still returned.
                if (customerMapper != null) {
                    String string = sharedPreferences.getString("people_distinct_id", null);
                    // If no id is stored, there is nothing to forward.
                    if (string != null) {
                        // Hand the stored distinct id over to the dispatcher's worker
                        CustomerRecord record = customerMapper.record;
                        DistinctIdPayload payload = new DistinctIdPayload(string, record.token);
                        MessageDispatcher dispatcher = record.dispatcher;
                        // Message.obtain reuses a message from the platform's pool rather than
                        // allocating a new one.
                        Message message = Message.obtain();
                        message.what = 4;
                        message.obj = payload;
                        dispatcher.worker.runMessage(message);
                    }
                }
                // Returned whether or not an id was forwarded.
                return sharedPreferences;
            }
            default:
                // The notification DAO kinds (1 to 4) moved to roomcallable.NotificationUpdateCallable.
                return null;
        }
    }
}
