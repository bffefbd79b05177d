/*
 * Implements a dozen unrelated callback interfaces in one class; its integer kind is fixed at
 * construction and steers only the no-argument get(). The executor-factory methods wrap plain
 * java.util.concurrent pools in unconfigurable views. The bitmap-pool methods allocate fresh
 * bitmaps and recycle returned ones, and the track-output methods throw. encode writes a run of
 * characters into the shared EncoderContext as a length-prefixed, position-randomized codeword
 * block. The companion holds one preset instance per flag kind, plus helpers that build an auth
 * logging Bundle, a ViewModelProvider and a ConfigKind lookup.
 */
package app.support4

import logging.LoggerHolder
import androidx.lifecycle.viewmodel.CreationExtras
import loginlog.LoggerExecutor
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as EmptyViewModelFactory
import M7.FlagDefinitions
import M7.FlagValueSupplier
import consentevents.TrackingEvent
import datamatrix.Encoder
import datamatrix.EncoderContext
import datamatrix.HighLevelEncoder
import consentevents.EventListener
import tokenrefresh.RefreshTokenInfo
import rxtracing.Observer
import rxtracing.Source
import java.time.DateTimeException as TemporalException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import rxtracing.SubscribeHook
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalQuery
import com.google.android.gms.internal.firebase_auth_api.zzae
import flags.zzoy
import flags.zzpw
import flags.zzql
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.messaging.threads.ExecutorFactory
import com.google.firebase.messaging.threads.ThreadPriority
import rxtracing.ObserverAdapter
import rxtracing.TracingObserver
import pools.BitmapPool
import app.navigation2.ConfigKind
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import rxtracing.TracingConfig
import rxtracing.TracingMode
import collect.MapFactory
import dynamite.ModuleLoader
import dynamite.VersionLookup
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * kind picks the branch in get(); any value outside 3 to 9 falls to the default branch.
 */
