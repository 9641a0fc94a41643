package provider

import com.garlelio.customer.cache.database.AppDatabase
import customer.notification2.NotificationApi
import notificationmapper.NotificationEntityMapper

/**
 * The notification list's data source: the database that caches the pages, the API the remote
 * mediator loads them from, the mapper from stored rows to notification entities, and the local
 * store handed to the mediator.
 */
class DatabaseProvider(
    @JvmField val database: AppDatabase,
    @JvmField val remoteSource: NotificationApi,
    @JvmField val mapper: NotificationEntityMapper,
    @JvmField val localStore: Any?
)
