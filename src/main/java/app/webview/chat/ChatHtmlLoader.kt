/*
 * load must run in a coroutine. The download, the file write and the read-back run on
 * Dispatchers.IO, while the file deletion and the callback run on the caller's context once that
 * block returns.
 */
package app.webview.chat

import app.dispatch.ActionLambda
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the chat HTML page into a temporary file, reads it back, deletes the file
 * and hands the HTML to the callback; the callback gets null when anything fails.
 */
class ChatHtmlLoader(
    private val cacheFile: File,
    private val onHtmlLoaded: ActionLambda
) {

    suspend fun load() {
        val html = try {
            val page = withContext(Dispatchers.IO) {
                val url = URL("https://chat.digitalgenius.com/chatSDKResources/index.html")
                val connection = url.openStream()
                connection.use {
                    val output = FileOutputStream(cacheFile)
                    val fos = output
                    try {
                        // readBytes holds the whole page in memory before writing it, and the
                        // finally closes the file even when the write fails.
                        fos.write(connection.readBytes())
                    } finally {
                        fos.close()
                    }
                }
                val data = cacheFile.readText()
                data
            }
            cacheFile.delete()
            page
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        onHtmlLoaded.invoke(html)
    }
}
