/* What a failed HTTP exchange tells: an HTTP error or a network (I/O) error, with its details. */
package network

interface NetworkFailure {
    fun getReason(): String?

    fun getResponseBody(): String

    fun getResponseBodyType(): String

    fun getStatus(): Int

    fun getUrl(): String

    fun isHttpError(): Boolean

    fun isNetworkError(): Boolean
}
