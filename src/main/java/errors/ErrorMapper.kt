package errors

import com.garlelio.customer.network.config.DataEmptyResponse
import com.garlelio.customer.network.exception.NetworkException
import com.squareup.moshi.Moshi

/**
 * Turns a failure into what the screens show. A NetworkException carries the HTTP code and the
 * error body; the text shown is the body's "message" field, or the exception's own message.
 */
class ErrorMapper {

    private val messageAdapter = Moshi.Builder().build().adapter(DataEmptyResponse::class.java)

    /** The HTTP status of a failed call, or 0 when the failure is not an HTTP answer. */
    fun statusCode(e: Throwable): Int = (e as? NetworkException)?.errorCode ?: 0

    fun code(e: Throwable): Int = statusCode(e)

    fun errorCode(e: Throwable): Int = statusCode(e)

    fun message(e: Throwable): String {
        if (e is NetworkException) {
            val fromBody = try {
                e.errorBody?.let { messageAdapter.fromJson(it) }?.message
            } catch (_: Exception) {
                null
            }
            if (!fromBody.isNullOrEmpty()) return fromBody
            return "HTTP ${e.errorCode}"
        }
        return e.localizedMessage ?: e.toString()
    }

    fun map(e: Throwable): String = message(e)

    operator fun invoke(e: Throwable): String = message(e)

    fun getErrorMessage(e: Throwable): String = message(e)
}
