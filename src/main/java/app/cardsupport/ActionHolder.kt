/*
 * Bundles many unrelated roles into one object: each constructor sets an integer kind and fills
 * two untyped slots, and each method casts those slots to whatever its role needs. Calling a
 * method that does not match the constructor used fails with a ClassCastException, or sees null.
 * The roles cover an MPEG program-stream timestamp search over a reusable packet buffer,
 * inspection of HTTP results and errors, bridging okhttp callbacks, writing opening and closing
 * tags for DOM nodes, read and write with a backup file, a Room tag query, and collecting threads
 * for Sentry. The companion builds consent card sections from service details and translation
 * labels, returning null for any section with nothing to show.
 */
package app.cardsupport

import android.graphics.Rect
import android.media.MediaCodec
import android.os.Handler
import android.view.WindowInsetsAnimation
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import buffers.PacketBuffer
import cards.CardSection
import cards.EntryListSection
import cards.EntryRow
import codec.PayloadCallback
import columns.ColumnLabels
import consent.ContentSection
import consent.SectionContent
import consent.ServiceDetails
import containers.CompactSet
import counting.RefCounter
import dbutil.DbQueries
import dispatch.DispatchLambda
import errors.WriteFailure
import androidx.work.impl.utils.taskexecutor.TaskExecutor as TaskRunner
import files.Logs
import files.SafeFileOutput
import frames.StackFrameBuilder
import gesture.DragBlock
import gesture.DragTarget
import images.PictureLoader
import insets.InsetValues
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import items.ItemMapper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import labels.SectionLabels
import lambdas.SuspendBlock
import links.LinkHandler
import markup.DomNode
import markup.WriteSettings
import media.Bytes
import media.TimestampShifter
import mpeg.ClockReader
import mpeg.StreamBytes
import network.NetworkFailure
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pipeline.Stage
import pipeline.StageConfig
import pipeline.StageFactory
import pipeline.StageInput
import playback.PlaybackEvent
import posting.EventRunnable
import priority.InputPriority
import records.Record
import registry.EntryStore
import registry.KeySelector
import rest.Errors
import retrofit2.Call as HttpCall
import retrofit2.Callback as HttpCallback
import rest.HttpResult
import runnables.StopRunnable
import scrolling.BoundScrollAction
import seeking.DataInput
import seeking.SeekResult
import seeking.TimestampFinder
import sql.QueryHelpers
import sqlite.SqlQuery
import sqlite.SqlStatement
import storage.KeyValueStorage
import text.TextChecks
import tracing.StreamTracing
import transport.ErrorListener
import transport.RunnableListener
import transport.WriteCallback
import transport.XhrTransport
import ui.LinkSpec
import walking.NodeWalker
import work.JobProcessor
import work.RunToken

/**
 * Holder of a kind tag and two values; which members apply depends on the kind
 * the instance was created with.
 */
