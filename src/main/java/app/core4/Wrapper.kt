/*
 * Groups many unrelated callback and helper roles into one class whose behavior depends on which
 * constructor built it. Each constructor sets a numeric kind tag and fills the two untyped slots,
 * primary and secondary, and every method casts those slots to the types it expects. A method only
 * works on an instance built for its role; on any other kind its casts fail with
 * ClassCastException or NullPointerException. The roles are task and listener callbacks,
 * transport-stream association-table parsing, relaying data-fetch results, decoding JSON response
 * bodies, opening a database under locks, a chained JSON writer, counting lost events for client
 * reports, layout node sets, executors and bitmap loading.
 */
package app.core4

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import clientreports.ClientReportStorage as t_2
import androidx.room.y_2
import bits.ParsableBitArray
import bytes.ByteArrayReader
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import com.pelteno.insider.G_2
import com.pelteno.insider.O_2
import com.pelteno.insider.X_2
import dates.DateUtils
import engine.SourceGenerator
import envelopes.SentryEnvelope
import androidx.media3.extractor.ExtractorOutput
import okhttp3.ResponseBody
import images.CacheStrategy
import images.ImageCache
import imaging.BitmapLoader
import com.bumptech.glide.load.data.DataFetcher
import io.channel.com.google.gson.Gson
import io.channel.com.google.gson.JsonIOException
import io.channel.com.google.gson.TypeAdapter
import io.sentry.DataCategory
import io.sentry.ILogger
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryItemType
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.ObjectWriter as X0_2
import io.sentry.clientreport.ClientReport
import clientreports.ClientReportKey
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.DiscardedEvent
import io.sentry.clientreport.IClientReportRecorder
import io.sentry.util.LazyEvaluator
import io.sentry.vendor.gson.stream.JsonWriter
import java.io.Writer
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import jsonreading.JsonTokenReader
import layout.DepthSortedSet
import layout.LayoutNode
import layout.NodeSortedSet
import locking.ExclusiveLock
import lockerrors.LockFailureHandler
import logging.Logger
import messagingitems.ResponseOption
import messagingstate.ResponseOptionListener
import messagingstate.ResponseOptionsState
import com.bumptech.glide.load.model.ModelLoader.LoadData
import okhttp3.Request
import okhttp3.Response
import opening.ConnectionOpener
import pending.PendingTasks
import pmt.PmtReader
import readers.SourceReader
import app.core.SdkInstance
import selection.SelectionSource
import selection.SelectionSupport
import io.sentry.JsonObjectSerializer
import solver.PriorityGoalRow
import solver.SolverVariable
import sqlite.SQLiteConnection
import sqlite.SQLiteDriver
import support.ResponseConverter
import timestamps.TimestampAdjuster
import trackids.TrackIdGenerator
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.SectionReader
import androidx.media3.extractor.ts.TsExtractor
import vectors.ObjectVector
import zendesk.classic.messaging.ui.ResponseOptionsView
import com.google.gson.stream.JsonToken
import jsonreading.h
import readers.charset
import readers.reader
import installations.fidListeners
import gsonwriter.beforeValue
import gsonwriter.deferredName
import gsonwriter.e
import gsonwriter.lenient
import gsonwriter.out
import gsonwriter.separator
import gsonwriter.stack
import gsonwriter.stackSize
import gsonwriter.string
import gsonwriter.writeDeferredName
import ts.mode
import ts.remainingPmts
import ts.tsPayloadReaders
import solver.goalStrengthVector
import locking.databaseConfiguration
import locking.databaseConfigured
import locking.databaseInitializing

/**
 * The kind tag is fixed at construction, while primary and secondary stay mutable so that
 * constructor bodies can replace the placeholder values passed to the primary constructor. Only
 * toString reads kind; every other method depends on the slot contents alone.
 */
