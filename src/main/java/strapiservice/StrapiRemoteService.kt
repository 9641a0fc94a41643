package strapiservice

import com.garlelio.customer.network.config.DataResponse
import com.garlelio.customer.network.feature.strapi.response.StrapiContentResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Strapi v4 CMS (the DI layer calls it StrapiApi), on the second Retrofit instance. Answers are
 * {"data":{"id","attributes":{...}}} for the single type and {"data":[...]} for the collection.
 */
interface StrapiRemoteService {

    @GET("api/ads-splash")
    suspend fun getContent(
        @Query("fields") fields: String,
        @Query("populate") populate: String
    ): Response<DataResponse<StrapiContentResponse?>>

    @GET("api/banners")
    suspend fun getContentList(
        @Query("fields") fields: String,
        @Query("filters[type][\$eq]") type: String,
        @Query("populate") populate: String
    ): Response<DataResponse<List<StrapiContentResponse>?>>
}