open class ActionHolder : PayloadCallback, Callback, StageFactory, TimestampFinder, DragTarget, NodeWalker,
    SqlQuery, NetworkFailure, EntryStore {

    /**
     * Set by every constructor; only toString and the Int-only constructor branch on it, so every
     * other method depends on the caller knowing which constructor built the object.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Untyped slot whose meaning depends on kind; it is a public mutable field, so reassigning it
     * changes what later method calls cast and use.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Stores the values exactly as given; for example, kind 2 with a String and a JSONObject makes
     * toString print the Action form.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Same as the three-value form, but takes the two values in swapped order.
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Kind 28 keeps the default storage in first and the other storage in second.
     */
    constructor(defaultKeyValueStorage: KeyValueStorage, usercentricsKeyValueStorage: KeyValueStorage) {
        kind = 28
        first = defaultKeyValueStorage
        second = usercentricsKeyValueStorage
    }

    /**
     * Kind 9 keeps the URL handler in first and the cookies-dialog handler in second.
     */
    constructor(onOpenUrl: LinkHandler, onShowCookiesDialog: LinkHandler) {
        kind = 9
        first = onOpenUrl
        second = onShowCookiesDialog
    }

    /**
     * Kind 5 pairs the image loader in first with the reference counter in second.
     */
    constructor(imageLoader: PictureLoader, referenceCounter: RefCounter) {
        kind = 5
        first = imageLoader
        second = referenceCounter
    }

    /**
     * Kind 2 action: the copy constructor reads these two slots back, and toString prints them.
     */
    constructor(actionType: String, payload: JSONObject) {
        kind = 2
        first = actionType
        second = payload
    }

    /**
     * Kind 25 query: getSql returns first and bindTo binds second, so a null argument array is
     * passed through to the binder as null.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        kind = 25
        first = query
        second = bindArgs
    }

    /**
     * Kind 0 keeps the database in first for queryTags and an EntityAdapter built on the same
     * database in second.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = EntityAdapter(database, 6)
        SharedStatement(database, 19)
    }

    /**
     * The source must hold a String in first and a JSONObject in second, as an action does, or the
     * cast throws; the copy always gets kind 2.
     */
    constructor(action: ActionHolder) : this(action.first as String, action.second as JSONObject)

    /**
     * The typed null selects the array overload; a bare null would match both the array and the
     * JSONObject two-argument constructors.
     */
    constructor(query: String) : this(query, null as Array<Any?>?)

    /**
     * Kind 4: stopWork runs the processor's stop on the task runner held in second.
     */
    constructor(processor: JobProcessor, workTaskExecutor: TaskRunner) {
        kind = 4
        first = processor
        second = workTaskExecutor
    }

    /**
     * Kind 8 derives the backup path by appending ".bak", so "settings.xml" pairs with
     * "settings.xml.bak"; openRead and startWrite move data between the two files.
     */
    constructor(baseFile: File) {
        kind = 8
        first = baseFile
        second = File(baseFile.path + ".bak")
    }

    /**
     * Kind 27: register files records into this map under the selector's key, so a second record
     * with the same key replaces the first, and ConcurrentHashMap rejects a null key.
     */
    constructor(selector: KeySelector?) {
        kind = 27
        first = ConcurrentHashMap<Any, Any>()
        second = selector
    }

    /**
     * Kind 16: findTimestamp fills the buffer and uses the shifter to adjust clocks; finishSeek
     * empties the buffer.
     */
    constructor(shifter: TimestampShifter?) {
        kind = 16
        first = shifter
        second = PacketBuffer()
    }

    /**
     * Kind 17 gets two Rects, kind 22 an AtomicReference and an empty CompactSet, and kind 26
     * leaves both slots null; every other kind gets two empty ArrayLists.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                first = Rect()
                second = Rect()
            }
            22 -> {
                first = AtomicReference<Any?>()
                second = CompactSet(0)
            }
            26 -> {
            }
            else -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 10 pairs the given crypto info with a new zero encryption pattern.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo?) {
        kind = 10
        first = cryptoInfo
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Kind 19 converts the platform lower and upper bounds once; toString prints them as
     * Bounds{lower=… upper=…}.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 19
        first = InsetValues.fromPlatform(bounds.lowerBound)
        second = InsetValues.fromPlatform(bounds.upperBound)
    }

    /**
     * Kind 23: drag scrolls through the controller in second, and first holds a scroll action
     * bound to the same controller.
     */
    constructor(controller: ScrollController) {
        kind = 23
        second = controller
        first = BoundScrollAction(controller, 1)
    }

    /**
     * Kind 24: settings are prepared once here, before head and tail pass them on every node write
     * to the shared Appendable.
     */
    constructor(accum: Appendable, settings: WriteSettings) {
        kind = 24
        first = accum
        second = settings
        settings.prepare()
    }

    companion object {
        @JvmStatic
        fun collectedDataSection(service: ServiceDetails, internationalizationLabels: TranslationLabels): CardSection? {
            // Each list builder maps the service's entries to items and returns null when none
            // remain, so callers can drop the section.
            val list = ItemMapper.toItems(service.collectedData)
            if (!list.isEmpty()) {
                // The casts require sectionLabels to be SectionLabels and its entry to be a
                // TitledLabel with String title and description; any other shape throws
                // ClassCastException.
                val label = (internationalizationLabels.sectionLabels as SectionLabels).collectedData as TitledLabel
                return CardSection(title = label.title as String, description = label.description as String, items = list)
            }
            return null
        }

        @JvmStatic
        fun purposesSection(service: ServiceDetails, internationalizationLabels: TranslationLabels): CardSection? {
            val list = ItemMapper.toItems(service.purposes)
            if (!list.isEmpty()) {
                val label = (internationalizationLabels.sectionLabels as SectionLabels).purposes as TitledLabel
                return CardSection(title = label.title as String, description = label.description as String, items = list)
            }
            return null
        }

        @JvmStatic
        fun technologiesSection(service: ServiceDetails, internationalizationLabels: TranslationLabels): CardSection? {
            val list = ItemMapper.toItems(service.technologies)
            if (!list.isEmpty()) {
                // Unlike the collected-data and purposes sections, this one uses a plain String
                // label as its title and has no description.
                return CardSection(
                    title = (internationalizationLabels.sectionLabels as SectionLabels).technologies as String,
                    items = list
                )
            }
            return null
        }

        @JvmStatic
        fun storageSection(service: ServiceDetails, internationalizationLabels: TranslationLabels): EntryListSection? {
            // Returns null when storageInfo is missing or has no entries.
            val entries = service.storageInfo?.entries
            if (entries != null && !entries.isEmpty()) {
                val title = ((internationalizationLabels.sectionLabels as SectionLabels).storageInfo as TitledLabel).title as String
                // Each entry becomes a row of identifier, description and type, in the order n0()
                // returns.
                val rows = entries.n0().map { EntryRow(it.identifier, it.description, it.type) }
                val columnLabels = internationalizationLabels.columnLabels as ColumnLabels
                val nameLabel = columnLabels.nameLabel as String
                val valueLabel = columnLabels.valueLabel as String
                // The name and value column labels become the two table headers shown beside the
                // rows.
                return EntryListSection(title, rows, nameLabel, valueLabel)
            }
            return null
        }

        @JvmStatic
        fun processorSection(service: ServiceDetails, internationalizationLabels: TranslationLabels): CardSection? {
            // Joins the processor's name and address with a newline only when both are non-blank:
            // name "A" and address "B" give "A\nB", name "A" alone gives "A", and two blank values
            // give null.
            val builder = StringBuilder()
            val processor = service.processor
            val name = processor?.name
            if (name != null && !name.isBlank()) {
                builder.append(name)
            }
            val address = processor?.address
            if (address != null && !address.isBlank()) {
                if (builder.length > 0) {
                    builder.append("\n")
                }
                builder.append(address)
            }
            val text = builder.toString()
            if (!text.isBlank()) {
                return CardSection(
                    title = (internationalizationLabels.sectionLabels as SectionLabels).processor as String,
                    description = text
                )
            }
            return null
        }

        @JvmStatic
        fun retentionSection(service: ServiceDetails, internationalizationLabels: TranslationLabels): CardSection? {
            // A blank retention text, empty or whitespace only, yields no section.
            if (!service.retentionInfo.isBlank()) {
                return CardSection(
                    title = (internationalizationLabels.sectionLabels as SectionLabels).retentionInfo as String,
                    description = service.retentionInfo
                )
            }
            return null
        }
    }

    /**
     * Points the buffer at an empty array, which drops the window of up to 20000 bytes kept from
     * the last search.
     */
    override fun finishSeek() {
        val buffer = second as PacketBuffer
        val empty = Bytes.EMPTY
        buffer.reset(empty, empty.size)
    }

    /**
     * Builds the stage from the settings of the config in second together with the given input.
     */
    override fun create(input: StageInput): Any {
        return Stage((second as StageConfig).settings, input)
    }

    /**
     * Binds the argument array from the query constructor; it is null when only SQL was given.
     */
    override fun bindTo(statement: SqlStatement) {
        QueryHelpers.bindArgs(statement, second as Array<Any?>?)
    }

    /**
     * Sends the payload as a POST through the transport. Both listeners are attached before send,
     * so success runs the write callback and an error reaches the transport's listener.
     */
    override fun call(data: Any?) {
        val payload = data as String?
        val transport = first as XhrTransport
        val callback = second as WriteCallback
        val settings = RequestSettings()
        settings.method = "POST"
        settings.data = payload
        val request = transport.openRequest(settings)
        request.on("success", RunnableListener(callback, 1))
        request.on("error", ErrorListener(transport, 2))
        request.send()
    }

    /**
     * Writes the node's opening markup; an IOException is rethrown as WriteFailure with the
     * original as its cause.
     */
    override fun head(node: DomNode, depth: Int) {
        try {
            node.writeOpening(first as Appendable, depth, second as WriteSettings)
        } catch (e: IOException) {
            throw WriteFailure(e)
        }
    }

    /**
     * Peeks a window from the current input position without advancing it and scans for pack
     * headers. It returns -1 with the first timestamp when that one is already past the target, 0
     * with a byte position when a suitable pack is found, or -2 with the last timestamp and the
     * end of the last pack when every clock lies before the target.
     */
    override fun findTimestamp(input: DataInput, targetTimestamp: Long): SeekResult {
        val searchStart = input.position
        // Caps the window at 20000 bytes: position 1000 with length 5000 scans 4000 bytes, while
        // length 100000 scans 20000.
        val bytesToSearch = Math.min(20000L, input.length - searchStart).toInt()
        val buffer = second as PacketBuffer
        buffer.reset(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch, false)
        var lastPackEnd = -1
        var lastClockPosition = -1
        // Sentinel meaning no clock seen yet; it is the same value compared against readClock's
        // result below.
        var lastClockTimestamp = -9223372036854775807L
        // Four bytes are needed to peek a start code; fewer remaining bytes end the scan.
        while (buffer.bytesLeft() >= 4) {
            // 442 is the pack start code.
            if (StreamBytes.peekInt(buffer.data, buffer.position) != 442) {
                // No pack header here, so it advances a single byte to resynchronise.
                buffer.skip(1)
                continue
            }
            buffer.skip(4)
            val clock = ClockReader.readClock(buffer)
            if (clock != -9223372036854775807L) {
                val timestamp = (first as TimestampShifter).adjust(clock)
                // Overshoot: with no earlier clock the caller gets this timestamp; otherwise it
                // gets the window-relative position recorded after the previous clock.
                if (timestamp > targetTimestamp) {
                    if (lastClockTimestamp == -9223372036854775807L) {
                        return SeekResult(-1, timestamp, searchStart)
                    }
                    return SeekResult(0, -9223372036854775807L, searchStart + lastClockPosition)
                }
                // Accepts a pack up to 100000 units, in the shifter's units, before the target;
                // for example, target 500000 and timestamp 450000 give 550000 > 500000, so this
                // pack's position is returned.
                if (timestamp + 100000L > targetTimestamp) {
                    val packStart = searchStart + buffer.position
                    return SeekResult(0, -9223372036854775807L, packStart)
                }
                lastClockPosition = buffer.position
                lastClockTimestamp = timestamp
            }
            // Captured so that any truncated structure jumps to the end and the outer loop stops.
            val limit = buffer.limit
            // Skips the rest of the pack: header, optional system header and its packets.
            run skipPack@{
                // At least 10 bytes are needed: 9 header bytes are skipped and the next byte's low
                // three bits give the stuffing length, so a byte of 0xFA means 2 stuffing bytes.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                } else {
                    buffer.skip(9)
                    val stuffingLength = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit)
                    } else {
                        buffer.skip(stuffingLength)
                        if (buffer.bytesLeft() >= 4) {
                            // When this start code follows, its 4 code bytes and the 2-byte length
                            // are read and that many header bytes are skipped; a length longer
                            // than what remains jumps to the end.
                            if (StreamBytes.peekInt(buffer.data, buffer.position) == 443) {
                                buffer.skip(4)
                                val headerLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit)
                                    return@skipPack
                                }
                                buffer.skip(headerLength)
                            }
                            // Skips packets until the next pack code, code 441, or any word whose
                            // top 24 bits are not 0x000001.
                            while (buffer.bytesLeft() >= 4) {
                                val startCode = StreamBytes.peekInt(buffer.data, buffer.position)
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                buffer.skip(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit)
                                    break
                                }
                                val packetLength = buffer.readUnsignedShort()
                                // Clamping to the limit means a length that runs past the window
                                // ends the loop instead of overrunning the buffer.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                            }
                        } else {
                            buffer.setPosition(limit)
                        }
                    }
                }
            }
            // The end of the pack just consumed, reported in the -2 result.
            lastPackEnd = buffer.position
        }
        // No pack reached the target: the last clock seen is returned if any; otherwise
        // SeekResult.NONE.
        if (lastClockTimestamp != -9223372036854775807L) {
            return SeekResult(-2, lastClockTimestamp, searchStart + lastPackEnd)
        }
        return SeekResult.NONE
    }

    override fun getSql(): String {
        return first as String
    }

    /**
     * Keys the record with the selector and replaces any record already stored under that key.
     */
    fun register(record: Record) {
        @Suppress("UNCHECKED_CAST")
        (first as ConcurrentHashMap<Any, Any>).put((second as KeySelector).keyOf(record), record)
    }

    /**
     * A stored Throwable's message wins, even if null. Otherwise the raw message is used if it has
     * text, else the numeric code, so code 404 with an empty message gives "404". With neither, it
     * returns "".
     */
    override fun getReason(): String? {
        val result = second as HttpResult?
        val error = first as Throwable?
        if (error != null) {
            return error.message
        }
        val builder = StringBuilder()
        if (result != null) {
            if (TextChecks.hasText(result.raw.message)) {
                builder.append(result.raw.message)
            } else {
                builder.append(result.raw.code)
            }
        }
        return builder.toString()
    }

    /**
     * Decodes the error body as UTF-8; an IOException while reading gives "", and no result or no
     * body also gives "".
     */
    override fun getResponseBody(): String {
        val result = second as HttpResult?
        if (result != null) {
            val body = result.errorBody
            if (body != null) {
                try {
                    return String(body.bytes(), charset("UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    throw AssertionError("UTF-8 must be supported")
                } catch (e: IOException) {
                    return ""
                }
            }
        }
        return ""
    }

    /**
     * Content type of the error body, or "" when there is no result, no body or no type.
     */
    override fun getResponseBodyType(): String {
        val result = second as HttpResult?
        if (result != null) {
            val body = result.errorBody
            if (body != null) {
                return body.contentType()?.toString() ?: ""
            }
        }
        return ""
    }

    /**
     * Returns -1 when there is no result, for example after a network failure.
     */
    override fun getStatus(): Int {
        val result = second as HttpResult?
        if (result != null) {
            return result.raw.code
        }
        return -1
    }

    /**
     * Request URL of the raw response, or "" when any part of the chain is null.
     */
    override fun getUrl(): String {
        val result = second as HttpResult?
        if (result != null && result.raw.request != null && result.raw.request.url != null) {
            return result.raw.request.url.toString()
        }
        return ""
    }

    /**
     * Text nodes get no closing markup; every other node writes its closing tag, and an
     * IOException becomes WriteFailure as in head.
     */
    override fun tail(node: DomNode, depth: Int) {
        if (node.nodeName() != "#text") {
            try {
                node.writeClosing(first as Appendable, depth, second as WriteSettings)
            } catch (e: IOException) {
                throw WriteFailure(e)
            }
        }
    }

    /**
     * Wraps this holder and the URL in a DispatchLambda built with code 24.
     */
    fun openUrlAction(url: String): DispatchLambda {
        return DispatchLambda(24, this, url)
    }

    /**
     * True only when no Throwable is stored and a result exists whose raw response is not
     * successful.
     */
    override fun isHttpError(): Boolean {
        if (first as Throwable? == null) {
            val result = second as HttpResult?
            if (result != null && !result.raw.isSuccessful) {
                return true
            }
        }
        return false
    }

    /**
     * Only an IOException counts as a network error; other Throwables make this false.
     */
    override fun isNetworkError(): Boolean {
        val error = first as Throwable?
        return error != null && error is IOException
    }

    /**
     * Scrolls the controller in second at user-input priority with a block that wraps this holder
     * and the drag block.
     */
    override suspend fun drag(block: DragBlock) {
        (second as ScrollController).scroll(InputPriority.UserInput, SuspendBlock(this, block, null, 3))
    }

    fun postEvent(event: PlaybackEvent) {
        // Takes and releases the event's lock before posting.
        synchronized(event) {}
        // When no handler is stored, nothing is posted.
        val handler = first as Handler?
        handler?.post(EventRunnable(1, this, event))
    }

    /**
     * Returns null for an empty map; otherwise it adds the current thread to the caller's map if
     * absent and converts every entry. A thread is marked current when it is the calling thread or
     * its id is in mechanismThreadIds, unless ignoreCurrentThread is set.
     */
    fun collectThreads(
        threads: MutableMap<Thread, Array<StackTraceElement>>,
        mechanismThreadIds: ArrayList<Long>?,
        ignoreCurrentThread: Boolean
    ): ArrayList<SentryThread>? {
        val currentThread = Thread.currentThread()
        if (!threads.isEmpty()) {
            val result = ArrayList<SentryThread>()
            if (!threads.containsKey(currentThread)) {
                threads.put(currentThread, currentThread.stackTrace)
            }
            for (entry in threads.entries) {
                val key = entry.key
                val crashed = key === currentThread && !ignoreCurrentThread ||
                    mechanismThreadIds != null && mechanismThreadIds.contains(key.id) && !ignoreCurrentThread
                val value = entry.value
                val thread = entry.key
                val sentryThread = SentryThread()
                sentryThread.name = thread.name
                sentryThread.priority = thread.priority
                sentryThread.id = thread.id
                sentryThread.setDaemon(thread.isDaemon)
                sentryThread.state = thread.state.name
                sentryThread.setCurrent(crashed)
                // Frames are built for every thread, but a snapshot stack trace is attached only
                // when the options enable attaching stack traces and the list is non-empty.
                val frames = (first as StackFrameBuilder).buildFrames(value, false)
                if ((second as SentryOptions).isAttachStacktrace && frames != null && !frames.isEmpty()) {
                    val stackTrace = SentryStackTrace(frames)
                    stackTrace.snapshot = true
                    sentryThread.stacktrace = stackTrace
                }
                result.add(sentryThread)
            }
            return result
        }
        return null
    }

    /**
     * Forwards the failure with the wrapping HttpCall. Fatal throwables are rethrown by
     * throwIfFatal; any other throwable from the callback is printed and not propagated.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (first as HttpCallback<Any?>).onFailure(second as HttpCall<Any?>, e)
        } catch (t: Throwable) {
            Errors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * The response is parsed first. A parse failure goes to onFailure and returns, so onResponse
     * never runs without a result, and exceptions from either callback are only printed unless
     * fatal.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = first as HttpCallback<Any?>
        val httpCall = second as HttpCall<Any?>
        val result: HttpResult
        try {
            result = httpCall.parseResponse(response)
        } catch (e: Throwable) {
            Errors.throwIfFatal(e)
            try {
                callback.onFailure(httpCall, e)
            } catch (t: Throwable) {
                Errors.throwIfFatal(t)
                t.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(httpCall, result)
        } catch (t: Throwable) {
            Errors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Returns the Type stored in first.
     */
    override fun responseType(): Type {
        return first as Type
    }

    /**
     * Opens a child span only when a parent span is active. The finally block closes the cursor,
     * finishes any span and releases the statement, even when reading fails.
     */
    fun queryTags(id: String): ArrayList<String?> {
        val database: RoomDatabase = first as WorkDatabase_Impl
        val parentSpan: ISpan? = Sentry.getSpan()
        val span: ISpan? = if (parentSpan != null) {
            parentSpan.startChild("db.sql.room", "androidx.work.impl.model.WorkTagDao")
        } else {
            null
        }
        val statement: RoomSQLiteQuery = QueryHelpers.acquireQuery(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        statement.bindString(1, id)
        database.assertNotSuspendingTransaction()
        val cursor = DbQueries.query(database, statement)
        try {
            // DISTINCT makes each tag appear once; the list is presized to the cursor's row count.
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            span?.finish()
            statement.release()
        }
    }

    /**
     * An existing backup means the last write did not finish, so the base file is deleted and the
     * backup renamed over it before opening. FileNotFoundException follows when neither file
     * exists.
     */
    @Throws(FileNotFoundException::class)
    fun openRead(): FileInputStream {
        val baseFile = first as File
        val backupFile = second as File
        if (backupFile.exists()) {
            baseFile.delete()
            backupFile.renameTo(baseFile)
        }
        return StreamTracing.wrapInput(baseFile, FileInputStream(baseFile))
    }

    /**
     * Only kinds 2 and 19 have a readable form; all others use Object's default.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "Action(actionType='" + (first as String?) + "', payload=" + (second as JSONObject?) + ")"
            19 -> "Bounds{lower=" + (first as InsetValues?) + " upper=" + (second as InsetValues?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Moves the current file to the backup unless a backup already exists, in which case the base
     * file is deleted and the backup kept; a failed rename is only logged. If opening fails, it
     * creates the parent directories and retries once, and throws IOException when there is no
     * parent or mkdirs returns false.
     */
    @Throws(IOException::class)
    fun startWrite(): SafeFileOutput {
        val backupFile = second as File
        val baseFile = first as File
        if (baseFile.exists()) {
            if (!backupFile.exists()) {
                if (!baseFile.renameTo(backupFile)) {
                    Logs.warn("AtomicFile", "Couldn't rename file $baseFile to backup file $backupFile")
                }
            } else {
                baseFile.delete()
            }
        }
        try {
            return SafeFileOutput(baseFile)
        } catch (e: FileNotFoundException) {
            val parentFile = baseFile.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create $baseFile", e)
            }
            try {
                return SafeFileOutput(baseFile)
            } catch (e2: FileNotFoundException) {
                throw IOException("Couldn't create $baseFile", e2)
            }
        }
    }

    /**
     * Queues a StopRunnable for the processor in first on the task runner in second, so the stop
     * runs on that runner.
     */
    fun stopWork(workSpecId: RunToken, reason: Int) {
        (second as TaskRunner).execute(StopRunnable(first as JobProcessor, workSpecId, false, reason))
    }

    /**
     * The link is optional: with one, the card gets a LinkSpec whose action wraps this holder and
     * the link; without one, the spec is null.
     */
    fun contentCard(contentSection: ContentSection): CardSection {
        val content = contentSection.content as SectionContent
        val link = content.link
        val linkSpec = if (link != null) LinkSpec(link.label, DispatchLambda(25, this, link)) else null
        return CardSection(contentSection.title, content.text, linkSpec)
    }
}
