/*
 * Stand-in (Usercentrics SDK, under the name its request coroutine uses): the SDK's HTTP requests
 * over HttpURLConnection; readResponse reads the status, headers and body (the error body for
 * failures).
 */
package app.http.response

import app.storage.ChatLambdaPair
import java.net.HttpURLConnection

class CartUiState {
    companion object {
        @JvmStatic
        fun readResponse(connection: HttpURLConnection): ChatLambdaPair {
            val status = connection.responseCode
            val stream = if (status in 200..399) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(",") }
            return ChatLambdaPair(status, headers, body)
        }
    }
}
