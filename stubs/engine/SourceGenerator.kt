/*
 * Stand-in (Glide engine internals): a view of Glide's SourceGenerator, the generator that loads a
 * model's source data and then caches it or hands it on. Glide keeps the class, its decode helper
 * and its callback package-private, so the load it waits for, the disk cache strategy, the data
 * slot, the callback and the original key are reached on the generator by reflection.
 */
package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.ModelLoader.LoadData
import privateaccess.declaredField
import privateaccess.declaredMethod
import privateaccess.opened

class SourceGenerator(private val generator: Any) {

    /** The load the generator currently waits for. */
    val loadData: LoadData<*>?
        get() = field("loadData").get(generator) as LoadData<*>?

    /** The generator's decode helper. */
    val helper: DecodeHelper
        get() = DecodeHelper(field("helper").get(generator)!!)

    /** Source data kept to be written to the disk cache on the next pass. */
    var dataToCache: Any?
        get() = field("dataToCache").get(generator)
        set(value) = field("dataToCache").set(generator, value)

    /** Whom the generator reports to (the decode job). */
    val cb: FetcherReadyCallback
        get() = FetcherReadyCallback(field("cb").get(generator)!!)

    /** The key the source data is cached under. */
    val originalKey: Key?
        get() = field("originalKey").get(generator) as Key?

    private fun field(name: String) =
        declaredField(generator.javaClass, name)

    /** Glide's decode helper: the disk cache strategy of the request. */
    class DecodeHelper(private val helper: Any) {
        val diskCacheStrategy: DiskCacheStrategy
            get() = declaredMethod(helper.javaClass, "getDiskCacheStrategy")
                .invoke(helper) as DiskCacheStrategy
    }

    /** The generator's callback: runs the job again, or takes the fetched data or the failure. */
    class FetcherReadyCallback(private val callback: Any) {
        fun reschedule() {
            method("reschedule").invoke(callback)
        }

        fun onDataFetcherReady(sourceKey: Key, data: Any?, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: Key?) {
            method(
                "onDataFetcherReady",
                Key::class.java, Any::class.java, DataFetcher::class.java, DataSource::class.java, Key::class.java,
            ).invoke(callback, sourceKey, data, fetcher, dataSource, attemptedKey)
        }

        fun onDataFetcherFailed(attemptedKey: Key?, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource) {
            method("onDataFetcherFailed", Key::class.java, Exception::class.java, DataFetcher::class.java, DataSource::class.java)
                .invoke(callback, attemptedKey, e, fetcher, dataSource)
        }

        private fun method(name: String, vararg types: Class<*>) =
            Class.forName("com.bumptech.glide.load.engine.DataFetcherGenerator\$FetcherReadyCallback")
                .getMethod(name, *types)
                .opened()
    }
}
