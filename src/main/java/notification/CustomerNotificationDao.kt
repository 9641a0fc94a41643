package notification

import androidx.room.CoroutinesRoom
import app.cache.dao.CacheDeleteStatement
import app.cache.dao.DaoQueryCallable
import app.cache.dao.DaoResultCallable
import app.cache.insert.MultiEntityInsertionAdapter
import com.garlelio.customer.cache.database.AppDatabase_Impl
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity
import notificationdao.MarkReadCallable

/**
 * Room DAO of the customer_notification table. The statements are shared and picked by the
 * callables that run them: deleteStatement clears the table, clearStatement sets readAt of one
 * row, readAllStatement sets readAt of every unread row, checkedStatement sets isChecked of one
 * row and reviewedStatement disables the rating popup of one row.
 */
class CustomerNotificationDao(@JvmField val database: AppDatabase_Impl) {
    @JvmField val insertAdapter = MultiEntityInsertionAdapter(this, database, 1)
    @JvmField val deleteStatement = CacheDeleteStatement(database, 8)
    @JvmField val clearStatement = CacheDeleteStatement(database, 3)
    @JvmField val readAllStatement = CacheDeleteStatement(database, 4)
    @JvmField val checkedStatement = CacheDeleteStatement(database, 5)
    @JvmField val reviewedStatement = CacheDeleteStatement(database, 7)
    /** Room's converters of this DAO; the insertion adapter reads them and inlines their JSON. */
    @JvmField val converters: Any? = null

    suspend fun insertAll(entries: List<CustomerNotificationDbEntity>) {
        CoroutinesRoom.execute(database, true, DaoQueryCallable(9, this, entries))
    }

    suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, DaoResultCallable(this, 7))
    }

    /** Marks the notification's rating as given, so its rating popup is not shown again. */
    suspend fun markReviewed(id: String) {
        CoroutinesRoom.execute(database, true, MarkReadCallable(this, id, 1))
    }
}
