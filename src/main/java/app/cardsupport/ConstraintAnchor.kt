/*
 * What the TaskRunners hand their work to: built over a context, it keeps the executor session
 * payloads are posted on and the activity delegate whose host takes app-event listeners
 * (dispatch2 kind 22 and its else branch). Written from those callers.
 */
package app.cardsupport

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class ConstraintAnchor(val context: Context?) {

    /** Runs the posts one after another. */
    @JvmField
    var executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmField
    var delegate: Any? = null

    /** What player events are reported to (dispatch3 kind 0). */
    @JvmField
    var target: Any? = null

    /**
     * The data source a media extraction reads (app.media.source.ExtractionLoadable): R8 merged
     * that wrapper (StatsDataSource) into this class. Null for the other roles.
     */
    @JvmField
    var upstream: Any? = null

    constructor(upstream: app.upstream.DataSource) : this(null as Context?) {
        this.upstream = upstream
    }

    /** Opens the upstream source at [dataSpec]: the bytes that can be read, or -1. */
    @Throws(java.io.IOException::class)
    fun open(dataSpec: app.upstream.DataSpec): Long = (upstream as app.upstream.DataSource).open(dataSpec)

    @Throws(java.io.IOException::class)
    fun close() {
        (upstream as app.upstream.DataSource).close()
    }
}
