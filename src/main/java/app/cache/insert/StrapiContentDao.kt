package app.cache.insert

import androidx.room.CoroutinesRoom
import app.cache.dao.CacheDeleteStatement
import app.cache.dao.CacheInsertAdapter
import app.cache.dao.DaoQueryCallable
import app.cache.dao.DaoResultCallable
import app.content.StrapiContentEntity
import com.garlelio.customer.cache.database.AppDatabase_Impl

/**
 * Room DAO of the strapi_content table (the home banners). Its constructor was merged into
 * ResourceHolder by the minifier, under kind 0; the field names are the ones the callables read:
 * source is the database, extra the insert adapter, payload the delete statement.
 */
class StrapiContentDao(@JvmField val source: AppDatabase_Impl) {
    @JvmField val extra = CacheInsertAdapter(source, 1)
    @JvmField val payload = CacheDeleteStatement(source, 1)

    suspend fun insertHomeBannerCollection(entities: List<StrapiContentEntity>) {
        CoroutinesRoom.execute(source, true, DaoQueryCallable(5, this, entities))
    }

    suspend fun deleteAllStrapiContent() {
        CoroutinesRoom.execute(source, true, DaoResultCallable(this, 5))
    }
}
