/*
 * One adapter class serves many callback interfaces; its CONST tag, fixed by the constructor,
 * picks the branch each method runs. target holds the object that branch needs, and every method
 * casts it to that type when called. Input from an interface method is cast, then passed to target
 * or combined with it, so the constructor's tag and target must match the method that will be
 * called, or a ClassCastException is thrown at call time. doRequest uses no tag: it POSTs a
 * gzip-compressed JSON log batch with the backend held in target and turns every outcome into a
 * TransportResponse.
 */
package app.callback

import action.Action
import app.analytics2.AnalyticsScreen as AnalyticsEvent
import analytics.MetricsCollector
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import captions.CaptionGroup
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.encoders.EncodingException
import com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media.LoungeMediaErrorCardView
import com.dordavel.channel.plugin.android.enumerate.SocketStatus
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import com.dordavel.channel.plugin.android.view.toast.SocketErrorToast
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView
import consumer.ValueConsumer
import datasource.SourceCallback
import engine.FrameCounters
import engine.MetadataSource
import extractor.OutputTrack
import extractor.SeiReader
import holder.ValueHolder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import layout.MeasureContext
import location.LocationPermissionHost
import log.TransportLog
import mediautil.ListenerEvent
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import mediautil.SampleConsumer
import output.ResultItem
import pipeline.ResultSink
import player.Metadata
import player.PlaybackError
import player.PlayerEvent
import player.PlayerListener
import player.TrackSet
import result.ResultCallback
import result.ResultData
import androidx.media3.exoplayer.source.MediaLoadData as LoadData
import source.LoadInfo
import transport.TransportBackend
import transport.TransportResponse
import transportmodel.LogBatch
import transportmodel.LogResponse
import analytics.pendingError
import analytics.droppedFrames
import analytics.playedFrames
import analytics.ioErrorType
import engine.droppedBuffers
import engine.renderedBuffers
import engine.state
import location.getViewModel
import location.locationGranted
import player.onMetadataChanged
import player.onTracksChanged
import player.onCues
import player.onEvent
import transport.readTimeout
import transport.dataEncoder
import transport.encode
import transportmodel.waitMillis

/**
 * Shared callback implementation: [CONST] selects the behaviour and [target] holds the wrapped object.
 */
