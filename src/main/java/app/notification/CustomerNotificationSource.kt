package app.notification

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The notification list's paging source, as Room generates one for a DAO query returning a
 * PagingSource (room-paging's LimitOffsetPagingSource, which is not served): the rows of
 * sourceQuery read a page at a time by limit and offset. A change to one of the tables
 * invalidates it, so the pager reloads.
 */
class CustomerNotificationSource(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, CustomerNotificationDbEntity>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
    }

    override fun getRefreshKey(state: PagingState<Int, CustomerNotificationDbEntity>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomerNotificationDbEntity> {
        // A prepend key is where the loaded rows start; the page before it ends there.
        val key = params.key ?: 0
        val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        val offset = if (params is LoadParams.Prepend) key - limit else key
        val page = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset", sourceQuery.argCount)
        page.copyArgumentsFrom(sourceQuery)
        val rows = try {
            withContext(Dispatchers.IO) { db.query(page, null).use(::convertRows) }
        } finally {
            page.release()
        }
        return LoadResult.Page(rows, if (offset <= 0) null else offset, if (rows.size < limit) null else offset + rows.size)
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
