/*
 * A multi-purpose holder: each constructor sets a kind code and fills first, second, third and
 * count in its own layout, and each method casts those fields back, assuming the matching
 * constructor built the instance. Kind 0 is a lazily created process-wide instance that queues
 * requests. Kind 8 runs an interceptor chain by creating a new instance one index further on. Kind
 * 14 stores cue time windows and answers queries by position. Kind 7 wraps a per-thread Mac with a
 * maximum tag size, and kinds 10, 12 and 15 wrap a temporal, typed buffers and renderer
 * selections. Calling a method on an instance of another kind fails with a ClassCastException.
 */
package app.messenger

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.SparseIntArray
import androidx.core.os.bundleOf
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.RendererConfiguration
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.android.gms.internal.cloudmessaging.zze
import com.google.android.gms.tasks.Task
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.IntBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import okio.Source
import query.QueryFilter
import Fa.d
import U3.f
import U3.h
import an.b
import an.c
import an.e
import cn.a
import cn.h
import cn.j

/**
 * Shared holder whose fields are interpreted according to [kind].
 */
class MessengerIpcClient : W8.a_2, kk.c_2 {

    companion object {
        @JvmField
        var instance: MessengerIpcClient? = null

        @JvmField
        var handlerThread: HandlerThread? = null

        @JvmField
        var handler: Handler? = null

        /**
         * Rounds to the nearest bucket using integer division: a latency of 1,499,999 gives
         * (1,999,999 / 1,000,000) = 1, while 1,500,000 gives 2. A null histogram is ignored.
         */
        @JvmStatic
        fun incrementBucket(histo: SparseIntArray?, userPerceivedLatency: Long) {
            if (histo != null) {
                // Index of the 1,000,000-wide bucket nearest to the value
                val indexFromLatency = ((500000L + userPerceivedLatency) / 1000000L).toInt()
                // Negative latencies are dropped; the index computed above is only used when the
                // value is non-negative.
                if (userPerceivedLatency >= 0) {
                    histo.put(indexFromLatency, histo[indexFromLatency] + 1)
                }
            }
        }

        @JvmStatic
        fun emptyResult(): q7.k_2 {
            // Builds the same placeholder result that proceed returns when the chain ends with no
            // response set on the request.
            return q7.k_2(Wa.j_2(-100, ""))
        }

        /**
         * Synchronized so concurrent first calls create only one instance. The single-thread pool
         * is wrapped as unconfigurable, so holders of the executor cannot cast it back and resize
         * it.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MessengerIpcClient {
            if (instance == null) {
                zze.zza()
                instance = MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, NamedThreadFactory("MessengerIpcClient"))
                ))
            }
            return instance!!
        }
    }

    @JvmField
    var kind: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var count: Int = 0

    constructor(count: Int, kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.count = count
    }

    /**
     * Keeps the application context rather than the given one, so the long-lived shared instance
     * does not hold a shorter-lived context. Third holds the s7.k_2 that enqueue hands requests
     * to.
     */
    constructor(context2: Context, scheduledExecutorService: ScheduledExecutorService) {
        kind = 0
        third = s7.k_2(this)
        count = 1
        second = scheduledExecutorService
        first = context2.applicationContext
    }

    /**
     * Count is the index of the interceptor this chain position will run next; the list, request
     * and sdk instance are carried unchanged to each later position.
     */
    constructor(index: Int, interceptors: List<*>, interceptorRequest: b0.p_2, sdkInstance: Fa.A_2) {
        kind = 8
        count = index
        first = interceptors
        second = interceptorRequest
        third = sdkInstance
    }

    /**
     * For example, flags 0x30 give no sort order and a limit of -1, while flags 0 give "gtime ASC"
     * and 100.
     */
    constructor(projection: Array<String>, filter: QueryFilter?, flags: Int) {
        kind = 1
        // Flag 0x10 leaves the sort order unset, flag 0x20 removes the limit
        val sortOrder = if ((flags and 0x10) != 0) null else "gtime ASC"
        val limit = if ((flags and 0x20) != 0) -1 else 100
        first = projection
        second = filter
        third = sortOrder
        count = limit
    }

    /**
     * Count keeps the raw buffer type, which the buffer accessors map to one of the three buffer
     * fields; only the buffer for that type is read.
     */
    constructor(bufferType: Int, byteBuffer: ByteBuffer?, charBuffer: CharBuffer?, intBuffer: IntBuffer?) {
        kind = 12
        count = bufferType
        first = byteBuffer
        second = charBuffer
        third = intBuffer
    }

    /**
     * Third starts as an empty bundle and is then handed to entryImpl.j's b method after being
     * stored, so the instance keeps the same bundle object.
     */
    constructor(entry: NavBackStackEntry, destinationId: Int) {
        kind = 6
        first = entry.f
        count = destinationId
        val entryImpl: Lb.m = entry.h
        second = entryImpl.c()
        emptyMap<String, Any?>()
        val bundle = bundleOf(*arrayOf<Pair<String, Any?>>())
        third = bundle
        (entryImpl.j as m4.e_2).b(bundle)
    }

    /**
     * Restores the four fields from the keys of the saved bundle. A missing id calls x4.o_2.W with
     * the key name and then throws NullPointerException.
     */
    constructor(state: Bundle) {
        kind = 6
        val id = state.getString("nav-entry-state:id")
        if (id == null) {
            x4.o_2.W("nav-entry-state:id")
            throw NullPointerException()
        }
        first = id
        count = Q0.c_2.x(state, "nav-entry-state:destination-id")
        second = Q0.c_2.A(state, "nav-entry-state:args")
        third = Q0.c_2.A(state, "nav-entry-state:saved-state")
    }

    /**
     * Example: cues spanning 1000–3000 and 2000–2500 give second = [1000, 3000, 2000, 2500] and
     * third = [1000, 2000, 2500, 3000]. Second keeps each pair aligned with its cue's list index
     * for e, so the sorted copy has to be a separate array.
     */
    constructor(list: ArrayList<Any>) {
        kind = 14
        first = list
        count = list.size
        // Start and end time of each cue, stored as consecutive pairs
        second = LongArray(count * 2)
        for (i in 0 until count) {
            val cue = list[i] as sk.f_2
            (second as LongArray)[i * 2] = cue.d
            (second as LongArray)[i * 2 + 1] = cue.e
        }
        third = Arrays.copyOf(second as LongArray, (second as LongArray).size)
        Arrays.sort(third as LongArray)
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    constructor(s: String, secretKey: SecretKeySpec) {
        kind = 7
        val macs: ThreadLocal<*> = Y8.n_2(this)
        first = macs
        second = s
        third = secretKey
        val key = secretKey.encoded
        if (key.size < 16) {
            throw InvalidAlgorithmParameterException(
                "key size too small, need at least 16 bytes"
            )
        }

        // Count is the full output length in bytes of the chosen HMAC and caps the tag size in f.
        // The match is case-sensitive, so "HmacSHA256" throws NoSuchAlgorithmException.
        count = when (s) {
            "HMACSHA1" -> 20
            "HMACSHA256" -> 32
            "HMACSHA384" -> 48
            "HMACSHA512" -> 64
            else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: $s")
        }
        // Calls get once, so the current thread's Mac is created during construction rather than
        // on first use.
        macs.get()
    }

    /**
     * Count is the number of renderers, and both isEqualTo and hasEntryAt index by that position.
     */
    constructor(rendererConfigurations: Array<RendererConfiguration?>, selections: Array<ExoTrackSelection?>, info: Any?) {
        kind = 15
        first = rendererConfigurations
        second = TrackSelectionArray(*selections)
        third = info
        count = rendererConfigurations.size
    }

    /**
     * Delegates with no bitmap and an orientation of 0; a null source throws here, before the
     * exactly-one check runs.
     */
    constructor(source: Source?, loadedFrom: Lb.A_2?) :
        this(null, source ?: throw NullPointerException("source == null"), loadedFrom, 0)

    /**
     * Kind 11 returns early and leaves every field at its default of null or 0. Other kinds get a
     * fresh object in first, and release synchronizes on first.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> return
            else -> {
                first = Any()
                second = null
                third = null
                count = 0
            }
        }
    }

    /**
     * First holds the source the image was loaded from, and count holds the exif orientation.
     */
    constructor(bitmap: Bitmap?, source: Source?, loadedFrom: Lb.A_2?, exifOrientation: Int) {
        kind = 2
        // Exactly one of bitmap and source must be given
        if ((bitmap != null) == (source != null)) {
            throw AssertionError()
        }
        second = bitmap
        third = source
        first = loadedFrom
        count = exifOrientation
    }

    /**
     * Applies the formatter's override chronology. With no override, or one equal to the
     * temporal's own, the temporal is stored unchanged. Otherwise a temporal supporting EPOCH_DAY
     * is converted through Ym.e_2.Y. If it lacks EPOCH_DAY, any date-based field it supports
     * throws, except when the override is Zm.e_2.a and the temporal reports no chronology. Count
     * stays 0, which makes findValue and extractValue strict.
     */
    constructor(temporal: cn.k_2, formatter: DateTimeFormatter) {
        kind = 10
        var target = temporal
        var overrideChrono: Zm.d_2? = formatter.e
        if (overrideChrono != null) {
            val temporalChrono = target.h(cn.n_2.b) as Zm.d_2?
            val temporalZone = target.h(cn.n_2.a) as Ym.p_2?
            var effectiveDate: Ym.e_2? = null
            // An override equal to the temporal's own chronology has no effect
            if (temporalChrono == overrideChrono) {
                overrideChrono = null
            }
            if (overrideChrono != null) {
                val effectiveChrono = overrideChrono
                if (target.j(cn.a_2.EPOCH_DAY)) {
                    effectiveDate = Ym.e_2.Y(target)
                } else if (overrideChrono !== Zm.e_2.a || temporalChrono != null) {
                    for (field in cn.a_2.values()) {
                        if (field.isDateBased() && target.j(field)) {
                            throw Ym.a_2("Invalid override chronology for temporal: $overrideChrono $target")
                        }
                    }
                }
                target = an.u_2(effectiveDate, target, effectiveChrono, temporalZone)
            }
        }
        first = target
        second = formatter.b
        third = formatter.c
    }

    /**
     * Only stores its arguments; count is the buffer capacity.
     */
    constructor(capacity: Int, onBufferOverflow: Lp.a_2?, flow: Flow<*>?, context: CoroutineContext?) {
        kind = 3
        first = flow
        count = capacity
        second = onBufferOverflow
        third = context
    }

    /**
     * First has nine histogram slots that all start out null; count keeps the tracking flags as
     * given.
     */
    constructor(trackingFlags: Int) {
        kind = 4
        first = arrayOfNulls<SparseIntArray>(9)
        second = ArrayList<Any?>()
        third = R1.i_2(this)
        count = trackingFlags
    }

    /**
     * Synchronized, so replacing third and handing over the request are atomic. When the current
     * s7.k_2 refuses the request, a fresh one is installed and receives it. Log priority 3 is
     * Log.DEBUG.
     */
    @Synchronized
    fun enqueue(request: s7.l): Task<*> {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".plus(request.toString()))
        }
        if (!(third as s7.k_2).d(request)) {
            third = s7.k_2(this)
            (third as s7.k_2).d(request)
        }
        return request.b.getTask()
    }

    /**
     * Only valid on kind 8. Logs only when the request's flag g is set; logDebug and logError
     * differ only in the arguments they pass through.
     */
    fun logDebug(tag: String, log: String) {
        if ((((second as b0.p_2).b) as Wa.e_2).g) {
            Ea.g_2.a((third as Fa.A_2).d, 4, null, null, Ya.e_2(tag, this, log, 0), 6)
        }
    }

    fun logError(tag: String, log: String, throwable: Throwable?) {
        if ((((second as b0.p_2).b) as Wa.e_2).g) {
            Ea.g_2.a((third as Fa.A_2).d, 1, throwable, null, Ya.e_2(tag, this, log, 1), 4)
        }
    }

    /**
     * Reference counting under the lock held on first: count must be positive before it is
     * decremented. When it reaches zero, a HandlerThread held in third is quit, and third and
     * second are cleared.
     */
    fun release() {
        synchronized(first!!) {
            Assertions.checkState(count > 0)
            count--
            if (count == 0) {
                val thread = third as HandlerThread?
                if (thread != null) {
                    thread.quit()
                    third = null
                    second = null
                }
            }
        }
    }

    /**
     * Cue i is active when start <= positionUs < end. For example, windows 0–5000 and 3000–8000
     * are both active at 4000. If neither cue has a line or position, their texts are merged into
     * one new cue reading "A\nB" with zero times. Positioned cues are added in list order, and the
     * merged or single unpositioned cue is appended last. When no cue is active, the shared empty
     * list is returned.
     */
    override fun e(positionUs: Long): List<*> {
        var firstNonEmptyCue: U5.s0_2? = null
        var builder: SpannableStringBuilder? = null
        var cues: ArrayList<Any?>? = null
        for (i in 0 until count) {
            val times = second as LongArray
            var index = i * 2
            if (times[index] <= positionUs) {
                index++
                if (positionUs < times[index]) {
                    if (cues == null) {
                        cues = ArrayList()
                    }
                    val cue: U5.s0_2 = (first as ArrayList<*>)[i] as sk.f_2
                    val line = cue.a
                    val cueText = cue.c as CharSequence
                    // Cues without line and position are merged into one cue
                    if (line == Float.MIN_VALUE && cue.b == Float.MIN_VALUE) {
                        if (firstNonEmptyCue == null) {
                            firstNonEmptyCue = cue
                        } else if (builder == null) {
                            builder = SpannableStringBuilder()
                            builder.append(firstNonEmptyCue.c as CharSequence).append("\n").append(cueText)
                        } else {
                            builder.append("\n").append(cueText)
                        }
                    } else {
                        cues.add(cue)
                    }
                }
            }
        }
        if (builder != null) {
            cues!!.add(sk.f_2(0L, 0L, builder, Float.MIN_VALUE, Float.MIN_VALUE))
        } else if (firstNonEmptyCue != null) {
            cues!!.add(firstNonEmptyCue)
        }
        if (cues != null) {
            return cues
        }
        return Collections.EMPTY_LIST
    }

    @Throws(InvalidAlgorithmParameterException::class)
    override fun f(data: ByteArray, digestSize: Int): ByteArray {
        val tl: ThreadLocal<*> = first as Y8.n_2
        if (digestSize > count) {
            throw InvalidAlgorithmParameterException("tag size too big")
        }

        (tl.get() as Mac).update(data)
        return Arrays.copyOf((tl.get() as Mac).doFinal(), digestSize)
    }

    /**
     * Reads from the sorted event times, so position i is the i-th boundary in time order, not a
     * cue index. Both bounds are checked first.
     */
    override fun h(position: Int): Long {
        val times = third as LongArray

        xk.a_2.b(position >= 0)
        xk.a_2.b(position < times.size)
        return times[position]
    }

    /**
     * Example with three interceptors: the instance at 0 calls interceptor 0 with a new instance
     * at 1, and so on. The instance at 3 returns the request's response, or a placeholder when
     * there is none.
     */
    fun proceed(request: b0.p_2): q7.k_2 {
        var index = count
        val interceptors = first as List<*>
        if (index >= interceptors.size) {
            val response = request.c as Wa.d_2?
            return q7.k_2(response ?: Wa.j_2(-100, ""))
        }
        val interceptor = interceptors[index] as Ya.d_2
        index++
        return interceptor.a(MessengerIpcClient(index, interceptors, request, third as Fa.A_2))
    }

    /**
     * A null other gives false. Otherwise the renderer configuration and the selection at the same
     * index are both compared with xk.p_2.a.
     */
    fun isEqualTo(other: MessengerIpcClient?, index: Int): Boolean {
        if (other == null) {
            return false
        } else {
            return xk.p_2.a((first as Array<RendererConfiguration?>)[index], (other.first as Array<RendererConfiguration?>)[index]) &&
                xk.p_2.a((second as TrackSelectionArray).all[index], (other.second as TrackSelectionArray).all[index])
        }
    }

    /**
     * Searches the sorted times with xk.p_2.b; a result at or beyond the array length becomes -1.
     */
    override fun d(x: Long): Int {
        val times = this.third as LongArray

        val index = xk.p_2.b(times, x, false, false)
        return if (index < times.size) index else -1
    }

    fun hasEntryAt(i: Int): Boolean {
        return (first as Array<RendererConfiguration?>)[i] != null
    }

    /**
     * Lookup errors are rethrown unless count is positive, in which case null is returned; kind 10
     * leaves count at 0.
     */
    fun findValue(field: cn.m?): Long? {
        try {
            return (first as cn.k_2).a(field)
        } catch (e: Ym.a_2) {
            if (count <= 0) {
                throw e
            }
            return null
        }
    }

    /**
     * A null result only throws when count is 0; with any other count, null is returned to the
     * caller.
     */
    fun extractValue(query: cn.o_2?): Any? {
        val temporal = first as cn.k_2
        val result = temporal.h(query)
        if (result == null && count == 0) {
            throw Ym.a_2("Unable to extract value: " + temporal.javaClass)
        }
        return result
    }

    /**
     * Always twice the number of cues, since each cue adds a start time and an end time.
     */
    override fun j(): Int {
        return (third as LongArray).size
    }

    /**
     * The value of k0.u3_2.f on count selects the byte, char or int buffer; any other value
     * throws.
     */
    fun position2(): Int {
        when (k0.u3_2.f(count)) {
            0 -> {
                return (first as ByteBuffer).position()
            }
            1 -> {
                return (second as CharBuffer).position()
            }
            2 -> {
                return (third as IntBuffer).position()
            }
            else -> {
                throw UnsupportedOperationException("Not reached")
            }
        }
    }

    /**
     * Throws for buffers without an accessible backing array, as the standard arrayOffset does.
     */
    fun arrayOffset1(): Int {
        when (k0.u3_2.f(count)) {
            0 -> {
                return (first as ByteBuffer).arrayOffset()
            }
            1 -> {
                return (second as CharBuffer).arrayOffset()
            }
            2 -> {
                return (third as IntBuffer).arrayOffset()
            }
            else -> {
                throw UnsupportedOperationException("Not reached")
            }
        }
    }

    /**
     * Uses the same buffer selection by count as position2.
     */
    fun remaining2(): Int {
        when (k0.u3_2.f(count)) {
            0 -> {
                return (first as ByteBuffer).remaining()
            }
            1 -> {
                return (second as CharBuffer).remaining()
            }
            2 -> {
                return (third as IntBuffer).remaining()
            }
            else -> {
                throw UnsupportedOperationException("Not reached")
            }
        }
    }

    /**
     * Kind 10 prints the wrapped temporal; every other kind uses the default object string.
     */
    override fun toString(): String {
        when (kind) {
            10 -> return (first as cn.k_2).toString()
            else -> return super.toString()
        }
    }
}
