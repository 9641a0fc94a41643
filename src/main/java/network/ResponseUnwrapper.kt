package network

import com.garlelio.customer.network.exception.NetworkException
import com.garlelio.customer.network.exception.NoContentException
import retrofit2.Response

/**
 * The one place that opens a Retrofit answer. A non-2xx answer throws NetworkException with the
 * raw error body and the HTTP code; a 2xx answer without a body throws NoContentException.
 */
object ResponseUnwrapper {

    @JvmStatic
    fun <T> unwrap(response: Response<T>?): T & Any {
        if (response == null) throw NoContentException()
        if (!response.isSuccessful) {
            throw NetworkException(response.errorBody()?.string(), response.code())
        }
        return response.body() ?: throw NoContentException()
    }

    /** Same as unwrap; the body is the list envelope. */
    @JvmStatic
    fun <T> unwrapList(response: Response<T>?): T & Any = unwrap(response)
}

/** Extension form of [ResponseUnwrapper.unwrap]. */
fun <T> Response<T>?.unwrap(): T & Any = ResponseUnwrapper.unwrap(this)

/** The name the campaign data source calls [unwrap] by. */
fun <T> Response<T>?.unwrapResponse(): T & Any = unwrap()

/** The name the gift data source calls [unwrap] by. */
fun <T> Response<T>?.getResponse(): T & Any = unwrap()

/** Call form of [ResponseUnwrapper.unwrap], for callers that pass the answer in. */
@JvmName("unwrapPassed")
fun <T> unwrap(response: Response<T>?): T & Any = ResponseUnwrapper.unwrap(response)
