/*
 * Bundles many single-method callback interfaces into one class. Each callback casts target to the
 * type it needs, and where several callbacks share one interface, kind picks the path. A
 * mismatched target fails with ClassCastException only when that callback runs. The heaviest paths
 * are onFile and h. onFile turns a downloaded weights file into named tensors, renames them,
 * builds a Model and then reads or downloads each spec's rule file. h builds a breadcrumb queue on
 * a file in the scope cache directory and falls back to a b_2 queue when no file can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package io.sentry.android.core

import action.Action
import androidx.credentials.playservices.c
import io.sentry.E
import io.sentry.a
import io.sentry.cache.a
import io.sentry.android.replay.capture.a
import io.sentry.android.replay.capture.f
import io.sentry.android.replay.capture.h
import io.sentry.android.replay.capture.l
import io.sentry.android.replay.capture.q
import io.sentry.h
import io.sentry.p
import io.sentry.u
import io.sentry.x
import logger.instance
import model.getModelDirectory
import model.handleThrowable
import model.isCrashing
import model.keyMapping
import modelfactory.Model
import androidx.credentials.playservices.HiddenActivity
import androidx.datastore.preferences.protobuf.m0_2
import audio.SampleMapper
import audio.StreamMetadata
import com.google.android.gms.tasks.OnSuccessListener
import com.moengage.pushbase.internal.activity.PermissionActivity
import com.dordavel.channel.plugin.android.activity.common.powered_by.ChannelPoweredByView
import common.ResourceIds
import propagation.ConsentManager
import construction.Allocators
import construction.ObjectFactory
import gsonsupport.ConstructorFactory
import converter.QueueConverter
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashLogger
import download.FileCallback
import download.FileDownloadTask
import executor.ExecutorUtils
import handlers.ResultHandler
import io.channel.plugin.android.model.api.Channel
import io.sentry.SentryLevel
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.android.navigation.h
import io.sentry.l1_2
import io.sentry.q1_2
import io.sentry.s0_2
import logger.Logger2
import messages.PermissionMessage
import model.Model
import model.ModelSpec
import model.ModelUtils
import model.Tensor
import permission.PermissionResultTask
import printing.LogPrinter
import pushmessages.PushMessage
import reflection.ReflectionUtils
import result.ResultCallback
import streams.StreamWrapper
import executors.ThreadPools
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.Charsets
import org.json.JSONObject

/**
 * target is the object every callback acts on. kind is read only by create, h, j and onSuccess,
 * and the other callbacks ignore it.
 */
