/*
 * Downloads one remote font to the target file and, on success, records its key-to-URL entry in
 * the stored remote font map.
 */
package app.startup2

import io.sentry.instrumentation.file.SentryFileOutputStream
import com.dorravex.model.config.RemoteFont
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class RemoteFontDownloader(
    private val font: RemoteFont,
    private val viewModel: MainViewModel,
    private val targetFile: File,
) {
    suspend fun run() {
        val prefs = viewModel.sharedPreferences
        try {
            URL(font.downloadUrl).openStream().use { input ->
                SentryFileOutputStream.Factory.create(FileOutputStream(targetFile), targetFile).use { output ->
                    input.copyTo(output)
                }
            }

            val current = prefs.getRemoteFonts().toMutableMap()
            // Reached only after the copy completes; any exception, including one from a null key
            // or URL, is printed and leaves the stored map unchanged.
            current[font.key!!] = font.downloadUrl!!
            prefs.setRemoteFonts(current)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