open class SharedProvider(@JvmField val kind: Int) :
    EventListener,
    FlagValueSupplier,
    Encoder,
    RefreshTokenInfo,
    TemporalQuery<Any>,
    Continuation<Any, Task<Void>>,
    BitmapPool,
    ExecutorFactory,
    ExtractorOutput,
    SubscribeHook,
    MapFactory,
    VersionLookup {

    /**
     * Both arguments are ignored, so the instance always gets kind 11, which get() treats like the
     * default branch.
     */
    constructor(first: Boolean, second: Boolean) : this(11)

    /**
     * All four strings are ignored, so kind is always 25.
     */
    constructor(acceptAll: String, denyAll: String, more: String, save: String) : this(25)

    override fun newScheduledThreadPool(coreSize: Int, priority: ThreadPriority): ScheduledExecutorService {
        // priority is ignored here and in every factory method below; the unconfigurable wrapper
        // keeps callers from resizing or reconfiguring the returned pool.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(coreSize))
    }

    override fun newSingleThreadExecutor(priority: ThreadPriority): ExecutorService {
        return newThreadPool(1, priority)
    }

    override fun newThreadPool(priority: ThreadPriority): ExecutorService {
        // A cached pool has no thread limit, so neither size nor priority shapes it.
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool())
    }

    override fun newSingleThreadExecutor(factory: ThreadFactory, priority: ThreadPriority): ExecutorService {
        return newThreadPool(1, factory, priority)
    }

    override fun newThreadPool(factory: ThreadFactory, priority: ThreadPriority): ExecutorService {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(factory))
    }

    override fun newScheduledThreadPool(
        coreSize: Int,
        factory: ThreadFactory,
        priority: ThreadPriority
    ): ScheduledExecutorService {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(coreSize, factory))
    }

    override fun newThreadPool(maxConcurrency: Int, priority: ThreadPriority): ExecutorService {
        return newThreadPool(maxConcurrency, Executors.defaultThreadFactory(), priority)
    }

    override fun newThreadPool(maxConcurrency: Int, factory: ThreadFactory, priority: ThreadPriority): ExecutorService {
        // Core and maximum size are equal, so the pool never grows past maxConcurrency, and extra
        // tasks wait in the unbounded queue.
        val executor = ThreadPoolExecutor(
            maxConcurrency, maxConcurrency, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(),
            factory
        )
        // Lets even core threads die after 60 idle seconds, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true)
        return Executors.unconfigurableExecutorService(executor)
    }

    override fun trimMemory(level: Int) {}

    // Nothing is pooled, so the pool has no size to report or scale.
    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {}

    /**
     * Nothing is cached: each request allocates a new bitmap, and put recycles the bitmap instead
     * of storing it, so a bitmap must not be used after it is put.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Behaves like get, always returning a freshly created bitmap.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun apply(source: Any, observer: Any): Any {
        // The cast only checks the type; source is not used after it and throws ClassCastException
        // if it is not a Source.
        source as Source
        val target = observer as Observer
        // With tracing mode NONE the observer passes through unchanged; any other mode wraps it
        // first in ObserverAdapter, then in TracingObserver.
        val mode = TracingConfig.current.mode()
        if (mode == TracingMode.NONE) {
            return target
        }
        val adapter = ObserverAdapter(target, 6)
        return TracingObserver(adapter, 1)
    }

    override fun executeOneOff(tag: String, threadName: String, priority: ThreadPriority, runnable: Runnable) {
        // Starts a new unpooled thread per call; tag and priority are ignored and the thread is
        // not kept.
        Thread(runnable, threadName).start()
    }

    override fun encode(context: EncoderContext) {
        val buffer = StringBuilder()
        // Placeholder for the length field, filled in below
        buffer.append('\u0000')
        // Each character is consumed and pos advanced before the look-ahead; once lookAheadTest at
        // the new position returns anything but 5, newEncoding is set to 0 and the loop stops,
        // leaving the rest of the message to that encoding.
        while (context.hasMoreCharacters()) {
            buffer.append(context.currentChar)
            context.pos++
            if (HighLevelEncoder.lookAheadTest(context.message, context.pos, 5) != 5) {
                context.newEncoding = 0
                break
            }
        }
        val codewords = context.codewords
        // Excludes the placeholder slot; totalSize counts codewords already written, the data and
        // one length byte, but not a second length byte inserted below.
        val dataCount = buffer.length - 1
        val totalSize = codewords.length + dataCount + 1
        context.updateSymbolInfo(totalSize)
        // True when the chosen symbol still has spare data capacity after totalSize codewords.
        val mustPad = context.symbolInfo.dataCapacity - totalSize > 0
        // The length field is written only when input remains or padding follows; otherwise slot 0
        // keeps the zero placeholder.
        if (context.hasMoreCharacters() || mustPad) {
            if (dataCount <= 249) {
                // Example: 40 characters give a single length char of 40.
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: " + dataCount)
                }
                // Example: 300 characters give 300/250+249 = 250 in slot 0 and 300%250 = 50
                // inserted at slot 1; counts above 1555 throw IllegalStateException.
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }
        val length = buffer.length
        for (index in 0 until length) {
            val ch = buffer[index]
            // Randomize each codeword by its position
            var randomized = (codewords.length + 1) * 149 % 255 + 1 + ch.code
            if (randomized > 255) {
                randomized -= 256
            }
            context.writeCodeword(randomized.toChar())
        }
    }

    override fun createMap(): Any {
        // Each call returns a new empty sorted concurrent map, so keys put into it must be
        // mutually comparable.
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int {
        return ModuleLoader.getRemoteVersion(context, moduleId, forceStaging)
    }

    override fun grantType(): String {
        // A fixed grant type; graphPath returns the matching fixed path "refresh_access_token".
        return "ig_refresh_token"
    }

    override fun getLocalVersion(context: Context, moduleId: String): Int {
        return ModuleLoader.getLocalVersion(context, moduleId)
    }

    /**
     * An existing ZonedDateTime is returned as is; otherwise a zone is required, and an exact
     * instant is tried before falling back to the local date-time in that zone.
     */
    override fun queryFrom(temporal: TemporalAccessor): Any {
        if (temporal is ZonedDateTime) {
            return temporal
        }
        try {
            // Throws when temporal carries no zone; the catch below turns that into a
            // TemporalException naming the accessor and its class.
            val zone = ZoneId.from(temporal)
            val field = ChronoField.INSTANT_SECONDS
            if (temporal.isSupported(field)) {
                try {
                    // If building from instant seconds and nanos fails, the error is swallowed and
                    // the local date-time path below is tried, with null as the preferred offset.
                    return ZonedDateTime.ofInstant(Instant.ofEpochSecond(temporal.getLong(field), temporal.get(ChronoField.NANO_OF_SECOND).toLong()), zone)
                } catch (ignored: TemporalException) {
                }
            }
            return ZonedDateTime.ofLocal(LocalDateTime.from(temporal), zone, null)
        } catch (e: TemporalException) {
            // The caught exception is not attached as the cause, so only this message reaches the
            // caller.
            throw TemporalException(
                "Unable to obtain ZonedDateTime from TemporalAccessor: " + temporal + ", type " +
                    temporal.javaClass.name
            )
        }
    }

    override fun clearMemory() {}

    override fun graphPath(): String {
        return "refresh_access_token"
    }

    override fun seekMap(seekMap: SeekMap) {
        // This output accepts no seek map, tracks or end signal; driving an extractor into it ends
        // in UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override fun onEvent(event: TrackingEvent) {}

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun submitOneOff(tag: String, threadName: String, priority: ThreadPriority, runnable: Runnable): Future<*> {
        // Wrapping in FutureTask lets the caller wait for or cancel the run; its result is always
        // null.
        val task = FutureTask<Any?>(runnable, null)
        Thread(task, threadName).start()
        return task
    }

    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    override fun then(task: Task<Any>): Task<Void> {
        // Success maps to a completed Task holding null; failure becomes a FirebaseAuthException
        // with code INTERNAL_ERROR and the failed task's message, or an empty string when it has
        // no exception.
        if (task.isSuccessful) {
            return Tasks.forResult(null)
        }
        val exception = task.exception
        val message = if (exception != null) exception.message else ""
        return Tasks.forException(FirebaseAuthException("INTERNAL_ERROR", zzae.zzb(message)))
    }

    open fun isFromMoEngage(pushPayload: Bundle): Boolean {
        try {
            // True only when "push_from" is present and its value equals that exact string; any
            // exception is logged through LogPrinter and reported as false.
            return pushPayload.containsKey("push_from") && "moengage" == pushPayload.getString("push_from")
        } catch (e: Throwable) {
            val logger = LoggerHolder.instance
            logger.log(1, e) { "PushBase_8.3.0_MoEPushHelper isFromMoEngagePlatform() : " }
            return false
        }
    }

    // Each kind reads a different measurement flag
    override fun get(): Any {
        // Kinds 3 to 9 each call a specific getter, and results for 6, 7 and 9 are converted with
        // toInt; kind 10, the constructor kinds 11 and 25, and any other value use the last
        // branch.
        when (kind) {
            3 -> {
                return zzpw.zza()
            }
            4 -> {
                val flags = FlagDefinitions.all
                return zzoy.zzn()
            }
            5 -> {
                val flags = FlagDefinitions.all
                return zzoy.zzI()
            }
            6 -> {
                val flags = FlagDefinitions.all
                return zzoy.zzas().toInt()
            }
            7 -> {
                val flags = FlagDefinitions.all
                return zzoy.zzs().toInt()
            }
            8 -> {
                val flags = FlagDefinitions.all
                return zzoy.zzaw()
            }
            9 -> {
                val flags = FlagDefinitions.all
                return zzoy.zzai().toInt()
            }
            else -> {
                val flags = FlagDefinitions.all
                return zzql.zzh()
            }
        }
    }

    companion object {
        @JvmField
        var shared: SharedProvider? = null

        @JvmField
        val BOOLEAN_FLAG = SharedProvider(3)

        @JvmField
        val VALUE_FLAG = SharedProvider(4)

        @JvmField
        val SECOND_VALUE_FLAG = SharedProvider(5)

        @JvmField
        val INT_FLAG = SharedProvider(6)

        @JvmField
        val SECOND_INT_FLAG = SharedProvider(7)

        @JvmField
        val THIRD_VALUE_FLAG = SharedProvider(8)

        @JvmField
        val THIRD_INT_FLAG = SharedProvider(9)

        /**
         * Kind 10 has no branch of its own in get() and uses the default one.
         */
        @JvmField
        val EXTRA_FLAG = SharedProvider(10)

        @JvmStatic
        fun newAuthLoggingBundle(authLoggerId: String?): Bundle {
            val executor = LoggerExecutor.scheduler
            val bundle = Bundle()
            // The timestamp is wall-clock time at creation; every field other than the id and
            // timestamp starts as an empty string.
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", authLoggerId)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }

        // Bit 2 of mask selects the owner's default factory
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            mask: Int
        ): ViewModelProvider {
            // The passed factory is kept unless mask has the value-2 bit set, in which case the
            // owner's default factory, or the empty factory, replaces it.
            var providerFactory = factory
            if ((mask and 2) != 0) {
                providerFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    EmptyViewModelFactory.instance
                }
            }
            // Extras come from the owner whatever the mask, falling back to the empty extras.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // With the mask bit clear and a null factory, the non-null assertion throws
            // NullPointerException.
            return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
        }

        @JvmStatic
        fun fromValue(value: String?): ConfigKind {
            // Scans entries in declaration order and stops at the first whose value equals the
            // argument, so duplicate values resolve to the earliest entry; no match gives Unknown.
            val iterator = ConfigKind.entries.iterator()
            var match: ConfigKind? = null
            while (iterator.hasNext()) {
                val candidate = iterator.next() as ConfigKind
                if (candidate.value == value) {
                    match = candidate
                    break
                }
            }
            return match ?: ConfigKind.Unknown
        }
    }
}
