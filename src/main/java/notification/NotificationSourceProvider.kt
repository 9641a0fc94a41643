package notification

import com.garlelio.customer.data.feature.notification.repository_impl.NotificationRepositoryImpl
import com.garlelio.customer.domain.CoroutineUseCase
import com.garlelio.customer.domain.feature.notification.model.NotificationReadAllRequest
import config.ConfigProvider
import request.NotificationReadRequest

/**
 * The notification use cases, merged by the minifier into one class that picks its operation by
 * [kind]: 0 the total/unread/read counts, 1 one notification's details by id, 2 mark every
 * notification of a type and category read (NotificationReadRequest(type, category)), 3 mark all
 * read, 4 mark the selected ids read, 5 mark one notification read
 * (NotificationReadRequest(id, type)).
 */
class NotificationSourceProvider(
    configProvider: ConfigProvider,
    val repository: NotificationRepositoryImpl,
    val kind: Int,
) : CoroutineUseCase<Any?, Any?>(configProvider) {

    override suspend fun run(input: Any?): Any? {
        val dataSource = repository.networkDataSource
        return when (kind) {
            0 -> dataSource.getNotificationCounts()
            1 -> repository.getCustomerNotificationDetails(input as String)
            2 -> {
                val request = input as NotificationReadRequest
                dataSource.markAllAsReadNotifications(request.first.orEmpty(), request.second.orEmpty())
            }
            3 -> dataSource.markAsReadAllNotification()
            4 -> dataSource.markAsReadAllNotifications(input as NotificationReadAllRequest)
            else -> {
                val request = input as NotificationReadRequest
                dataSource.markAsReadSingleNotification(request.first.orEmpty(), request.second.orEmpty())
            }
        }
    }
}
