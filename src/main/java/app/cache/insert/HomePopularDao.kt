package app.cache.insert

import androidx.room.CoroutinesRoom
import app.cache.dao.CacheDeleteStatement
import app.cache.dao.DaoQueryCallable
import app.cache.dao.DaoResultCallable
import app.content.HomePopularEntity
import com.garlelio.customer.cache.database.AppDatabase_Impl

/** Room DAO of the home_popular table: one row holding the cached popular lists. */
class HomePopularDao(@JvmField val database: AppDatabase_Impl) {
    @JvmField val insertAdapter = MultiEntityInsertionAdapter(this, database, 0)
    @JvmField val deleteStatement = CacheDeleteStatement(database, 2)
    /** Room's converters of this DAO; the insertion adapter reads them and inlines their JSON. */
    @JvmField val converters: Any? = null

    suspend fun insertHomePopout(entity: HomePopularEntity) {
        CoroutinesRoom.execute(database, true, DaoQueryCallable(7, this, entity))
    }

    suspend fun deleteAllHomePopular() {
        CoroutinesRoom.execute(database, true, DaoResultCallable(this, 6))
    }
}
