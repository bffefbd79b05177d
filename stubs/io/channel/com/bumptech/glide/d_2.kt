/*
 * Bridge (an R8-merged static helper class under a minified name): j is Sentry's
 * ClassLoaderUtils.classLoaderOrDefault (the given loader, else the system loader). Other parts
 * call more members of d_2; add them here.
 */
package io.channel.com.bumptech.glide

object d_2 {
    @JvmStatic
    fun j(classLoader: ClassLoader?): ClassLoader = io.sentry.util.ClassLoaderUtils.classLoaderOrDefault(classLoader)
}