class S_2(val target: Any?, val kind: Int) : q1_2, io.sentry.util.d_2, l1_2, OnSuccessListener<Any?>, ObjectFactory,
    SampleMapper, FileCallback, ResultCallback, Action {

    /**
     * Queues PermissionResultTask whatever the outcome. It then runs the granted or denied branch
     * and finishes the activity. A throwable from any step is logged with message code 10, and
     * finish is then skipped.
     */
    override fun onResult(value: Any?) {
        val activity = target as PermissionActivity
        val granted = value as Boolean
        PermissionActivity.t0
        try {
            ThreadPools.getExecutor().execute(PermissionResultTask(granted))
            if (granted) {
                Logger2.instance
                LogPrinter.print(0, null, null, PermissionMessage(activity, 7), 7)
                val applicationContext = activity.applicationContext
                // On grant, the intent extras and application context go straight to m0_2.v, and
                // no task is submitted to the executor.
                m0_2.v(applicationContext, activity.intent.extras)
            } else {
                Logger2.instance
                LogPrinter.print(0, null, null, PermissionMessage(activity, 8), 7)
                val applicationContext = activity.applicationContext
                val extras = activity.intent.extras
                // The denial submission has its own try, so a failure to submit is logged as
                // deniedFailed and control still reaches finish.
                try {
                    LogPrinter.print(0, null, null, PushMessage.denied, 7)
                    ThreadPools.getExecutor()
                        .submit(com.google.firebase.messaging.p_2(applicationContext, false, extras, 3))
                } catch (e: Throwable) {
                    Logger2.instance
                    LogPrinter.print(1, e, null, PushMessage.deniedFailed, 4)
                }
            }
            LogPrinter.print(0, null, null, PermissionMessage(activity, 9), 7)
            activity.finish()
        } catch (e: Throwable) {
            Logger2.instance
            LogPrinter.print(1, e, null, PermissionMessage(activity, 10), 4)
        }
    }

    /**
     * Reads the whole file into memory and parses it into tensors. A model is built only if every
     * stage succeeds, and that one model is shared by all ModelSpec items in target. If any stage
     * yields null, the specs are never touched: the crash flag, a short file, a parse error, a
     * null mapping value or a failing Model constructor.
     */
    override fun onFile(file: File) {
        val slaves = target as ArrayList<*>
        Model.keyMapping
        var weights: HashMap<String, Tensor>? = null
        // When ModelUtils is flagged as crashing, the file is not opened and weights stays null.
        if (!CrashLogger.isCrashing(ModelUtils::class.java)) {
            try {
                try {
                    val stream: InputStream = StreamWrapper.wrap(file, FileInputStream(file))
                    // available() is taken as the file length, and the buffer and every bounds
                    // check below depend on that single value.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // Layout: little-endian header length, JSON header of tensor shapes, then float data
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        // Example: header bytes 10 00 00 00 give headerLength 16. The JSON then
                        // spans bytes 4 to 19, and float data starts at offset 20.
                        val headerLength = header.int
                        var offset = headerLength + 4
                        // A file shorter than its declared header is ignored without any log.
                        if (available >= offset) {
                            val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = json.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (k in 0 until length) {
                                keys[k] = names.getString(k)
                            }
                            // Sorting fixes the read order: tensors are taken from the data block
                            // in ascending name order, not in the JSON key order.
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val parsed = HashMap<String, Tensor>()
                            var complete = true
                            for (key in keys) {
                                if (key != null) {
                                    val shape = json.getJSONArray(key)
                                    val rank = shape.length()
                                    val dims = IntArray(rank)
                                    var size = 1
                                    // The element count is the product of the dimensions. Shape
                                    // [3, 4] gives size 12 and byteCount 48, and an empty shape
                                    // gives size 1.
                                    for (d in 0 until rank) {
                                        dims[d] = shape.getInt(d)
                                        size *= dims[d]
                                    }
                                    val byteCount = size * 4
                                    val end = offset + byteCount
                                    // A tensor that reaches past the end rejects the whole file,
                                    // not just that tensor.
                                    if (end > available) {
                                        complete = false
                                        break
                                    }
                                    val data = ByteBuffer.wrap(bytes, offset, byteCount)
                                    data.order(ByteOrder.LITTLE_ENDIAN)
                                    val tensor = Tensor(dims)
                                    // Copies size floats into tensor.data. offset then moves to
                                    // end, so the next sorted key starts right after this one.
                                    data.asFloatBuffer().get(tensor.data, 0, size)
                                    parsed[key] = tensor
                                    offset = end
                                }
                            }
                            if (complete) {
                                weights = parsed
                            }
                        }
                    }
                } catch (e: Exception) {
                    // unreadable weights are treated as missing
                }
            } catch (e: Throwable) {
                // Throwables that are not Exceptions land here and are passed to CrashLogger under
                // ModelUtils.
                CrashLogger.handleThrowable(ModelUtils::class.java, e)
            }
        }
        var renamedWeights: HashMap<String, Tensor>? = null
        if (weights != null) {
            val mapping = if (!CrashLogger.isCrashing(Model::class.java)) {
                try {
                    Model.keyMapping
                } catch (e: Throwable) {
                    CrashLogger.handleThrowable(Model::class.java, e)
                    null
                }
            } else {
                null
            }
            val candidate = HashMap<String, Tensor>()
            var complete = true
            // Names missing from the mapping keep their own name, and mapped names are replaced. A
            // mapping entry whose value is null rejects the whole set. If two names map to the
            // same key, the one iterated later wins.
            for ((name, tensor) in weights) {
                var key: String = name
                if (mapping == null) {
                    complete = false
                    break
                }
                if (mapping.containsKey(name)) {
                    val mapped = mapping[name] as String?
                    if (mapped == null) {
                        complete = false
                        break
                    }
                    key = mapped
                }
                candidate[key] = tensor
            }
            if (complete) {
                renamedWeights = candidate
            }
        }
        // A failing Model constructor gives a null model, which skips every spec.
        val model: Model? = if (renamedWeights != null) {
            try {
                Model(renamedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            // The rule file name is built from useCase and '_', then passed with versionId and
            // "_rule" to io.sentry.d_2.j. It is placed in the model directory.
            for (item in slaves) {
                val spec = item as ModelSpec
                val builder = StringBuilder().append(spec.useCase).append('_')
                val fileName = io.sentry.d_2.j(spec.versionId, "_rule", builder)
                val ruleUri = spec.ruleUri
                val onRuleFile = s0_2(14, spec, model)
                val ruleFile = File(ModelUtils.getModelDirectory(), fileName)
                // The download runs only when a URI exists and the file is absent, and s0_2
                // receives the file after it downloads. Otherwise s0_2 is called directly with the
                // path, even when there is no URI and no file.
                if (ruleUri != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleUri, ruleFile, onRuleFile).execute()
                    continue
                }
                onRuleFile.onFile(ruleFile)
            }
        }
    }

    /**
     * Converts microseconds to a sample index by multiplying before dividing, to keep precision.
     * Example: 500000 us at a rate of 44100 gives 22050. The result is then passed to
     * constrainValue with bounds 0 and totalSamples - 1.
     */
    override fun toSample(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        return ResourceIds.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Hands target and the received object, cast to Channel, to the static ChannelPoweredByView.a.
     */
    override fun call(obj: Any?) {
        ChannelPoweredByView.a(target as ChannelPoweredByView, obj as Channel)
    }

    /**
     * The consent argument is not used: target always receives a new ConsentManager(5) through x.
     */
    override fun d(consent: ConsentManager) {
        (target as io.sentry.X_2).x(ConsentManager(5))
    }

    override fun create(): Any? = ConstructorFactory(target, kind).create()

    /**
     * kind 5 only returns the serializer from b_2's options. Every other kind builds a new
     * breadcrumb queue and reopens the file on each call.
     */
    override fun h(): Any? {
        return when (kind) {
            5 -> (target as io.sentry.cache.b_2).a.serializer
            else -> {
                val cache = target as io.sentry.cache.e_2
                val options = cache.a
                val cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache")
                val queue: io.sentry.cache.tape.d_2
                // With no cache directory, the method logs at INFO and returns a b_2 queue that is
                // not tied to any file.
                if (cacheDir == null) {
                    options.logger.log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                    queue = io.sentry.cache.tape.b_2()
                } else {
                    val breadcrumbsFile = File(cacheDir, "breadcrumbs.json")
                    val fileQueue = try {
                        val maxBreadcrumbs = options.maxBreadcrumbs
                        // g_2.e opens the file. If the g_2 constructor then fails, the handle is
                        // closed before rethrowing, so the recovery path below can delete and
                        // reopen the file.
                        val raf = io.sentry.cache.tape.g_2.e(breadcrumbsFile)
                        try {
                            io.sentry.cache.tape.g_2(breadcrumbsFile, raf, maxBreadcrumbs)
                        } catch (e: Throwable) {
                            raf.close()
                            throw e
                        }
                    } catch (e: IOException) {
                        // the file is likely corrupt: delete it and start a fresh queue
                        try {
                            // A second IOException ends the attempt: the error is logged and a b_2
                            // queue is returned, so the converter wrapping below is skipped.
                            breadcrumbsFile.delete()
                            val maxBreadcrumbs = options.maxBreadcrumbs
                            val raf = io.sentry.cache.tape.g_2.e(breadcrumbsFile)
                            try {
                                io.sentry.cache.tape.g_2(breadcrumbsFile, raf, maxBreadcrumbs)
                            } catch (e2: Throwable) {
                                raf.close()
                                throw e2
                            }
                        } catch (e2: IOException) {
                            options.logger.log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e2)
                            return io.sentry.cache.tape.b_2()
                        }
                    }
                    // c_2 pairs the file-backed queue with a QueueConverter built on cache. Only
                    // this path returns the wrapped queue.
                    val converter = QueueConverter(cache, 22)
                    queue = io.sentry.cache.tape.c_2(fileQueue, converter)
                }
                queue
            }
        }
    }

    override fun j(scope: io.sentry.X_2) {
        when (kind) {
            0 -> {
                // Sets the flag only when the scope's session has a non-null a whose clone is
                // non-null. This branch never clears the flag.
                val sessionStarted = target as AtomicBoolean
                val session = scope.u()
                if (session != null) {
                    val started = session.a
                    if (started?.clone() != null) {
                        sessionStarted.set(true)
                    }
                }
            }
            1 -> {
                val gestureListener = target as io.sentry.android.core.internal.gestures.f_2
                // Passes the gesture listener and scope to scope.E, wrapped in s0_2 with code 4.
                scope.E(s0_2(4, gestureListener, scope))
            }
            2 -> {
                val listener = target as SentryNavigationListener
                SentryNavigationListener.h
                scope.E(s0_2(7, listener, scope))
            }
            3 -> {
                val strategy: io.sentry.android.replay.capture.e_2 = target as io.sentry.android.replay.capture.h_2
                // Copies the strategy's h() value onto the scope through scope.h.
                scope.h(strategy.h())
            }
            else -> {
                val strategy: io.sentry.android.replay.capture.e_2 = target as io.sentry.android.replay.capture.q_2
                scope.h(strategy.h())
                var screen: String? = null
                val fullScreen = scope.p()
                if (fullScreen != null) {
                    // Keeps the part after the last '.', so "com.app.MainActivity" becomes
                    // "MainActivity". A name with no dot stays whole.
                    screen = fullScreen.substringAfterLast('.')
                }
                val screenDelegate = strategy.l
                io.sentry.android.replay.capture.e_2.q[2]
                // getAndSet swaps the value atomically. The c_2 task is built only when the screen
                // actually changes, so a repeated name or null followed by null does nothing.
                val previous = screenDelegate.a.getAndSet(screen)
                if (previous != screen) {
                    val task = io.sentry.android.replay.capture.c_2(previous, screen, screenDelegate.c, 4)
                    val owner = screenDelegate.b
                    val options = owner.a
                    // On the main thread, the task goes to the owner's executor through
                    // submitSafely. On any other thread it runs inline, and a failure is logged at
                    // ERROR instead of propagating.
                    if (options.threadChecker.isMainThread) {
                        ExecutorUtils.submitSafely(io.sentry.android.replay.capture.e_2.f(owner), options,
                            "CaptureStrategy.runInBackground", io.sentry.android.replay.capture.b_2(task, 5))
                    } else {
                        try {
                            task.invoke()
                        } catch (e: Throwable) {
                            options.logger
                                .log(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every kind takes the same path: it reads HiddenActivity.c, then passes the result to the
     * ResultHandler in target.
     */
    override fun onSuccess(obj: Any?) {
        val handler = target as ResultHandler
        when (kind) {
            8 -> {
                HiddenActivity.c
                handler.invoke(obj)
            }
            9 -> {
                HiddenActivity.c
                handler.invoke(obj)
            }
            10 -> {
                HiddenActivity.c
                handler.invoke(obj)
            }
            else -> {
                HiddenActivity.c
                handler.invoke(obj)
            }
        }
    }
}
