/*
 * Declares Retrofit calls for customer notifications: a paged listing, a single fetch, counts and
 * several mark-as-read variants. Each returns a Retrofit Response wrapping DataResponse,
 * PageResponse or DataEmptyResponse.
 */
package customer.notification2

import com.garlelio.customer.network.config.DataEmptyResponse
import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.config.PageResponse
import com.garlelio.customer.network.feature.notification.request.NotificationReadAllNetworkRequest
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse
import com.garlelio.customer.network.feature.notification.response.NotificationCountsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

interface NotificationApi {
    /**
     * Passing null for notiCategory makes Retrofit leave the category parameter out of the URL,
     * and perPage is sent as limit.
     */
    @GET("api/v2/customer/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("limit") perPage: Int,
        @Query("type") notiType: String,
        @Query("category") notiCategory: String?
    ): Response<DataResponse<PageResponse<CustomerNotificationResponse>>>

    @GET("api/v2/customer/notifications/{id}")
    suspend fun getNotification(
        @Path("id") id: String,
        @Query("type") type: String,
    ): Response<DataResponse<CustomerNotificationResponse>>

    /**
     * This uses the same URL and verb as markAllAsReadByCategory but sends no query parameters.
     */
    @PUT("api/v2/customer/notifications/mark-all-as-read")
    suspend fun markAllNotificationsAsRead(): Response<DataEmptyResponse>

    /**
     * Marks the notifications described in the request body, which the configured converter
     * serializes.
     */
    @PUT("api/v2/customer/notifications/mark-as-read")
    suspend fun markNotificationsAsRead(
        @Body notificationReadAllNetworkRequest: NotificationReadAllNetworkRequest,
    ): Response<DataEmptyResponse>

    /**
     * A null type leaves the query parameter out.
     */
    @PUT("api/v2/customer/notifications/{id}/mark-as-read")
    suspend fun markNotificationAsRead(
        @Path("id") id: String,
        @Query("type") type: String?
    ): Response<DataEmptyResponse>

    /**
     * A null category leaves the parameter out, so only type is sent.
     */
    @PUT("api/v2/customer/notifications/mark-all-as-read")
    suspend fun markAllAsReadByCategory(
        @Query("type") type: String,
        @Query("category") category: String?
    ): Response<DataEmptyResponse>

    @GET("api/v2/customer/notifications/counts")
    suspend fun getNotificationCounts(): Response<DataResponse<NotificationCountsResponse>>
}
