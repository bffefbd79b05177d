/*
 * The prefetched values under the name SwitchedLambda (kind 4) reads them by: app.di's
 * PrefetchRepository, its `source` the store, the store's `delegate` its cache, `read()` a
 * snapshot of the cache (as HomeDeferredAction reads it).
 */
package prefetch

import android.util.LruCache

typealias PrefetchRepository = app.di.PrefetchRepository

val app.di.PrefetchRepository.source: app.di.PrefetchRepository.Store get() = store

val app.di.PrefetchRepository.Store.delegate: LruCache<String, Any> get() = cache

fun LruCache<String, Any>.read(): Map<String, Any> = snapshot()
