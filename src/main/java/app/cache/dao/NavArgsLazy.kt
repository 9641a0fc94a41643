package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.garlelio.customer.cache.database.AppDatabase_Impl
import customer.notification.CustomerNotificationRemoteKeys

/**
 * Room DAO of the customer_notification_remote_keys table: the page keys the notification remote
 * mediator stores for each loaded notification. The name is the minifier's.
 */
class NavArgsLazy(@JvmField val database: AppDatabase_Impl) {
    @JvmField val insertAdapter = CacheInsertAdapter(database, 0)
    @JvmField val deleteStatement = CacheDeleteStatement(database, 0)

    suspend fun insertAll(keys: List<CustomerNotificationRemoteKeys>) {
        CoroutinesRoom.execute(database, true, DaoQueryCallable(0, this, keys))
    }

    /** The keys stored for one notification id, or null when none are stored. */
    suspend fun getRemoteKeysByRepoId(repoId: String): CustomerNotificationRemoteKeys? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM customer_notification_remote_keys WHERE repoId = ?", 1)
        query.bindString(1, repoId)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), DaoQueryCallable(1, this, query))
            as CustomerNotificationRemoteKeys?
    }

    suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, DaoResultCallable(this, 0))
    }
}
