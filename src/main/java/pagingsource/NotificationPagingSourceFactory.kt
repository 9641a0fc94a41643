package pagingsource

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.DatabaseProvider

/**
 * The notification list's paging source: the cached customer_notification rows of one type (and
 * category, when one is chosen), in the order the remote mediator stored them, read a page at a
 * time by offset. A change to the table invalidates it, so the pager reloads. The kind is the
 * minifier's merge key.
 */
class NotificationPagingSourceFactory(
    private val dataSource: DatabaseProvider,
    private val type: String,
    private val category: String?,
    private val kind: Int,
) : () -> PagingSource<Int, CustomerNotificationDbEntity> {

    override fun invoke(): PagingSource<Int, CustomerNotificationDbEntity> = object : PagingSource<Int, CustomerNotificationDbEntity>() {
        private val observer = object : InvalidationTracker.Observer("customer_notification") {
            override fun onInvalidated(tables: Set<String>) = invalidate()
        }

        init {
            dataSource.database.invalidationTracker.addWeakObserver(observer)
        }

        override fun getRefreshKey(state: PagingState<Int, CustomerNotificationDbEntity>): Int? =
            state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomerNotificationDbEntity> {
            // A prepend key is where the loaded rows start; the page before it ends there.
            val key = params.key ?: 0
            val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
            val offset = if (params is LoadParams.Prepend) key - limit else key
            val rows = withContext(Dispatchers.IO) {
                dataSource.database.query(SimpleSQLiteQuery(
                    "SELECT * FROM customer_notification WHERE type = ? AND (? IS NULL OR category = ?) ORDER BY tableId ASC LIMIT ? OFFSET ?",
                    arrayOf<Any?>(type, category, category, limit, offset)), null).use(::convertRows)
            }
            return LoadResult.Page(rows, if (offset <= 0) null else offset, if (rows.size < limit) null else offset + rows.size)
        }
    }

    private fun convertRows(cursor: Cursor): List<CustomerNotificationDbEntity> {
        val extraDataAdapter = Moshi.Builder().build().adapter(CustomerNotificationDbEntity.ExtraData::class.java)
        fun text(name: String): String? = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        val rows = ArrayList<CustomerNotificationDbEntity>(cursor.count)
        while (cursor.moveToNext()) {
            rows.add(CustomerNotificationDbEntity(
                text("id")!!, text("titleEn")!!, text("messageEn")!!, text("titleMm")!!, text("messageMm")!!,
                text("icon"), text("deepLink")!!, text("extraData")?.let { extraDataAdapter.fromJson(it) },
                text("readAt"), cursor.getInt(cursor.getColumnIndexOrThrow("ratingPopupDisable")), text("createdAt")!!,
                text("type")!!, text("category"), text("detailTitleEn"), text("detailTitleMm"), text("detailMessageEn"),
                text("detailMessageMm"), text("detailDeepLink"), text("detailImage")!!,
                cursor.getInt(cursor.getColumnIndexOrThrow("isChecked")) != 0,
            ).also { it.tableId = cursor.getLong(cursor.getColumnIndexOrThrow("tableId")) })
        }
        return rows
    }
}