class CallbackAdapter : ValueConsumer, SampleConsumer, ResultCallback, ChToggleView.OnCheckedValueChangedListener,
    Action, SourceCallback, OnSuccessListener<Any?>, ListenerEvent {

    /**
     * CONST is 27 from the load constructor and 28 from the time constructor; the other two
     * constructors take it from the caller.
     */
    val CONST: Int
    /**
     * target is never changed after construction and is read only through casts.
     */
    val target: Any?

    constructor(
        event: AnalyticsEvent?,
        loadInfo: LoadInfo?,
        loadData: LoadData?,
        error: IOException?,
        canceled: Boolean,
    ) {
        // Only loadData is kept; event, loadInfo, error and canceled are not stored. Tag 27 makes
        // invoke copy the load's dataType into a MetricsCollector.
        this.CONST = 27
        this.target = loadData
    }

    constructor(event: AnalyticsEvent?, target: Any?, type: Int) {
        this.CONST = type
        this.target = target
    }

    /**
     * The time is not stored, and invoke has no branch for 28, so this tag falls into invoke's
     * else branch, which only casts p1.
     */
    constructor(event: AnalyticsEvent?, target: Any?, time: Long) {
        this.CONST = 28
        this.target = target
    }

    constructor(target: Any?, type: Int) {
        this.CONST = type
        this.target = target
    }

    /**
     * target must be the TransportBackend, request.primary the URL, request.extra an optional API
     * key string and request.payload the LogBatch to encode.
     */
    @Throws(IOException::class)
    fun doRequest(request: ValueHolder): TransportResponse {
        val backend = target as TransportBackend
        val url = request.primary as URL
        val logTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically; a 301, 302 or 307 is returned to the caller
        // with the Location URL instead.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // The gzip encoding declared here matches the GZIPOutputStream that wraps the body below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.extra as String?
        if (apiKey != null) {
            // The key header is sent only when request.extra is non-null.
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Failures while connecting or writing become synthetic statuses. ConnectException and
        // UnknownHostException give 500; EncodingException and any other IOException give 400. The
        // two network catches must stay ahead of the IOException catch, or those errors would be
        // reported as 400.
        try {
            // Closing the gzip stream inside use finishes the compressed body before the output
            // stream closes and the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.dataEncoder.encode(
                        request.payload as LogBatch?,
                        BufferedWriter(OutputStreamWriter(stream))
                    )
                }
            }
        } catch (e: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        }

        // Reading responseCode completes the request and blocks until the server's status arrives.
        val responseCode = connection.responseCode
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )

        // For 301, 302 and 307, the Location header is returned as the next URL with a wait of 0
        // and the body is not read.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return TransportResponse(responseCode, URL(location), 0L)
        }
        // Any other status except 200 is returned as is, with no URL and no body parsing.
        if (responseCode != 200) {
            return TransportResponse(responseCode, null, 0L)
        }
        connection.inputStream.use { inputStream ->
            val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                // The wait time parsed from the response body, for example 5000, is returned with
                // status 200 as TransportResponse(200, null, 5000).
                val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(it))).waitMillis
                return TransportResponse(responseCode, null, waitMillis)
            }
        }
    }

    /**
     * Tag 7 hands the result to the function in target; every other tag treats the result as a
     * permission map and target as a LocationPermissionHost.
     */
    override fun handle(result: Any?) {
        when (CONST) {
            7 -> {
                (target as (ResultData?) -> Unit).invoke(result as ResultData?)
            }
            else -> {
                val host = target as LocationPermissionHost
                val permToCheck = result as Map<*, *>
                // Both permissions must map exactly to true. A missing key gives null, which is
                // not true, so a map with only fine location sets locationGranted to false.
                if (permToCheck["android.permission.ACCESS_FINE_LOCATION"] == true &&
                        permToCheck["android.permission.ACCESS_COARSE_LOCATION"] == true) {
                    // Fine and coarse location access granted.
                    host.getViewModel().locationGranted.setValue(true)
                } else {
                    host.getViewModel().locationGranted.setValue(false)
                }
            }
        }
    }

    /** The activity result callback (ResultCallback) hands its result to [handle]. */
    override fun onResult(value: Any?) = handle(value)

    /**
     * Tag 4 delivers the value to a ResultSink; tag 13 and every other tag invoke target as a
     * one-argument function.
     */
    override fun accept(value: Any?) {
        when (CONST) {
            4 -> return (target as ResultSink).deliver(value as ResultItem?)
            13 -> return (target as (Any?) -> Unit).invoke(value)
        }
        (target as (Any?) -> Unit).invoke(value)
    }

    override fun consume(timeUs: Long, data: ParsableBytes) {
        // The timestamp and bytes go to SeiReader with the output tracks taken from the payload of
        // the ValueHolder in target.
        SeiReader.consume(timeUs, data, (target as ValueHolder).payload as Array<OutputTrack>?)
    }

    /**
     * Tags 0, 8 and default pass target and a Language to a static method of a view class; tag 9
     * passes a View and a SocketStatus.
     */
    override fun call(o: Any?) {
        when (CONST) {
            0 -> {
                LoungeMediaErrorCardView.b(target as LoungeMediaErrorCardView?, o as Language?)
            }
            8 -> {
                ChTextView.d(target as ChTextView?, o as Language?)
            }
            9 -> {
                SocketErrorToast.a(target as View?, o as SocketStatus?)
            }
            else -> {
                ChToggleView.e(target as ChToggleView?, o as Language?)
            }
        }
    }

    /**
     * The function's result is cast to HashMap, so a non-map result throws ClassCastException
     * here.
     */
    fun matches(t: Any): Any {
        return (target as (Any) -> Any?).invoke(t) as HashMap<*, *>
    }

    /**
     * The function in target must return a Boolean, which becomes this method's result.
     */
    fun transform(settings: Any): Boolean {
        return (target as (Any) -> Any?).invoke(settings) as Boolean
    }

    /**
     * The dp value is multiplied by the current density, for example 8 dp at density 2.5 gives 20
     * px.
     */
    fun dpToPx(paddingDp: Float): Float {
        return paddingDp * (target as MeasureContext).densitySource.density
    }

    /**
     * Here target is the event payload and p1 is the receiver: tags 19 to 23 notify a
     * PlayerListener, and tags 25 to 27 update a MetricsCollector.
     */
    override fun invoke(p1: Any?) {
        when (CONST) {
            19 -> {
                val bindingInfo = target as Metadata?
                val smartItemDecoration = p1 as PlayerListener
                smartItemDecoration.onMetadataChanged(bindingInfo)
            }
            20 -> {
                val smartItemDecorationLazy = target as TrackSet?
                val smartItemDecoration = p1 as PlayerListener
                smartItemDecoration.onTracksChanged(smartItemDecorationLazy)
            }
            21 -> {
                val recyclerView = target as CaptionGroup?
                val smartItemDecoration = p1 as PlayerListener
                smartItemDecoration.onCues(recyclerView)
            }
            22 -> {
                val smartItemDecoration = target as MetadataSource
                val smartItemDecoration2 = p1 as PlayerListener
                // Tag 22 reads the metadata from the source's state when invoked, not when the
                // adapter was built.
                smartItemDecoration2.onMetadataChanged(smartItemDecoration.state.metadata)
            }
            23 -> {
                val spaceItemDecoration = target as PlayerEvent?
                val smartItemDecoration2 = p1 as PlayerListener
                smartItemDecoration2.onEvent(spaceItemDecoration)
            }
            25 -> {
                val viewPagerBinding = target as PlaybackError?
                val viewHolder = p1 as MetricsCollector
                // Tag 25 overwrites pendingError with the stored error, which may be null.
                viewHolder.pendingError = viewPagerBinding
            }
            26 -> {
                val variation = target as FrameCounters
                val item = p1 as MetricsCollector
                // Tag 26 adds to the running totals, so droppedFrames of 3 plus droppedBuffers of
                // 2 becomes 5.
                item.droppedFrames += variation.droppedBuffers
                item.playedFrames += variation.renderedBuffers
            }
            27 -> {
                val function = target as LoadData

                val function1 = p1 as MetricsCollector

                // Tag 27 records the failed load's data type on the collector.
                function1.ioErrorType = function.dataType
            }
            else -> {
                p1 as MetricsCollector
            }
        }
    }

    override fun onCheckValueChanged(
        checkboxView: ChToggleView,
        checked: Boolean,
        byUser: Boolean,
    ) {
        // The toggle event is passed on with target cast to a
        // CompoundButton.OnCheckedChangeListener, along with the view, the checked state and the
        // byUser flag.
        ChToggleView.f(
            target as CompoundButton.OnCheckedChangeListener?,
            checkboxView,
            checked,
            byUser
        )
    }

    /**
     * The success result is passed unchanged to the function held in target.
     */
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }
}
