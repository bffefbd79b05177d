/*
 * Stand-in (Sentry Spotlight): io.sentry.SpotlightIntegration moved out of the served sentry 8.55
 * jar and its artifact (sentry-spotlight) is not served. Written from its only caller
 * (app.dispatch3.TaskRunner kind 12): the options it was registered with (a, null before
 * registration), its logger (b), f = createConnection(url) (a gzip envelope POST, 1 s timeouts, as
 * the Sentry integration opens it) and c = closeAndDisconnect(connection).
 */
package io.sentry

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class SpotlightIntegration(val a: SentryOptions?, val b: ILogger) {

    companion object {
        @JvmStatic
        fun f(url: String?): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.readTimeout = 1000
            connection.connectTimeout = 1000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Encoding", "gzip")
            connection.setRequestProperty("Content-Type", "application/x-sentry-envelope")
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Connection", "close")
            connection.connect()
            return connection
        }

        @JvmStatic
        fun c(connection: HttpURLConnection) {
            try {
                connection.inputStream.close()
            } catch (ignored: IOException) {
            } finally {
                connection.disconnect()
            }
        }
    }
}
