package mu.sekolah.android.network

import retrofit2.Response
import retrofit2.Retrofit

/**
 * A failed API call: what kind of failure it was, the request url and, for an HTTP error, the
 * response and the Retrofit that made it.
 */
class ApiException(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val type: Type,
    cause: Throwable?,
    val retrofit: Retrofit?
) : RuntimeException(message, cause) {

    enum class Type {
        NETWORK, HTTP, UNEXPECTED
    }
}
