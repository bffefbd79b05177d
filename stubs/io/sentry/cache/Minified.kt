/*
 * Bridge (Sentry): the scope cache under its minified names. e_2 is PersistingScopeObserver and b_2
 * EnvelopeCache (the public CacheStrategy); a is the SentryOptions each keeps private (read by
 * reflection); a_2.b is CacheUtils.ensureCacheDir (package-private in Sentry, called by reflection).
 */
package io.sentry.cache

import io.sentry.SentryOptions
import java.io.File
import java.lang.reflect.InvocationTargetException

typealias e_2 = PersistingScopeObserver
typealias b_2 = EnvelopeCache

val PersistingScopeObserver.a: SentryOptions
    get() = PersistingScopeObserver::class.java.getDeclaredField("options").also { it.isAccessible = true }.get(this) as SentryOptions

val EnvelopeCache.a: SentryOptions
    get() = Class.forName("io.sentry.cache.CacheStrategy").getDeclaredField("options").also { it.isAccessible = true }
        .get(this) as SentryOptions

object a_2 {
    /** CacheUtils.store: writes [value] as [fileName] in the cache sub-directory [dirName]. */
    @JvmStatic
    fun <T : Any> d(options: SentryOptions, value: T, dirName: String, fileName: String) =
        CacheUtils.store<T>(options, value, dirName, fileName)

    /** The cache directory's sub-directory [name], created if missing; null when no cache directory is set. */
    @JvmStatic
    fun b(options: SentryOptions, name: String): File? =
        try {
            Class.forName("io.sentry.cache.CacheUtils")
                .getDeclaredMethod("ensureCacheDir", SentryOptions::class.java, String::class.java)
                .also { it.isAccessible = true }
                .invoke(null, options, name) as File?
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
}
