package network

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the HTTP stack once for the app: OkHttp with the bearer-token interceptor, Moshi, and
 * the two Retrofit instances (main API and Strapi CMS).
 *
 * Base URLs come from the Java system properties "pocket.api.url" and "pocket.cms.url". The main
 * API base must be the host root, because the service paths mix "/api/..." and "api/...". CMS
 * paths are relative ("api/banners"), so they resolve under the CMS base path.
 *
 * The DI layer calls [retrofit] for retrofitProvider and [cmsRetrofit] for retrofitProvider2.
 */
object NetworkModule {

    const val API_URL_PROPERTY = "pocket.api.url"
    const val CMS_URL_PROPERTY = "pocket.cms.url"
    const val DEFAULT_API_URL = "http://localhost:8080/"
    const val DEFAULT_CMS_URL = "http://localhost:8080/cms/"

    /** The key under which logins store the access token in the AUTH_TOKEN preferences. */
    const val AUTH_TOKEN_KEY = "auth_token"

    fun apiBaseUrl(): String = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL)

    fun cmsBaseUrl(): String = System.getProperty(CMS_URL_PROPERTY, DEFAULT_CMS_URL)

    fun moshi(): Moshi = Moshi.Builder().build()

    /**
     * Adds "Authorization: Bearer <auth_token>" when a token is stored. The preferences are read
     * on every request, so a login or logout takes effect on the next call.
     */
    fun authInterceptor(authPreferences: Lazy<SharedPreferences>): Interceptor = Interceptor { chain ->
        val token = authPreferences.value.getString(AUTH_TOKEN_KEY, null)
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
        if (!token.isNullOrEmpty()) {
            request.header("Authorization", "Bearer $token")
        }
        chain.proceed(request.build())
    }

    fun okHttpClient(authPreferences: Lazy<SharedPreferences>): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authInterceptor(authPreferences))
            .build()

    /** Client for the CMS: no app token is sent there. */
    fun cmsOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    fun retrofit(
        client: OkHttpClient,
        moshi: Moshi = moshi(),
        baseUrl: String = apiBaseUrl()
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /** Main API Retrofit over the auth-token client. */
    @JvmStatic
    fun retrofit(authPreferences: Lazy<SharedPreferences>): Retrofit =
        retrofit(okHttpClient(authPreferences))

    /** Strapi CMS Retrofit. */
    @JvmStatic
    fun cmsRetrofit(): Retrofit = retrofit(cmsOkHttpClient(), moshi(), cmsBaseUrl())
}
