/*
 * Bridge (Lottie): the network cache's steps its caller names (package-private/private there, by
 * reflection): writeTempCacheFile, parentDir, and NetworkCache.filenameForUrl (through the value
 * NetworkCache, imported beside the class); Logger.debug()/warning(message) are Lottie's logger
 * calls (debug messages dropped by R8, warnings to Lottie's logger).
 */
package lottiebridge

import com.airbnb.lottie.network.FileExtension
import com.airbnb.lottie.network.NetworkCache
import java.io.File
import java.io.InputStream
import privateaccess.declaredMethod

fun NetworkCache.writeTempCacheFile(url: String, stream: InputStream?, extension: FileExtension): File =
    declaredMethod(
        NetworkCache::class.java, "writeTempCacheFile", String::class.java, InputStream::class.java,
        FileExtension::class.java
    ).invoke(this, url, stream, extension) as File

fun NetworkCache.parentDir(): File =
    declaredMethod(NetworkCache::class.java, "parentDir").invoke(this) as File

object NetworkCacheSteps {
    fun filenameForUrl(url: String, extension: FileExtension, isTemp: Boolean): String =
        declaredMethod(
            NetworkCache::class.java, "filenameForUrl", String::class.java, FileExtension::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, url, extension, isTemp) as String
}

val NetworkCache: NetworkCacheSteps get() = NetworkCacheSteps

fun logging.Logger.Companion.debug() {
}

fun logging.Logger.Companion.warning(message: String) = com.airbnb.lottie.utils.Logger.warning(message)