class Wrapper(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : OnCompleteListener<Any?>,
    ResponseOptionListener, DataFetcher.DataCallback<Any?>, SQLiteDriver, SectionPayloadReader,
    Continuation<Any?, Any?>, G_2, FidListenerHandle, X0_2, IClientReportRecorder, ResponseConverter {

    // Stores the two values in reverse order.
    constructor(kind: Int, secondaryValue: Any?, primaryValue: Any?, swapped: Boolean) : this(kind, primaryValue, secondaryValue)

    // --- Constructors ---
    constructor(view: View) : this(0, view, null) {
        // The input method manager is created on first access from the view's context. Because
        // LazyThreadSafetyMode.NONE does no locking, inputMethodManager() must be called from a
        // single thread.
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (this@Wrapper.primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Kind 7 keeps the support value derived from the source, with the track array beside it.
     */
    constructor(source: SelectionSource, tracks: IntArray) : this(7, SelectionSupport.from(source), tracks)

    /**
     * Kind 2 leaves primary null and stores the row in secondary.
     */
    constructor(row: PriorityGoalRow) : this(2, null, row)

    /**
     * The response may be null, for example when a request has not yet been answered.
     */
    constructor(request: Request, response: Response?) : this(11, request, response)

    constructor(attrName: String, attrValue: String) : this(3, attrName, attrValue)

    /**
     * Kind 19 pairs a JsonWriter over the given Writer, held in primary, with a serializer limited
     * to maxDepth nested levels, held in secondary. The value, name and object methods below drive
     * them.
     */
    constructor(out: Writer, maxDepth: Int) : this(19, JsonWriter(out), JsonObjectSerializer(maxDepth))

    /**
     * The ImageCache is built from the same SdkInstance, so getBitmap logs through both.
     */
    constructor(sdkInstance: SdkInstance) : this(23, sdkInstance, ImageCache(sdkInstance))

    /**
     * Captures the thread that calls the constructor, not the thread that later uses the wrapper.
     */
    constructor(value: Any?) : this(24, Thread.currentThread(), value)

    /**
     * The 4-byte scratch buffer matches the 4-byte program entries that consume reads one at a
     * time.
     */
    constructor(extractor: TsExtractor) : this(15, ParsableBitArray(ByteArray(4), 4), extractor)

    /**
     * Both arrays are sized from colors, so offsets must have at least as many entries; a shorter
     * offsets list throws IndexOutOfBoundsException inside the loop.
     */
    constructor(colors: ArrayList<Int>, offsets: ArrayList<Float>) : this(9, IntArray(colors.size), FloatArray(colors.size)) {
        for (i in 0 until (primary as IntArray).size) {
            (primary as IntArray)[i] = colors[i]
            (secondary as FloatArray)[i] = offsets[i]
        }
    }

    /**
     * Two colors are spread over the whole range, at offsets 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : this(9, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f))

    /**
     * The center color sits halfway between the other two, at offset 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) :
        this(9, intArrayOf(startColor, centerColor, endColor), floatArrayOf(0.0f, 0.5f, 1.0f))

    // --- Infrastructure/sentry/store constructors ---

    constructor(options: SentryOptions) : this(20, t_2(0.toByte(), 17), options)

    /**
     * The argument order is reversed in storage: the wrapped driver goes into primary and the
     * connection manager into secondary, which is where open reads it.
     */
    constructor(connectionManager: y_2, actual: SQLiteDriver) : this(14, actual, connectionManager)

    constructor(kind: Int) : this(kind, null, null) {
        // Only kinds 13, 21 and 25 have their own layouts; every other kind falls through to the
        // pair of depth-sorted sets used by add and isNotEmpty.
        when (kind) {
            13 -> {
                // Kind 13 holds a vector with 16 initial slots for references, paired with the
                // queue that such references can be registered on.
                primary = ObjectVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            21 -> { /* nothing to hold */ }
            25 -> {
                // Kind 25 backs execute with a cached pool, so tasks may run in parallel, and
                // backs submit with a single thread, so submitted tasks run one at a time in
                // submission order.
                primary = Executors.newCachedThreadPool()
                secondary = Executors.newSingleThreadExecutor()
            }
            else -> {
                // primary serves as the lookahead set and secondary as the main set.
                primary = DepthSortedSet(0.toByte(), 0)
                secondary = DepthSortedSet(0.toByte(), 0)
            }
        }
    }

    // --- Task callbacks ---
    override fun onComplete(task: Task<Any?>) {
        // Removing the completed task's source under the registry's lock keeps the sources
        // collection consistent with other code that holds the same lock.
        val registry = primary as PendingTasks
        val source = secondary as TaskCompletionSource<*>
        synchronized(registry.lock) {
            registry.sources.remove(source)
        }
    }

    // --- Identity callback ---
    override fun k(items: String?) {
        // A null or empty string is not forwarded; instead the retry_identity_request flag is
        // saved as true through apply, which writes asynchronously.
        if (items != null && items.length > 0) {
            (primary as O_2).b(items)
        } else {
            (secondary as X_2).n.edit().putBoolean("retry_identity_request", true).apply()
        }
    }

    // --- Section reading (program association table) ---
    override fun consume(sectionData: ByteArrayReader) {
        // The association table has table id 0. Its remaining header is skipped, and every
        // following 4-byte entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
        val extractor = secondary as TsExtractor
        val readers = extractor.tsPayloadReaders
        val scratch = primary as ParsableBitArray
        if (sectionData.readUnsignedByte() == 0) {
            sectionData.skipBytes(7)
            // Worked example: with 12 bytes left after the header, the loop reads 3 entries. Any
            // trailing bytes that do not fill a full 4-byte entry are ignored.
            val programCount = sectionData.bytesLeft() / 4
            for (i in 0 until programCount) {
                sectionData.readBytes(scratch.data, 0, 4)
                scratch.setPosition(0)
                val programNumber = scratch.readBits(16)
                scratch.skipBits(3)
                // Program number 0 does not describe a program, so its PID is skipped and no
                // reader is registered for it.
                if (programNumber == 0) {
                    scratch.skipBits(13)
                } else {
                    val pid = scratch.readBits(13)
                    // Each program's PID gets a section reader for its program map. The remaining
                    // counter grows by one per new PID, so that many program maps are expected to
                    // follow.
                    if (readers.get(pid) == null) {
                        readers.put(pid, SectionReader(PmtReader(extractor, pid)))
                        extractor.remainingPmts++
                    }
                }
            }
            // Outside mode 2 the association table reader is no longer needed.
            if (extractor.mode != 2) {
                // PID 0 is the association table's own PID, so removing it means later packets on
                // that PID are no longer parsed.
                readers.remove(0)
            }
        }
    }

    // Nothing to set up before reading the association table.
    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {}

    // --- Response option selection ---
    override fun onOptionSelected(option: ResponseOption) {
        (secondary as ResponseOptionsView).a.submitList(Collections.singletonList(option))
        (primary as ResponseOptionsState).listener.onOptionSelected(option)
    }

    // --- Data fetcher callbacks ---
    override fun onDataReady(data: Any?) {
        // The callback is handled only if the generator's current load is this exact LoadData
        // instance. Results from a load that has since been replaced are dropped without notice.
        val generator = SourceGenerator(secondary!!)
        val loadData = primary as LoadData<*>
        val current = generator.loadData
        if (current != null && current === loadData) {
            val strategy = generator.helper.diskCacheStrategy
            // Cacheable non-null data is held in dataToCache and the job is rescheduled, so it is
            // written to the cache on a later pass instead of being delivered now. Null data or
            // data that cannot be cached goes straight to the callback.
            if (data != null && strategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                generator.dataToCache = data
                generator.cb.reschedule()
                return
            }
            val callback = generator.cb
            val sourceKey = loadData.sourceKey
            val fetcher = loadData.fetcher
            callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), generator.originalKey)
        }
    }

    /**
     * The same identity check as onDataReady applies, so a failure from a replaced load is
     * ignored. Failures are reported under the original key.
     */
    override fun onLoadFailed(e: Exception) {
        val generator = SourceGenerator(secondary!!)
        val loadData = primary as LoadData<*>
        val current = generator.loadData
        if (current != null && current === loadData) {
            val callback = generator.cb
            val originalKey = generator.originalKey
            val fetcher = loadData.fetcher
            callback.onDataFetcherFailed(originalKey, e, fetcher, fetcher.getDataSource())
        }
    }

    // --- Response body conversion ---
    override fun convert(value: Any?): Any? {
        // The decoding reader is built once and stored on the body, so a later conversion of the
        // same body reuses it instead of building a second one.
        val body = value as ResponseBody
        val gson = primary as Gson
        var reader = body.reader
        if (reader == null) {
            val source = body.source()
            val contentType = body.contentType()
            // Charset selection: if the content type names a supported charset, that charset is
            // used. A missing content type, a missing charset name or an unsupported name leaves
            // UTF-8.
            var charset: Charset = StandardCharsets.UTF_8
            if (contentType != null) {
                try {
                    val charsetName = contentType.charset
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName)
                    }
                } catch (ignored: IllegalArgumentException) {
                    // Unsupported charset names fall back to UTF-8.
                }
            }
            reader = SourceReader(source, charset, 1)
            body.reader = reader
        }
        val jsonReader = JsonTokenReader(reader)
        // The JSON reader takes the strictness setting from the Gson instance.
        jsonReader.strictness = gson.h
        val result: Any?
        try {
            result = (secondary as TypeAdapter<*>).read(jsonReader)
            // 10 is the end-of-document token.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                // Trailing content after a complete value is rejected; for example, a body of two
                // objects in a row fails here.
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } finally {
            // The body is closed on every path, including when the adapter throws or the
            // trailing-content check fails.
            body.close()
        }
        return result
    }

    // --- Sign-in continuation ---
    override fun then(task: Task<Any?>): Any? {
        val auth = secondary as FirebaseAuth
        // A failed task passes its exception on as a failed task. checkNotNull throws if the task
        // failed without an exception.
        if (!task.isSuccessful()) {
            return Tasks.forException<Any?>(
                Preconditions.checkNotNull(task.getException())
            )
        }
        // On success, the token from the GetTokenResult is sent on together with the string in
        // primary and the provider id apple.com. checkNotNull throws if the token is null.
        return FirebaseAuth.zzc(auth)
            .zza(
                primary as String?,
                Preconditions.checkNotNull(
                    (task.getResult() as GetTokenResult).token
                ),
                "apple.com",
                FirebaseAuth.zzf(auth)
            )
    }

    // --- Listener handle ---
    override fun unregister() {
        // The FirebaseInstallations instance's monitor is held while the listener in primary is
        // removed from its set.
        synchronized(secondary as FirebaseInstallations) {
            (secondary as FirebaseInstallations).fidListeners.remove(primary as FidListener)
        }
    }

    // --- Database driver ---
    override fun open(fileName: String): SQLiteConnection {
        val connectionManager = secondary as y_2
        var databasePath = fileName
        // The special name :memory: is passed through as is. Any other name is turned into an
        // absolute database path, so the string app.db becomes that database's full file path.
        if (databasePath != ":memory:") {
            databasePath = connectionManager.databaseConfiguration.context.getDatabasePath(databasePath).absolutePath
        }
        // File locking is requested only for on-disk databases, and only when neither flag a nor
        // flag b on the connection manager is set.
        val lock = ExclusiveLock(
            databasePath,
            !connectionManager.databaseConfigured && !connectionManager.databaseInitializing && databasePath != ":memory:"
        )
        val onLocked = ConnectionOpener(connectionManager, this, databasePath, 17)
        val onLockError = LockFailureHandler(databasePath, 7)
        val threadLock = lock.threadLock
        // Locks are taken in a fixed order: the thread lock first, then the file lock. The finally
        // blocks release them in reverse order, closing the file channel and then unlocking the
        // thread lock.
        threadLock.lock()
        val fileLock = lock.fileLock
        try {
            try {
                fileLock?.lock()
            } catch (error: Throwable) {
                // A failure to take the file lock goes to the failure handler first, and the
                // thread lock is still released by the outer finally.
                onLockError.invoke(error)
                throw NullPointerException()
            }
            try {
                // The connection is opened while both locks are held. The file lock is dropped as
                // soon as the open returns or throws.
                return onLocked.invoke() as SQLiteConnection
            } finally {
                // Releases the file lock by closing its channel.
                if (fileLock != null) {
                    val channel = fileLock.lockChannel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            // lockChannel is cleared even if close throws, so the channel is never
                            // closed a second time.
                            fileLock.lockChannel = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    // --- JSON object writing ---
    override fun value(d: Double): Wrapper {
        val writer = primary as JsonWriter
        writer.writeDeferredName()
        // NaN and infinite values are allowed only in lenient mode. Any pending name is written
        // before the check, so a rejected value can leave a name with no value after it.
        if (!writer.lenient && (d.isNaN() || d.isInfinite())) {
            throw IllegalArgumentException("Numeric values must be finite, but was $d")
        }
        writer.beforeValue()
        writer.out.append(d.toString())
        return this
    }

    override fun value(l: Long): Wrapper {
        val writer = primary as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.write(l.toString())
        return this
    }

    /**
     * The serializer writes obj back through this wrapper, so nested values end up in the same
     * JsonWriter.
     */
    override fun value(logger: ILogger, obj: Any?): Wrapper {
        (secondary as JsonObjectSerializer).serialize(this, logger, obj)
        return this
    }

    override fun value(b: Boolean?): Wrapper {
        val writer = primary as JsonWriter
        if (b == null) {
            // A null Boolean is written as JSON null rather than false.
            writer.nullValue()
            return this
        }
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.write(if (b) "true" else "false")
        return this
    }

    override fun value(number: Number?): Wrapper {
        val writer = primary as JsonWriter
        if (number == null) {
            writer.nullValue()
            return this
        }
        writer.writeDeferredName()
        val text = number.toString()
        // The check uses the number's text, so it catches non-finite values of any Number type,
        // for example a Float infinity that prints as Infinity.
        if (!writer.lenient && (text == "-Infinity" || text == "Infinity" || text == "NaN")) {
            throw IllegalArgumentException("Numeric values must be finite, but was $number")
        }
        writer.beforeValue()
        writer.out.append(text)
        return this
    }

    override fun value(s: String?): Wrapper {
        val writer = primary as JsonWriter
        if (s == null) {
            writer.nullValue()
            return this
        }
        writer.writeDeferredName()
        writer.beforeValue()
        // string writes the value as a quoted JSON string.
        writer.string(s)
        return this
    }

    override fun value(z: Boolean): Wrapper {
        val writer = primary as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.write(if (z) "true" else "false")
        return this
    }

    override fun beginObject(): Wrapper {
        val writer = primary as JsonWriter
        writer.writeDeferredName()
        writer.beforeValue()
        // When the nesting stack is full it doubles before the push; for example, a stack of
        // capacity 32 holding 32 entries grows to 64.
        val top = writer.stackSize
        val stack = writer.stack
        if (top == stack.size) {
            writer.stack = Arrays.copyOf(stack, top * 2)
        }
        // 3 marks an empty object on the nesting stack; 123 is '{'.
        writer.stack[writer.stackSize++] = 3
        writer.out.write(123)
        return this
    }

    // Closes the object: 3 is the empty-object state, 5 the non-empty one.
    override fun endObject(): Wrapper {
        (primary as JsonWriter).e(3, '}', 5)
        return this
    }

    /**
     * The name is only stored here. It is written out just before the next value or object,
     * through writeDeferredName.
     */
    override fun name(name: String): Wrapper {
        val writer = primary as JsonWriter
        if (name == null) {
            throw NullPointerException("name == null")
        }
        // Two calls to name with no value between them are rejected, because the first name would
        // still be waiting to be written.
        if (writer.deferredName != null) {
            throw IllegalStateException()
        }
        // A stack size of 0 means the writer has been closed.
        if (writer.stackSize == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        writer.deferredName = name
        return this
    }

    override fun setIndent(indent: String?) {
        val writer = primary as JsonWriter
        // A non-empty indent switches to pretty printing, with a space after each colon. Null or
        // empty restores compact output with a bare colon separator.
        if (indent != null && indent.length != 0) {
            writer.indent = indent
            writer.separator = ": "
            return
        }
        writer.indent = null
        writer.separator = ":"
    }

    /** Opens an array on the JsonWriter. */
    override fun beginArray(): Wrapper {
        (primary as JsonWriter).beginArray()
        return this
    }

    /** Closes the array opened last. */
    override fun endArray(): Wrapper {
        (primary as JsonWriter).endArray()
        return this
    }

    /** Writes value as raw JSON, without quoting it. */
    override fun jsonValue(value: String?): Wrapper {
        (primary as JsonWriter).jsonValue(value)
        return this
    }

    /** Writes JSON null (after any pending name). */
    override fun nullValue(): Wrapper {
        (primary as JsonWriter).nullValue()
        return this
    }

    /** In lenient mode NaN and infinite numbers are written instead of rejected. */
    override fun setLenient(lenient: Boolean) {
        (primary as JsonWriter).setLenient(lenient)
    }

    /** The indent set by setIndent, or null for compact output. */
    override fun getIndent(): String? = (primary as JsonWriter).getIndent()

    // --- Client report recording ---
    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope {
        val options = secondary as SentryOptions
        val now = DateUtils.getCurrentDateTime()
        val storage = primary as t_2
        val events = ArrayList<DiscardedEvent>()

        // Each counter is read and reset to zero in one atomic step, so a count is reported only
        // once even while other threads keep adding to it. Worked example: counters of 3, 0 and 1
        // give two discarded-event entries, and all three counters end at 0.
        for ((key, value) in ((storage.b as LazyEvaluator<*>).value as Map<*, *>)) {
            val count = (value as AtomicLong).getAndSet(0L)
            if (count > 0L) {
                val reportKey = key as ClientReportKey
                events.add(DiscardedEvent(reportKey.reason!!, reportKey.category!!, count))
            }
        }

        val report = if (events.isEmpty()) null else ClientReport(now, events)
        // When no counter was above zero, the envelope is returned unchanged and no report item is
        // added.
        if (report == null) return envelope
        try {
            options.getLogger().log(SentryLevel.DEBUG, "Attaching client report to envelope.")
            val items = ArrayList<SentryEnvelopeItem>()
            for (item in envelope.items as Iterable<SentryEnvelopeItem>) items.add(item)
            items.add(SentryEnvelopeItem.fromClientReport(options.getSerializer(), report))
            // A new envelope is built with the original header, the original items and the report
            // item appended last; the input envelope is not modified.
            return SentryEnvelope(envelope.header as SentryEnvelopeHeader, items)
        } catch (ex: Throwable) {
            options.getLogger().log(SentryLevel.ERROR, ex, "Unable to attach client report to envelope.")
            return envelope
        }
    }

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory) {
        // A single lost event counts as 1.
        recordLostEvent(reason, category, 1L)
    }

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory, count: Long) {
        try {
            // Any failure, including a null count, is logged at ERROR and not thrown to the
            // caller.
            recordLostEventInternal(reason.getReason(), count, category.getCategory())
        } catch (ex: Throwable) {
            (secondary as SentryOptions).getLogger().log(SentryLevel.ERROR, ex, "Unable to record lost event.")
        }
    }

    override fun recordLostEnvelopeItem(reason: DiscardReason, item: SentryEnvelopeItem?) {
        val options = secondary as SentryOptions
        // A null item is ignored.
        if (item == null) return
        try {
            val itemType = item.header.type
            if (SentryItemType.ClientReport == itemType) {
                try {
                    // A dropped client-report item has its counts added back to the live counters,
                    // so a later report includes them again.
                    restoreCountsFromClientReport(item.getClientReport(options.getSerializer()))
                } catch (ex: Exception) {
                    options.getLogger().log(SentryLevel.ERROR, "Unable to restore counts from previous client report.")
                }
            } else {
                // Worked example: a dropped transaction that has 4 spans adds 5 to the span count
                // and 1 to the transaction count. Every other item type adds 1 to its own
                // category.
                val category = categoryFromItemType(itemType)
                if (category == DataCategory.Transaction) {
                    val transaction = item.getTransaction(options.getSerializer())
                    if (transaction != null) {
                        val spans = transaction.spans
                        recordLostEventInternal(reason.getReason(), spans.size + 1L, DataCategory.Span.getCategory())
                    }
                }
                recordLostEventInternal(reason.getReason(), 1L, category.getCategory())
            }
        } catch (ex: Throwable) {
            options.getLogger().log(SentryLevel.ERROR, ex, "Unable to record lost envelope item.")
        }
    }

    override fun recordLostEnvelope(reason: DiscardReason, envelope: SentryEnvelope?) {
        if (envelope == null) return
        try {
            // Every item in the envelope is counted on its own through recordLostEnvelopeItem, so
            // the per-type rules above apply to each one.
            for (item in envelope.items as Iterable<SentryEnvelopeItem>) recordLostEnvelopeItem(reason, item)
        } catch (ex: Throwable) {
            (secondary as SentryOptions).getLogger().log(SentryLevel.ERROR, ex, "Unable to record lost envelope.")
        }
    }

    fun recordLostEventInternal(reason: String?, count: Long?, category: String?) {
        val key = ClientReportKey(reason, category)
        // Only keys already present in the map are counted. An unknown reason and category pair
        // finds no counter and adds nothing.
        val counter = (((primary as t_2).b as LazyEvaluator<*>).value as Map<*, *>)[key] as AtomicLong?
        if (counter != null) {
            counter.addAndGet(count!!)
        }
    }

    fun restoreCountsFromClientReport(report: ClientReport?) {
        if (report != null) {
            // Each discarded event's quantity is added back under its original reason and
            // category.
            for (event in report.discardedEvents as ArrayList<DiscardedEvent>) {
                val reason = event.reason
                val category = event.category
                recordLostEventInternal(reason, event.quantity, category)
            }
        }
    }

    // --- Layout node sets ---
    fun add(node: LayoutNode, affectsLookahead: Boolean) {
        val set = secondary as DepthSortedSet
        val lookaheadSet = primary as DepthSortedSet
        // A node that affects lookahead goes into both sets. Any other node goes only into the
        // main set, and only if the lookahead set does not already hold it.
        if (affectsLookahead) {
            lookaheadSet.add(node)
            set.add(node)
            return
        }
        if (!(lookaheadSet.set as NodeSortedSet).contains(node)) {
            set.add(node)
        }
    }

    fun isNotEmpty(): Boolean {
        // Returns true when either set holds at least one node.
        return !(((secondary as DepthSortedSet).set as NodeSortedSet).isEmpty() &&
            ((primary as DepthSortedSet).set as NodeSortedSet).isEmpty())
    }

    // --- Task execution ---
    fun execute(runnable: Runnable) {
        // Errors such as a rejected task are logged instead of thrown, so the caller never learns
        // whether the runnable was run.
        try {
            (primary as ExecutorService).execute(runnable)
        } catch (error: Throwable) {
            Logger.print(1, error) { "execute(): unable to run task" }
        }
    }

    /**
     * The Future from submit is discarded, so any exception thrown inside the runnable goes
     * unreported.
     */
    fun submit(runnable: Runnable) {
        try {
            (secondary as ExecutorService).submit(runnable)
        } catch (error: Throwable) {
            Logger.print(1, error) { "submit(): unable to submit task" }
        }
    }

    // --- Images ---
    fun getBitmap(url: String, cacheStrategy: CacheStrategy): Bitmap? {
        val cache = secondary as ImageCache
        val sdkInstance = primary as SdkInstance
        // A blank URL, including one made only of whitespace, returns null without any network
        // access.
        if (url.isBlank()) {
            sdkInstance.logger.log { "getBitmap(): image url is blank" }
            return null
        }
        val memory = CacheStrategy.MEMORY
        if (cacheStrategy == memory) {
            // ImageCache.cache is reached through the class rather than this instance's cache, so
            // every wrapper shares one memory cache.
            val cached = ImageCache.cache.get(url) as Bitmap?
            cache.sdkInstance.logger.log { "getBitmap(): memory cache lookup for $url, found: ${cached != null}" }
            if (cached != null) {
                return cached
            }
        }
        sdkInstance.logger.log { "getBitmap(): downloading image $url" }
        // Any strategy other than MEMORY downloads the image on every call and never stores the
        // result.
        val bitmap = BitmapLoader.downloadBitmap(url)
        if (bitmap != null) {
            if (cacheStrategy == memory) {
                // Only the MEMORY strategy stores the download; a failed download (null) is
                // neither cached nor retried.
                ImageCache.cache.put(url, bitmap)
                cache.sdkInstance.logger.log { "getBitmap(): stored image for $url in memory cache" }
            }
            return bitmap
        }
        return null
    }

    fun inputMethodManager(): InputMethodManager {
        // The first call creates the manager; later calls return the same instance.
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    /**
     * Only kinds 3 and 2 have their own text; every other kind uses the default object string.
     */
    override fun toString(): String = when (kind) {
        3 -> {
            val name = primary as String
            val value = secondary as String
            "DeviceAttribute(name='$name', value='$value')"
        }
        2 -> {
            val variable = primary as SolverVariable?
            var s = "[ "
            if (variable != null) {
                // The first 9 goal-strength entries are listed between brackets, followed by the
                // variable itself.
                for (i in 0 until 9) s = s + (primary as SolverVariable).goalStrengthVector[i] + " "
            }
            s + "] " + (primary as SolverVariable?)
        }
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun categoryFromItemType(itemType: SentryItemType?): DataCategory {
            if (SentryItemType.Event == itemType) {
                return DataCategory.Error
            }
            if (SentryItemType.Session == itemType) {
                return DataCategory.Session
            }
            if (SentryItemType.Transaction == itemType) {
                return DataCategory.Transaction
            }
            if (SentryItemType.UserFeedback == itemType) {
                return DataCategory.UserReport
            }
            if (SentryItemType.Profile == itemType) {
                return DataCategory.Profile
            }
            if (SentryItemType.ProfileChunk == itemType) {
                return DataCategory.ProfileChunk
            }
            if (SentryItemType.Attachment == itemType) {
                return DataCategory.Attachment
            }
            if (SentryItemType.CheckIn == itemType) {
                return DataCategory.Monitor
            }
            if (SentryItemType.ReplayVideo == itemType) {
                return DataCategory.Replay
            }
            return DataCategory.Default
        }
    }
}
