/*
 * Bridge (Sentry): the scope cache under its minified names. e_2 is PersistingScopeObserver and b_2
 * EnvelopeCache (the public CacheStrategy); a is the SentryOptions each keeps private (read by
 * reflection); a_2.b is CacheUtils.ensureCacheDir (package-private in Sentry, called by reflection).
 */
package io.sentry.cache

import io.sentry.SentryOptions
import java.io.File
import privateaccess.declaredMethod
import privateaccess.readPrivateField
import privateaccess.invokeRethrowing

typealias e_2 = PersistingScopeObserver
typealias b_2 = EnvelopeCache

val PersistingScopeObserver.a: SentryOptions
    get() = readPrivateField(PersistingScopeObserver::class.java, this, "options") as SentryOptions

val EnvelopeCache.a: SentryOptions
    get() = readPrivateField(Class.forName("io.sentry.cache.CacheStrategy"), this, "options") as SentryOptions

object a_2 {
    /** CacheUtils.store: writes [value] as [fileName] in the cache sub-directory [dirName]. */
    @JvmStatic
    fun <T : Any> d(options: SentryOptions, value: T, dirName: String, fileName: String) =
        CacheUtils.store<T>(options, value, dirName, fileName)

    /** The cache directory's sub-directory [name], created if missing; null when no cache directory is set. */
    @JvmStatic
    fun b(options: SentryOptions, name: String): File? =
        declaredMethod(
            Class.forName("io.sentry.cache.CacheUtils"), "ensureCacheDir", SentryOptions::class.java, String::class.java
        )
            .invokeRethrowing(null, options, name) as File?
}
