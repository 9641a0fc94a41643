/*
 * Reads and updates the customer_notification table through Room's coroutine helpers, and fetches
 * one notification's details from the network. Each database method takes the DAO from the
 * provider's database cast to AppDatabase, then passes a callable to CoroutinesRoom.execute. Both
 * checked-notification queries bind the same flag and differ only in the mode number given to
 * NotificationQueryCallable, which picks a count or an id list as the result. The paging collector
 * reads the mapper field too.
 */
package com.garlelio.customer.data.feature.notification.repository_impl

import android.os.CancellationSignal
import com.garlelio.customer.cache.database.AppDatabase
import com.garlelio.customer.cache.database.AppDatabase_Impl
import com.garlelio.customer.data.feature.notification.mapper.CustomerNotificationMapper
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import com.garlelio.customer.network.feature.notification.datasource_impl.NotificationNetworkDataSourceImpl
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dao.NotificationQueryCallable
import provider.DatabaseProvider
import roomcallable.NotificationUpdateCallable

class NotificationRepositoryImpl(
    val databaseProvider: DatabaseProvider,
    val networkDataSource: NotificationNetworkDataSourceImpl,
    val mapper: CustomerNotificationMapper
) {
    /**
     * The true argument runs the update inside a transaction, so the change for this id and table
     * is applied as one unit.
     */
    suspend fun executeTransaction(tableName: String, id: String) {
        val dao = (databaseProvider.database as AppDatabase).notificationDao()
        CoroutinesRoom.execute(dao.database as AppDatabase_Impl, true, NotificationUpdateCallable(dao, id, tableName))
    }

    suspend fun countCheckedNotifications(): Int {
        val dao = (databaseProvider.database as AppDatabase).notificationDao()
        // The argument count given to acquire matches the single placeholder; binding 1 restricts
        // the count to checked rows.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(id) from customer_notification WHERE isChecked = ?", 1)
        query.bindLong(1, 1)
        val signal = CancellationSignal()
        // 1 makes the callable read the count result
        val callable = NotificationQueryCallable(dao, query, 1)
        // false runs the read outside a transaction; the cast to Int throws if the callable
        // returns another type.
        return CoroutinesRoom.execute(dao.database as AppDatabase_Impl, false, signal, callable) as Int
    }

    suspend fun getCheckedNotificationIds(): List<String> {
        val dao = (databaseProvider.database as AppDatabase).notificationDao()
        val query = RoomSQLiteQuery.acquire("SELECT id from customer_notification WHERE isChecked = ?", 1)
        query.bindLong(1, 1)
        val signal = CancellationSignal()
        // 0 makes the callable read the id list
        val callable = NotificationQueryCallable(dao, query, 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(dao.database as AppDatabase_Impl, false, signal, callable) as List<String>
    }

    suspend fun getCustomerNotificationDetails(id: String): CustomerNotification {
        // Details bypass the cache and go through the same mapper, so their text follows the
        // current language.
        return networkDataSource.getCustomerNotificationDetails(id).let { mapper.map(it) }
    }
}
