package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.insert.HomePopularDao;
import app.cache.insert.StrapiContentDao;

import com.garlelio.customer.cache.database.AppDatabase;
import com.garlelio.customer.cache.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

import notification.CustomerNotificationDao;

/**
 * Callable for the DAOs' fixed delete jobs, which take no argument. The kind picks the owner type,
 * as in DaoQueryCallable. These are the Room cases of ResultCallable, moved out of it because the
 * minifier had merged them with library code (kinds 1 to 4, which stay there); the kinds keep
 * their numbers.
 */
public final class DaoResultCallable implements Callable {
    public final int kind;
    public final Object owner;

    public DaoResultCallable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                NavArgsLazy sharedState = (NavArgsLazy) owner;
                AppDatabase appDatabase = (AppDatabase_Impl) sharedState.database;
                SharedSQLiteStatement deleteStatement = (CacheDeleteStatement) sharedState.deleteStatement;
                // The statement is taken before the transaction starts and handed back in the
                // outer finally. It is returned even if beginTransaction() or
                // executeUpdateDelete() throws.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    appDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // setTransactionSuccessful() is reached only when the statement ran
                        // without throwing; endTransaction() still runs from finally.
                        appDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
            case 5:
                StrapiContentDao resourceHolder = (StrapiContentDao) owner;
                AppDatabase appDatabase2 = (AppDatabase_Impl) resourceHolder.source;
                SharedSQLiteStatement deleteStatement2 = (CacheDeleteStatement) resourceHolder.payload;
                SupportSQLiteStatement statement2 = deleteStatement2.acquire();
                try {
                    appDatabase2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        appDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase2.endTransaction();
                    }
                } finally {
                    deleteStatement2.release(statement2);
                }
            case 6:
                HomePopularDao homePopularDao = (HomePopularDao) owner;
                AppDatabase appDatabase3 = (AppDatabase_Impl) homePopularDao.database;
                SharedSQLiteStatement deleteStatement3 = (CacheDeleteStatement) homePopularDao.deleteStatement;
                SupportSQLiteStatement statement3 = deleteStatement3.acquire();
                try {
                    appDatabase3.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        appDatabase3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase3.endTransaction();
                    }
                } finally {
                    deleteStatement3.release(statement3);
                }
            default:
                CustomerNotificationDao customerNotificationDao = (CustomerNotificationDao) owner;
                SharedSQLiteStatement deleteStatement4 = (CacheDeleteStatement) customerNotificationDao.deleteStatement;
                AppDatabase appDatabase4 = (AppDatabase_Impl) customerNotificationDao.database;
                SupportSQLiteStatement statement4 = deleteStatement4.acquire();
                try {
                    appDatabase4.beginTransaction();
                    try {
                        statement4.executeUpdateDelete();
                        appDatabase4.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase4.endTransaction();
                    }
                } finally {
                    deleteStatement4.release(statement4);
                }
        }
    }
}
