/*
 * Collects unrelated static helpers on the companion object: replay recording size math, an
 * anonymous device id kept in shared preferences, view sizing and ellipsis offsets, event-binding
 * JSON parsing, player construction around one shared bandwidth meter, subtitle cue chunking, maps
 * renderer loading, an AVC decoder probe, class lookup through package scopes, and several Compose
 * screens written directly against the composer. The maps path runs from getRenderer to
 * createRendererInstance to loadMapsContext and shares the companion fields renderer and
 * mapsContext, so the first success fixes both for the process unless the legacy fallback replaces
 * them. Every composable opens a restart group and merges the caller's changed bits with its own
 * comparisons into a dirty mask. It then either emits nodes or skips, and finally registers a
 * restarter that holds its arguments. The instance members implement Evaluator's getValue, query
 * and range on top of its isSupported and getLong.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.helpers

import accountmenu.MenuScreenBlock
import accountmenu.MenuViewModel
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.text.Layout
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import layout.layoutWeight as LayoutWeightElement
import androidx.compose.ui.platform.LocalConfiguration
import appevents.AppEventsStore
import bandwidth.BandwidthMeterBuilder
import androidx.media3.datasource.cache.Cache as MediaCache
import callbacks.ProductCallback
import checks.Requirements
import clock.Clock
import codecs.CodecInfo
import codecs.CodecSelector
import codecs.DecoderQueryException
import codecs.PerformancePoints
import codeless.BindingEventType
import codeless.BindingMethod
import codeless.EventBinding
import codeless.ParameterComponent
import codeless.PathComponent
import collect.ArrayFrozenList
import collect.FrozenList
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.maps.zzc
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.startscreen.StartScreenTheme
import composables.ComposableLambdas
import kotlinx.coroutines.CoroutineScope as TaskScope
import content.OverrideContent
import crashshield.CrashShield
import descriptors.ClassEntry
import descriptors.ClassIdMapper
import descriptors.ClassIdStep
import descriptors.ClassifierEntry
import descriptors.ModuleUnit
import drawing.BackgroundModifiers
import dynamic.BinderWrapper
import dynamite.DynamiteModule
import extras.EmptyViewModelExtras
import app.links.ShopBarType as FragmentStyle
import gestures.FlingHandler
import gestures.ScrollOrientation
import graphics.GraphicsConstants
import graphics.GraphicsContext
import com.google.android.gms.maps.OnMapReadyCallback as MapsCallbacks
import com.google.android.gms.maps.OnMapsSdkInitializedCallback as RendererCallbacks
import graphics.Shapes
import icons.IconProvider
import app.compose.bridge.PoolsComposeCalls as ImageComposables
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback as MapsListener
import labels.Labels
import androidx.compose.foundation.layout.Arrangement as Arrangements
import layout.BoxComposables
import layout.BoxPolicies
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import layout.RowPolicies
import layoututil.KeyHashUpdater
import lazylayout.ItemProviderFactory
import lazylayout.LazyLayouts
import staggered.GridBeyondBoundsState as ListBeyondBoundsState
import staggered.gridMeasurePolicy as ListMeasurePolicy
import lazylist.ListRestarter
import staggered.GridSemanticState as ListSemanticState
import lazylist.ListSpec
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState as ListState
import lazystate.ListStates
import lifecyclelocals.LifecycleLocals
import lookup.LookupSource
import maps.CreatorProxy
import com.google.android.gms.maps.model.RuntimeRemoteException as RemoteCallException
import media.Consumer
import mediaformat.FormatBuilder
import androidx.media3.common.MimeTypes
import mediaformat.TrackFormat
import modifiers.ClickModifiers
import names.ClassIdentifier
import names.QualifiedName
import names.SimpleName
import node.NodeOperations
import notfound.MissingClasses
import org.json.JSONException
import org.json.JSONObject
import overscroll.OverscrollHandler
import packages.LazyPackage
import pager.Pagers
import permissions.PermissionRestarter
import permissionstate.PermissionObserver
import com.google.accompanist.permissions.PermissionStatus
import platform.PlatformLocals
import player.PlayerOptions
import productbadges.BadgesContent
import productbadges.BadgesRestarter
import app.productcell2.ProductCellContent
import app.compose.bridge.UiKitComposeCalls
import productcell.ProductCellRestarter
import providers.ContentReader
import quickadd.QuickAddButtonRestarter
import app.focus.PropertyGetter
import reflection.BoundPropertyReference
import resolve.ResolutionCapabilities
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.rotate as rotateBy
import runtime.shouldExecute
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.RuntimeHelpers
import runtime.SlotMarkers
import runtime.State
import runtime.StateMarker
import sequences.SequenceBuilders
import sequences.SequenceOps
import sizing.PixelSize
import sizing.ViewTarget
import startbuttons.ButtonAxisMappings
import startbuttons.StartButtonRestarter
import startitems.ItemsContent
import startscreen.LifecycleObserverEffect
import startscreen.StartScreenRestarter
import subtitle.OutputOptions
import subtitle.Subtitle
import subtitle.TimedCues
import temporal.Evaluator
import temporal.Metric
import temporal.MetricQueries
import temporal.MetricQuery
import temporal.MetricRange
import temporal.StandardMetric
import temporal.UnsupportedMetricException
import theming.ThemeLocals
import trackselection.TrackSelector
import ui.Alignments
import ui.EmptyModifier
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer
import upstream.Allocator
import upstream.BandwidthMeter
import video.VideoErrorHandler
import videoevents.VideoEndHandler
import videoplayer.VideoPlayers
import viewmodel.ViewModelOwners
import viewmodelfactory.ViewModelResolver
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.roundToInt
import runtime.end
import runtime.changedInt
import runtime.changedFloat
import runtime.changedBoolean
import runtime.getDefaultsInvalid
import runtime.getSkipping
import runtime.currentCompositionLocalMap
import runtime.block
import ui.topStart
import ui.bottomCenter
import ui.top
import ui.start
import ui.centerHorizontally
import layout.top
import layout.start
import layout.LayoutSizes
import app.compose.bridge.PoolsComposeCalls
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import mediaformat.sampleMimeType
import collect.count
import descriptors.innerScope
import names.packageName
import names.relativeName
import names.unsafe
import lookup.findClassifier
import packages.packageOf
import notfound.resolveClass
import icons.quickAddIcon
import lazylist.LazyListModifiers
import staggered.StaggeredGridInternals
import staggered.remeasurementModifier
import staggered.awaitLayoutModifier
import staggered.beyondBoundsInfo
import staggered.itemAnimator
import staggered.prefetchState
import staggered.mutableInteractionSource

/**
 * Every helper lives on the companion object, so callers use them without an instance; only
 * getValue, query and range need an instance of a subclass.
 */
abstract class AppHelpers: Evaluator {

    constructor()

    constructor(variant: Int)

    companion object {
        // Sizes a replay recording from the real window size. Pixels are divided by display
        // density to get dp, scaled by sessionReplay.e.sizeScale, then snapped to the nearest
        // multiple of 16. Example: a 2400 px tall window at density 2.75 is about 872.7 dp; with
        // sizeScale 1.0 that rounds to 873, whose remainder 9 is above 8, so the height becomes
        // 880.
        fun createReplayConfig(
            context: Context,
            sessionReplay: io.sentry.SentryReplayOptions
        ): io.sentry.android.replay.ScreenshotRecorderConfig {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // From API 30 the window metrics bounds are used; older releases fall back to the
            // default display's real size, turned into a rectangle anchored at the origin.
            val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = wm.currentWindowMetrics
                windowMetrics.bounds
            } else {
                val display = wm.defaultDisplay
                val realSize = Point().also { display.getRealSize(it) }
                Rect(0, 0, realSize.x, realSize.y)
            }

            // Despite its name this holds displayMetrics.density, the dp-to-pixel scale factor, so
            // the divisions below yield dp rather than pixels.
            val densityDpi = context.resources.displayMetrics.density
            val displayHeight = bounds.height() / densityDpi
            val recordingHeight = (displayHeight * sessionReplay.quality.sizeScale).roundToInt()
            // Remainders 0 to 8 round down and 9 to 15 round up, so the result is always a
            // multiple of 16; for example 870 (remainder 6) becomes 864 and 873 becomes 880.
            val remainder = recordingHeight.rem(16)
            val height = if (remainder <= 8) {
                recordingHeight - remainder
            } else {
                recordingHeight + (16 - remainder)
            }

            // Width goes through the same dp, scale and multiple-of-16 steps as height, computed
            // on its own so each side snaps independently.
            val displayWidth = bounds.width() / densityDpi
            val recordingWidth = (displayWidth * sessionReplay.quality.sizeScale).roundToInt()
            val remainderWidth = recordingWidth.rem(16)
            val width = if (remainderWidth <= 8) {
                recordingWidth - remainderWidth
            } else {
                recordingWidth + (16 - remainderWidth)
            }

            // The third and fourth values are recording size over real pixel size, e.g. 880 / 2400
            // ≈ 0.367 for the height; the last two values are copied from sessionReplay unchanged.
            return io.sentry.android.replay.ScreenshotRecorderConfig(
                width,
                height,
                width.toFloat() / bounds.width(),
                height.toFloat() / bounds.height(),
                sessionReplay.frameRate,
                sessionReplay.quality.bitRate,
            )
        }
        // Returns the anonymous device id and creates it at most once per process. The in-memory
        // value in AppEventsStore wins; otherwise the one stored under anonymousAppDeviceGUID in
        // the app-events preferences is used; otherwise a new "XZ"-prefixed random UUID is made
        // and written back.
        fun getAnonymousDeviceId(context: Context): String {
            if (AppEventsStore.getAnonymousDeviceGuid() == null) {
                // Double-checked locking: the unsynchronized check keeps the common path
                // lock-free, and this second check under the store's lock stops two threads from
                // each generating and persisting a different id.
                synchronized(AppEventsStore.getLock()) {
                    if (AppEventsStore.getAnonymousDeviceGuid() == null) {
                        val sharedPreferences =
                            context.getSharedPreferences(
                                "com.facebook.sdk.appEventPreferences",
                                Context.MODE_PRIVATE
                            )
                        // A missing preference yields null, which leaves the in-memory id null and
                        // sends control into the generation branch below.
                        val storedGuid = sharedPreferences.getString("anonymousAppDeviceGUID", null)
                        // Each assignment is guarded by CrashShield: when the store is flagged as
                        // crashing the assignment is skipped, and a throwable from the setter is
                        // handed to CrashShield instead of propagating.
                        if (!CrashShield.isObjectCrashing(AppEventsStore::class.java)) {
                            try {
                                AppEventsStore.anonymousDeviceGuid = storedGuid
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(AppEventsStore::class.java, e)
                            }
                        }
                        if (AppEventsStore.getAnonymousDeviceGuid() == null) {
                            // Only reached when neither memory nor preferences had an id; the
                            // value is saved with apply, so it is usable in memory at once while
                            // the disk write happens asynchronously.
                            val generatedGuid = "XZ" + UUID.randomUUID().toString()
                            if (!CrashShield.isObjectCrashing(AppEventsStore::class.java)) {
                                try {
                                    AppEventsStore.anonymousDeviceGuid = generatedGuid
                                } catch (e: Throwable) {
                                    CrashShield.handleThrowable(AppEventsStore::class.java, e)
                                }
                            }
                            context.getSharedPreferences(
                                "com.facebook.sdk.appEventPreferences",
                                Context.MODE_PRIVATE
                            )
                                .edit().putString("anonymousAppDeviceGUID", AppEventsStore.getAnonymousDeviceGuid()).apply()
                        }
                    }
                }
            }
            // checkNotNull throws IllegalStateException if the id is still null at this point.
            return checkNotNull(AppEventsStore.getAnonymousDeviceGuid())
        }
        // Picks the usable size along one axis, in this order: layout size minus padding, measured
        // size minus padding, the display's full width or height when the layout asks for
        // WRAP_CONTENT, otherwise -1. Example: WRAP_CONTENT (-2) with measured 0 and padding 16
        // gives -18 and -16, both rejected, so the display width is returned; MATCH_PARENT (-1) in
        // the same case gives -1.
        fun resolveDimension(
            marker: ViewTarget,
            layoutDimension: Int,
            measuredDimension: Int,
            padding: Int,
            isHorizontal: Boolean
        ): Int {
            // The result after subtracting padding must be positive, so a layout size no larger
            // than its padding falls through to the next source.
            val resolved = if (layoutDimension - padding > 0) {
                layoutDimension - padding
            } else if (measuredDimension - padding > 0) {
                measuredDimension - padding
            } else if (layoutDimension == FrameLayout.LayoutParams.WRAP_CONTENT) {
                val displayMetrics = marker.view.context.resources.displayMetrics
                if (isHorizontal) displayMetrics.widthPixels else displayMetrics.heightPixels
            } else {
                -1
            }

            return resolved
        }
        // For a left-to-right line whose ellipsis has pushed its left edge below zero, returns how
        // far to shift drawing so the visible text plus the ellipsis glyph sit at the paragraph's
        // alignment; every other line gets 0.
        fun getStartEllipsisOffset(
            layout: Layout,
            lineIndex: Int,
            imagePaint: Paint
        ): Float {
            val lineStart = layout.getLineLeft(lineIndex)
            val ellipsisCount = layout.getEllipsisCount(lineIndex)
            val paragraphDirection = layout.getParagraphDirection(lineIndex)

            val noOffset = 0f
            // Lines without ellipsis, right-to-left lines, and lines already starting at or after
            // x = 0 need no shift.
            if (ellipsisCount <= 0 || paragraphDirection != Layout.DIR_LEFT_TO_RIGHT || lineStart >= noOffset) {
                return noOffset
            }

            val lineStartOffset = layout.getLineStart(lineIndex)
            val primaryHorizontal =
                layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStartOffset)
            // deltaHorizontal is the width from the line's left edge to where the ellipsis starts;
            // adding the measured width of the ellipsis character gives the width actually drawn.
            val deltaHorizontal = primaryHorizontal - lineStart
            val drawLength = deltaHorizontal + imagePaint.measureText("\u2026")
            val alignment = layout.getParagraphAlignment(lineIndex)
            // Example: lineLeft -40, ellipsis start at x 160, ellipsis 10 wide, layout width 300.
            // drawLength is 200 + 10 = 210, so a centred line gets 40 + (300 - 210) / 2 = 85 and
            // any other alignment gets 40 + 300 - 210 = 130.
            val res = if (alignment == Layout.Alignment.ALIGN_CENTER) {
                abs(lineStart) + (layout.width - drawLength) / 2f
            } else {
                abs(lineStart) + layout.width - drawLength
            }

            return res
        }
        // Right-to-left counterpart of getStartEllipsisOffset: only a right-to-left line with
        // ellipsis whose right edge overshoots the layout width gets a non-zero shift; all other
        // lines return 0.
        fun getEndEllipsisOffset(
            layout: Layout,
            lineIndex: Int,
            imagePaint: Paint
        ): Float {
            val noOffset = 0f
            val ellipsisCount = layout.getEllipsisCount(lineIndex)
            if (ellipsisCount <= 0) {
                return noOffset
            }
            val paragraphDirection = layout.getParagraphDirection(lineIndex)
            if (paragraphDirection != Layout.DIR_RIGHT_TO_LEFT) {
                return noOffset
            }
            // A line whose right edge fits inside the layout width is drawn as it is.
            if (layout.width >= layout.getLineRight(lineIndex)) {
                return noOffset
            }

            val lineStart = layout.getLineStart(lineIndex)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart)
            // Measured from the ellipsis start to the line's right edge and widened by the
            // ellipsis glyph, this is the width of what stays visible.
            val deltaHorizontal = layout.getLineRight(lineIndex) - primaryHorizontal
            val ellipsizedWidth =
                deltaHorizontal + imagePaint.measureText("\u2026")

            val alignment = layout.getParagraphAlignment(lineIndex)
            // Both branches start from the negative overshoot, width minus lineRight. Example:
            // width 300, lineRight 340, ellipsis start at x 120, ellipsis 10 wide give an
            // ellipsizedWidth of 230, so centred gives -40 - 35 = -75 and other alignments -40 -
            // 70 = -110.
            val res = if (alignment == Layout.Alignment.ALIGN_CENTER) {
                val whitespaceWidth =
                    layout.width - layout.getLineRight(lineIndex)
                val ellipsisOffset = (layout.width - ellipsizedWidth) / 2f
                whitespaceWidth - ellipsisOffset
            } else {
                val whitespaceWidth =
                    layout.width - layout.getLineRight(lineIndex)
                val shrinkBy = layout.width - ellipsizedWidth
                whitespaceWidth - shrinkBy
            }

            return res
        }
        // Builds an EventBinding from one mapping object. event_name, method, event_type,
        // app_version and path are required, and getString or getJSONArray throws JSONException
        // when one is missing. path_type defaults to "absolute", parameters to an empty list, and
        // component_id and activity_name to empty strings.
        @Throws(JSONException::class)
        fun parseEventMapping(mapping: JSONObject): EventBinding {
            val eventName: String = mapping.getString("event_name")
            // method and event_type are upper-cased with Locale.ENGLISH so the device locale
            // cannot alter letters before the enum lookup; a name with no matching constant makes
            // valueOf throw IllegalArgumentException, which is not a JSONException.
            val eventMethod: BindingMethod = BindingMethod.valueOf(
                mapping.getString("method").uppercase(Locale.ENGLISH)
            )
            val eventType: BindingEventType = BindingEventType.valueOf(
                mapping.getString("event_type").uppercase(Locale.ENGLISH)
            )
            val appVersion: String = mapping.getString("app_version")
            val pathArray = mapping.getJSONArray("path")

            // Each path element becomes a PathComponent in array order; an element that is not an
            // object makes getJSONObject throw.
            val path: MutableList<PathComponent> = ArrayList()
            val pathLength = pathArray.length()
            for (i in 0 until pathLength) {
                val pathEntity = pathArray.getJSONObject(i)
                path.add(PathComponent(pathEntity))
            }

            val pathType: String = mapping.optString("path_type", "absolute")

            val parametersArray = mapping.optJSONArray("parameters")
            val parameters: MutableList<ParameterComponent> = ArrayList()
            // A missing or non-array parameters value leaves the list empty rather than failing
            // the parse.
            if (null != parametersArray) {
                val parameterLength = parametersArray.length()
                for (i in 0 until parameterLength) {
                    val parameterObject = parametersArray.getJSONObject(i)
                    parameters.add(ParameterComponent(parameterObject))
                }
            }

            val componentId: String = mapping.optString("component_id")

            val activityName: String = mapping.optString("activity_name")

            // The constructor takes pathType after componentId, not next to path; keep this
            // positional order when changing either side.
            return EventBinding(
                eventName, eventMethod, eventType, appVersion,
                path, parameters, componentId, pathType, activityName
            )
        }
        // Formats the calling site as ".(File.kt:42) method()". Index 0 of a fresh Throwable's
        // stack trace is this method, so index 1 is whoever called it; calling through another
        // helper would report that helper instead.
        fun getCallerLocation(): String {
            val stackTrace = Throwable().stackTrace
            val caller = stackTrace[1]
            val components = arrayOf(
                ".",
                "(",
                caller.fileName,
                ":",
                caller.lineNumber.toString(),
                ") ",
                caller.methodName,
                "()"
            )
            return components.joinToString(separator = "")
        }
        // Same caller frame as getCallerLocation but without the method name, e.g.
        // ".(File.kt:42)"; a frame without file information shows "null" in place of the file
        // name.
        fun getCallerMethodLocation(): String {
            val stackTrace = Throwable().stackTrace
            val caller = stackTrace[1]
            val components = arrayOf(
                ".",
                "(",
                caller.fileName,
                ":",
                caller.lineNumber.toString(),
                ")"
            )
            return components.joinToString(separator = "")
        }
        var mapsListener: MapsListener? = null
        // An id of -1 returns "UNKNOWN" without a lookup; any exception from the resource lookup,
        // such as an id missing from resources, is answered by io.sentry.d_2.h with the id and
        // "?".
        fun getResourceName(id: Int, context: Context): String {
            return try {
                if (id != -1) {
                    context.resources.getResourceEntryName(id)
                } else {
                    "UNKNOWN"
                }
            } catch (e: Exception) {
                "?" + id
            }
        }
        // Unlike getResourceName there is no -1 shortcut: a view without an id goes to the lookup,
        // and the resulting exception, like any other, yields "UNKNOWN".
        fun getViewResourceName(view: View): String {
            return try {
                view.context.resources.getResourceEntryName((view.id))
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }
        // Returns the target view's content size in pixels, or null. Width is resolved first, and
        // a non-positive width returns null before height is looked at; missing layout params
        // count as -1, which resolveDimension can accept only through the measured size.
        fun measureViewSize(marker: ViewTarget): PixelSize? {
            val markerView = marker.view
            val layoutWidth = markerView.getLayoutParams()?.width ?: -1
            val measuredWidth = markerView.getWidth()
            val paddingHorizontal = markerView.getPaddingLeft() + markerView.getPaddingRight()
            val width = resolveDimension(marker, layoutWidth, measuredWidth, paddingHorizontal, true)

            if (width <= 0) {
                return null
            }

            val layoutHeight = markerView.getLayoutParams()?.height ?: -1
            val measuredHeight = markerView.getHeight()
            val paddingVertical = markerView.getPaddingTop() + markerView.getPaddingBottom()
            val height = resolveDimension(marker, layoutHeight, measuredHeight, paddingVertical, false)

            if (height <= 0) {
                return null
            }

            return PixelSize(width, height)
        }
        // Maps index 0 to 7 onto fixed string resources read through the Context taken from
        // composition locals; any other index, including negatives, gives an empty string.
        fun getLocalizedStringByIndex(currentComposer: Composer, index: Int): String {
            val composerImpl = currentComposer as ComposerImpl
            composerImpl.consume(LocalConfiguration)
            val context = (composerImpl.consume(LocalContext) as Context).resources
            return when (index) {
                0 -> context.getString(2131953416)
                1 -> context.getString(2131952138)
                2 -> context.getString(2131952139)
                3 -> context.getString(2131952227)
                4 -> context.getString(2131952247)
                5 -> context.getString(2131953552)
                6 -> context.getString(2131953551)
                7 -> context.getString(2131953299)
                else -> ""
            }
        }
        // Null becomes an empty string; Locale.ENGLISH keeps the result independent of the device
        // locale.
        fun toLowerCaseEn(s: String?): String {
            return s?.lowercase(Locale.ENGLISH) ?: ""
        }
        var mainThread: Thread? = null

        // Builds a PlayerInstance with a fresh LoadController around a new Allocator, then defers
        // to createMapViewWithOptions.
        fun createMapView(
            context: Context,
            rendererFactory: RendererFactory,
            listener: TrackSelector
        ): PlayerInstance {
            val stats = LoadController(Allocator(), true)
            return createMapViewWithOptions(context, rendererFactory, listener, stats)
        }

        // Assembles a PlayerInstance on the calling thread's looper, or on the main looper when
        // the thread has none. The BandwidthMeter is built once under the AppHelpers class lock
        // and cached in preferences, so every instance shares it, while PlayerOptions is new on
        // each call.
        fun createMapViewWithOptions(
            context: Context,
            rendererFactory: RendererFactory,
            listener: TrackSelector,
            options: LoadController
        ): PlayerInstance {
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            val store = PlayerOptions(13)
            val meter = synchronized(AppHelpers::class.java) {
                if (AppHelpers.preferences == null) {
                    // The initial estimate is the entry at key 0 of the builder's
                    // initialBitrateEstimates; it goes with the builder's slidingWindowMaxWeight
                    // and clock into the shared meter.
                    val environment = BandwidthMeterBuilder(0.toByte(), 22)
                    val estimates = environment.initialBitrateEstimates as SparseArray<*>
                    val initialEstimate = estimates.get(0) as Long? ?: estimates.get(0) as Long
                    AppHelpers.preferences = BandwidthMeter(
                        initialEstimate,
                        environment.slidingWindowMaxWeight,
                        environment.clock as Clock
                    )
                }
                AppHelpers.preferences!!
            }

            val navigator = PlayerInstance(
                context,
                rendererFactory,
                listener,
                options,
                meter,
                store,
                looper,
            )
            return navigator
        }

        // Shared BandwidthMeter for all PlayerInstances; written only inside the synchronized
        // block of createMapViewWithOptions and never reset by these helpers.
        var preferences: BandwidthMeter? = null

        // Lower-cases in English, then trims, so " Foo " and "foo" compare equal; null gives "".
        fun normalizeString(s: String?): String {
            return toLowerCaseEn(s).trim()
        }

        // An amount of exactly 0 returns the modifier untouched instead of adding a layer; any
        // other value goes in as the fifth argument of androidx.compose.ui.graphics.a_2.b, with
        // the other arguments fixed.
        fun withGraphicsLayer(modifier: Modifier, amount: Float): Modifier {
            if (amount == 0.0f) {
                return modifier
            }
            return modifier.graphicsLayer(rotationZ = amount)
        }

        // Emits the cues active at event time i as one TimedCues that lasts until the next event
        // time. Example: event times 0, 2 000 000 and 5 000 000 µs with cues at index 1 give start
        // 2 000 000 and duration 3 000 000.
        fun emitChunk(
            segmentIndex: Subtitle,
            i: Int,
            consumer: Consumer<TimedCues>
        ) {
            val startTimeUs = segmentIndex.getEventTime(i)
            val flags = segmentIndex.getCues(startTimeUs)
            // Empty cue lists produce nothing, so gaps between cues are never reported.
            if (flags.isEmpty()) {
                return
            }
            // The last event has no following time to end it, so non-empty cues there are treated
            // as an illegal state.
            if (i == segmentIndex.getEventTimeCount() - 1) {
                throw IllegalStateException()
            }
            val durationUs = segmentIndex.getEventTime(i + 1) - segmentIndex.getEventTime(i)
            // Equal or descending consecutive event times would give a zero or negative span; such
            // chunks are dropped.
            if (durationUs <= 0L) {
                return
            }
            consumer.accept(TimedCues(startTimeUs, durationUs, flags))
        }

        // Emits cue chunks from range.startTimeUs onward and, when outputAllCues is set, also the
        // chunks before it, all through the same consumer. Chunks at or after the start come first
        // and earlier ones follow, so the consumer does not receive them in time order.
        fun emitChunksInRange(
            segmentIndex: Subtitle,
            range: OutputOptions,
            mdatFirstChunkLogger: Consumer<TimedCues>
        ) {
            val startPositionUs = range.startTimeUs
            // The sentinel -9223372036854775807L means no start time, so work begins at index 0.
            // Otherwise the index comes from getNextEventTimeIndex, -1 maps to the event count,
            // and an event lying exactly at the start is stepped back to so that it is included.
            var foundLastIndexBelow = if (startPositionUs == -9223372036854775807L) {
                0
            } else {
                segmentIndex.getNextEventTimeIndex(startPositionUs).let {
                    if (it == -1) segmentIndex.getEventTimeCount() else it
                }.let {
                    if (it > 0 && segmentIndex.getEventTime(it - 1) == startPositionUs) it - 1 else it
                }
            }

            // If the start falls strictly inside a span with active cues, the part from the start
            // to the next event time is emitted here first, and the flag becomes 1 so the earlier
            // half can be completed later. Example: event times 0, 4 s and 10 s with a start of 6
            // s give index 2 and a first chunk at 6 s lasting 4 s.
            val sampleIndexWithinChunk = if (startPositionUs != -9223372036854775807L &&
                foundLastIndexBelow < segmentIndex.getEventTimeCount()) {
                val flags = segmentIndex.getCues(startPositionUs)
                val chunkStartTime = segmentIndex.getEventTime(foundLastIndexBelow)
                if (!flags.isEmpty() && startPositionUs < chunkStartTime) {
                    val durationUs = chunkStartTime - startPositionUs
                    mdatFirstChunkLogger.accept(TimedCues(startPositionUs, durationUs, flags))
                    1
                } else {
                    0
                }
            } else {
                0
            }

            for (i in foundLastIndexBelow until segmentIndex.getEventTimeCount()) {
                emitChunk(segmentIndex, i, mdatFirstChunkLogger)
            }

            // Without outputAllCues only the tail from the start onward is reported.
            if (!range.outputAllCues) {
                return
            }

            // The span holding the start was split, so stepping the index back keeps the loop
            // below from emitting it whole, since its later half is already out. In the example
            // the index becomes 1, so only index 0 (0 s for 4 s) is emitted next.
            if (sampleIndexWithinChunk != 0) {
                foundLastIndexBelow--
            }
            for (i in 0 until foundLastIndexBelow) {
                emitChunk(segmentIndex, i, mdatFirstChunkLogger)
            }
            // Completes the split span with its first half, from its event time up to the start;
            // in the example that is 4 s lasting 2 s.
            if (sampleIndexWithinChunk != 0) {
                val flags = segmentIndex.getCues(startPositionUs)
                val startTimeUs = segmentIndex.getEventTime(foundLastIndexBelow)
                val durationUs = startPositionUs - segmentIndex.getEventTime(foundLastIndexBelow)
                mdatFirstChunkLogger.accept(TimedCues(startTimeUs, durationUs, flags))
            }
        }
        // Cached creator proxy: set by getRenderer, possibly replaced by the legacy instance, then
        // returned on every later call.
        var renderer: CreatorProxy? = null
        var rendererCallbacks: RendererCallbacks? = null
        var mapsCallbacks: MapsCallbacks? = null

        // Returns the maps creator proxy, creating and initializing it on first use. Google Play
        // services must be available at version 13400000 or higher, otherwise a
        // GooglePlayServicesNotAvailableException carrying the status is thrown. Every
        // RemoteException from the transactions below is rethrown wrapped in RemoteCallException.
        @Throws(GooglePlayServicesNotAvailableException::class)
        fun getRenderer(context: Context): CreatorProxy {
            Preconditions.checkNotNull(context)
            Log.d("g", "preferredRenderer: ${null}")
            val renderer = renderer
            if (renderer != null) return renderer

            val googlePlayServicesAvailable: Int =
                GooglePlayServicesUtil.isGooglePlayServicesAvailable(
                    context, 13400000
                )

            if (googlePlayServicesAvailable != ConnectionResult.SUCCESS) {
                throw GooglePlayServicesNotAvailableException(googlePlayServicesAvailable)
            }

            // The first attempt always uses renderer 0, the core module in loadMapsContext, and
            // the proxy is cached before any remote call is made.
            val created = createRendererInstance(0, context)
            AppHelpers.renderer = created

            // Sends transaction 9 with the parcel from zza(), reads one int from the reply, and
            // recycles the reply parcel afterwards.
            val availability: Int = try {
                val out = created.zzJ(9, created.zza())
                val availableVer = out.readInt()
                out.recycle()
                availableVer
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }

            val packageName = context.packageName
            // A reply of 2 triggers early native loading through transaction 11, with the maps
            // context wrapped in a BinderWrapper, for every package except the one excluded by
            // this check.
            if (availability == 2 && packageName != "com.google.android.apps.photos") {
                Log.d("g", "early loading native code")
                try {
                    val rendererFromUp = AppHelpers.renderer as CreatorProxy
                    val rendererContext =
                        AppHelpers.loadMapsContext(0, context)
                    val contextBinder = BinderWrapper(rendererContext)
                    val oc = rendererFromUp.zza()
                    zzc.zzg(oc, contextBinder)
                    rendererFromUp.zzc(11, oc)
                } catch (unavailableLinkErr: UnsatisfiedLinkError) {
                    Log.w(
                        "g",
                        "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library." +
                                " Attempting to use the LEGACY renderer instead."
                    )
                    AppHelpers.mapsContext = null
                    AppHelpers.renderer = createRendererInstance(1, context)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            } else {
                Log.d("g", "not early loading native code")
            }

            // Always runs last: transaction 6 carries the module context's resources and
            // MAPS_CLIENT_VERSION. loadMapsContext returns its cached context whatever renderer is
            // passed, so after the legacy fallback this uses the legacy module's resources.
            try {
                val rendererFromUp = AppHelpers.renderer as CreatorProxy
                val contextResources =
                    AppHelpers.loadMapsContext(0, context).resources

                val resourcesBinder = BinderWrapper(contextResources)
                val oc = rendererFromUp.zza()
                zzc.zzg(oc, resourcesBinder)
                oc.writeInt(MAPS_CLIENT_VERSION)
                rendererFromUp.zzc(6, oc)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }

            return AppHelpers.renderer as CreatorProxy
        }

        // Written as an int right after the resources binder in transaction 6.
        private val MAPS_CLIENT_VERSION = 19020000

        /**
         * Returns the cached maps module context, loading it on first use and falling back to
         * the remote Play services context when the module cannot be loaded.
         */
        var mapsContext: Context? = null
        // Renderer 1 selects the legacy module id and any other value the core one. If that load
        // throws, the general maps_dynamite module is tried next, and only when that also fails is
        // getRemoteContext used. The result is cached before the null check, so once set, the
        // renderer argument no longer matters until mapsContext is cleared.
        fun loadMapsContext(renderer: Int, context: Context): Context {
            val mapsContext1 = mapsContext
            if (mapsContext1 != null) return mapsContext1

            val moduleId =
                if (renderer == 1) "com.google.android.gms.maps_legacy_dynamite" else "com.google.android.gms.maps_core_dynamite"

            val loaded: Context? = try {
                DynamiteModule.load(
                    context,
                    DynamiteModule.DEFAULT_POLICY,
                    moduleId
                ).moduleContext
            } catch (e: Exception) {
                if (moduleId != "com.google.android.gms.maps_dynamite") {
                    try {
                        Log.d("g", "Attempting to load maps_dynamite again.")
                        DynamiteModule.load(
                            context,
                            DynamiteModule.DEFAULT_POLICY,
                            "com.google.android.gms.maps_dynamite"
                        ).moduleContext
                    } catch (e2: Exception) {
                        Log.e("g", "Failed to load maps module, use pre-Chimera", e2)
                        GooglePlayServicesUtil.getRemoteContext(context)
                    }
                } else {
                    Log.e("g", "Failed to load maps module, use pre-Chimera", e)
                    GooglePlayServicesUtil.getRemoteContext(context)
                }
            }

            mapsContext = loaded
            if (loaded == null) {
                throw RuntimeException("Unable to load maps module, maps container context is null")
            }
            return loaded
        }
        // Loads CreatorImpl through the module context's class loader and instantiates it with its
        // no-argument constructor. A missing class, failed instantiation or an inaccessible
        // constructor become IllegalStateException naming the class, and an instance that is not
        // an IBinder fails the cast.
        fun createRendererInstance(
            renderer: Int,
            context: Context
        ): CreatorProxy {
            Log.i("g", "Making Creator dynamically")
            val classLoader = loadMapsContext(renderer, context).classLoader

            val clazz = "com.google.android.gms.maps.internal.CreatorImpl"

            val factory: Any = try {
                val loadedClass = Preconditions.checkNotNull(classLoader).loadClass(clazz)
                try {
                    loadedClass.newInstance()
                } catch (e: InstantiationException) {
                    throw IllegalStateException(
                        "Unable to instantiate the dynamic class ${loadedClass.name}",
                        e
                    )
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(
                        "Unable to call the default constructor of ${loadedClass.name}",
                        e
                    )
                }
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException(
                    "Unable to find dynamic class $clazz",
                    e
                )
            }

            val binder = factory as IBinder?
                ?: throw RuntimeException(
                    "Unable to load maps module, IBinder for $clazz is null"
                )
            // When the binder lives in this process, queryLocalInterface returns the local object,
            // which is used directly if it already is a CreatorProxy; otherwise the binder is
            // wrapped in a new proxy under the same interface descriptor.
            val iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
            if (iInterface is CreatorProxy) {
                return iInterface
            }
            return CreatorProxy(binder, "com.google.android.gms.maps.internal.ICreator")
        }

        const val KIND_DEFAULT = 0

        // Draws the quick-add control: a clickable box holding either the theme's quickAddOverride
        // content or the provider's quick-add icon, with nothing inside when neither exists.
        // Parameters sit in 3-bit slots of dirty: modifier at bits 1–3, state 4–6, size 7–9, theme
        // 10–12 and onAddToBasketClicked 13–15. The lower value of each pair (2, 16, 128, 1024,
        // 8192) means unchanged, the higher one changed.
        fun QuickAddButton(
            modifier: Modifier?,
            state: ProductState,
            size: Int,
            theme: ProductCellTheme?,
            onAddToBasketClicked: Function1<*, *>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1631454526)
            // Bit 0 of defaults means modifier was omitted and bit 2 means size was; an omitted
            // value is filled in inside the body (EmptyModifier, 32), and its slot gets both bits
            // set so no comparison is made.
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(state)) 32 else 16)
            }
            val sizeDefault = defaults and 4
            var currentSize = size
            if (sizeDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(size)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAddToBasketClicked)) 16384 else 8192)
            }
            // The body can be skipped only when bit 0 is clear and every slot holds its unchanged
            // bit: with all five unchanged the masked value is 2 + 16 + 128 + 1024 + 8192 = 9362,
            // which makes the second argument false.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val emptyModifier = EmptyModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier
                }
                if (sizeDefault != 0) {
                    currentSize = 32
                }
                // The remembered click callback is rebuilt when the basket callback's slot reads
                // changed (exactly 16384) or when state differs, so it never holds an old product
                // or handler; SlotMarkers.EMPTY marks the first composition.
                val clickInvalid = ((0xe000 and dirty) == 16384) or composerImpl.changedInstance(state)
                var onClick = composerImpl.rememberedValue()
                if (clickInvalid || onClick === SlotMarkers.EMPTY) {
                    onClick = ProductCallback(onAddToBasketClicked, state, 16)
                    composerImpl.updateRememberedValue(onClick)
                }
                val clickableModifier = LayoutSizes.padding(
                    ClickModifiers.clickable(currentModifier, onClick as Function0<*>), 4
                )
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier)
                val nodeFactory = NodeOperations.nodeFactory
                // Emits the box node, created on first insertion and reused afterwards. Measure
                // policy, composition locals, key hash and modifier are applied in that order, and
                // the key hash is rewritten only when inserting or when it differs from the
                // remembered one.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.applyToNode(measurePolicy, NodeOperations.setMeasurePolicy, composerImpl)
                RuntimeHelpers.applyToNode(localMap, NodeOperations.setCompositionLocals, composerImpl)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(materialized, NodeOperations.setModifier, composerImpl)
                // Each branch has its own replace-group key, so switching between override and
                // icon replaces the previous content instead of reusing it.
                val quickAddOverride = theme?.actions?.quickAddOverride
                if (quickAddOverride != null) {
                    composerImpl.startReplaceGroup(433624081)
                    OverrideContent.render(
                        emptyModifier, theme!!.actions!!.quickAddOverride, null, null, false, false, null, null,
                        false, null, null, null, composerImpl, 6, 0, 4092
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(433790303)
                    val painter = (composerImpl.consume(ThemeLocals.localIconProvider) as IconProvider)
                        .quickAddIcon(theme, composerImpl)
                    if (painter == null) {
                        composerImpl.startReplaceGroup(433866872)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(433866873)
                        // Width and height come from the theme's addToBasket size when present,
                        // otherwise from size, which defaults to 32.
                        val width = theme?.actions?.addToBasket?.size?.width ?: currentSize.toFloat()
                        val widthModifier = LayoutSizes.width(emptyModifier, width)
                        val height = theme?.actions?.addToBasket?.size?.height ?: currentSize.toFloat()
                        ImageComposables.image(
                            painter,
                            null,
                            LayoutSizes.size(
                                LayoutSizes.height(widthModifier, height),
                                currentSize.toFloat()
                            ),
                            GraphicsConstants.iconContentScale,
                            composerImpl,
                            3120,
                            0
                        )
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                }
                // Closes the box node opened by startReusableNode; every group opened inside it
                // must already be ended.
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // A returned scope gets a restarter that holds the resolved modifier and size with the
            // caller's changed and defaults bits, so recomposition re-enters with the same inputs.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = QuickAddButtonRestarter(
                    currentModifier, state, currentSize, theme, onAddToBasketClicked, changed, defaults
                )
            }
        }

        // Wraps ProductCellContent in a top-start box, with the content lambda kept by
        // ComposableLambdas.remember under a fixed key. Slots are state 16/32, options 128/256,
        // theme 1024/2048, screenOrigin 8192/16384, wishlist 65536/131072 and basket
        // 524288/1048576. modifier and imageHeight are not compared here, so their unchanged bits,
        // 2 and 0x400000, can only arrive through changed.
        fun ProductCellOverlay(
            modifier: Modifier?,
            state: ProductState,
            options: ProductCellOptions,
            theme: ProductCellTheme?,
            screenOrigin: ScreenOrigin,
            onAddToWishlistClicked: Function1<*, *>,
            onAddToBasketClicked: Function1<*, *>,
            imageHeight: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-528802249)
            var dirty = if ((changed and 0x30) == 0) {
                (if (composerImpl.changedInstance(state)) 32 else 16) or changed
            } else {
                changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(options)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // screenOrigin is compared through its ordinal as an Int rather than as an object.
                dirty = dirty or (if (composerImpl.changedInt(screenOrigin.ordinal)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAddToWishlistClicked)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAddToBasketClicked)) 1048576 else 524288)
            }
            // 0x492492 (4793490) is the unchanged bit of all eight slots from bit 1 to bit 22 with
            // bit 0 clear; any other masked value runs the body.
            if (composerImpl.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                BoxComposables.box(
                    modifier,
                    Alignments.topStart,
                    false,
                    ComposableLambdas.remember(
                        -433725811,
                        ProductCellContent(
                            theme, options, state, screenOrigin, imageHeight as (ProductState) -> Unit, onAddToBasketClicked as (ProductState) -> Unit,
                            onAddToWishlistClicked as (ProductState) -> Unit, 2
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    3126,
                    4
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ProductCellRestarter(
                    modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked,
                    imageHeight, changed, 5
                )
            }
        }

        // Shows the account menu for a view model taken from the nearest ViewModelStoreOwner,
        // handing its vennConfig and a remembered MenuScreenBlock to
        // the theme wrapper VennTheme. The viewModel slot is forced to 2, unchanged, and
        // every other parameter is compared on each call whatever the caller's changed bits say.
        fun MenuScreen(
            viewModel: MenuViewModel?,
            fragmentStyle: FragmentStyle,
            buttonLinker: Function1<*, *>,
            onBackClicked: Function0<*>,
            goToAccount: Function0<*>,
            goToLogin: Function0<*>,
            goToProductList: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-480029146)
            val dirty = changed or 2 or (if (composerImpl.changedInt(fragmentStyle.ordinal)) 32 else 16) or
                    (if (composerImpl.changedInstance(buttonLinker)) 256 else 128) or
                    (if (composerImpl.changedInstance(onBackClicked)) 2048 else 1024) or
                    (if (composerImpl.changedInstance(goToAccount)) 16384 else 8192) or
                    (if (composerImpl.changedInstance(goToLogin)) 131072 else 65536) or
                    (if (composerImpl.changedInstance(goToProductList)) 1048576 else 524288)
            var currentViewModel = viewModel
            val resolvedViewModel: MenuViewModel?
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                composerImpl.startDefaults()
                // The passed viewModel is kept only when bit 0 of changed is set and the composer
                // still reports valid defaults. In every other case it is replaced by one resolved
                // from the owner, and a missing owner throws IllegalStateException.
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val owner = ViewModelOwners.current(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners of type androidx.lifecycle.n_2 contribute their default creation
                    // extras; any other owner resolves with empty extras.
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyViewModelExtras.INSTANCE
                    }
                    currentViewModel = ViewModelResolver.resolve(
                        MenuViewModel::class, owner, null, null, extras, composerImpl
                    ) as MenuViewModel
                }
                resolvedViewModel = currentViewModel
                composerImpl.endDefaults()
                UiKitComposeCalls.VennTheme(
                    resolvedViewModel!!.vennConfig,
                    null,
                    null,
                    false,
                    ComposableLambdas.remember(
                        -1274973029,
                        MenuScreenBlock(
                            resolvedViewModel, fragmentStyle, buttonLinker, onBackClicked, goToAccount, goToLogin,
                            goToProductList
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    24576,
                    14
                )
            } else {
                composerImpl.skipToGroupEnd()
                // When the body is skipped, the restarter receives the original argument, so a
                // later restart resolves it again under the same rules.
                resolvedViewModel = currentViewModel
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = MenuScreenBlock(
                    resolvedViewModel, fragmentStyle, buttonLinker, onBackClicked, goToAccount, goToLogin,
                    goToProductList, changed
                )
            }
        }

        // Draws the guest label from the theme's text, or only an empty group when theme is null.
        // Slots are modifier 2/4, theme 16/32 and onClick 128/256, so the body is skipped only
        // when the masked value equals 146 = 2 + 16 + 128.
        fun GuestButton(
            modifier: Modifier?,
            theme: LabelTheme?,
            onClick: Function0<*>?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(513812456)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (theme == null) {
                    composerImpl.startReplaceGroup(-276415804)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-276415803)
                    val fullWidth = LayoutSizes.fillMaxWidth(modifier, 1.0f)
                    val text = theme.text
                    // Shifting dirty left by 21 moves onClick's slot from bits 7–9 to bits 28–30,
                    // the slot of label's tenth argument, which is also onClick. 0xd80 sets bits
                    // in the slots of the literal 3 and 1 arguments, and missing text becomes "".
                    Labels.label(
                        fullWidth, null, 3, 1, null, text ?: "", theme, null, null, onClick, null, 0, null,
                        false, null, null, composerImpl, ((dirty shl 21) and 0x70000000) or 0xd80, 0, 64914
                    )
                    composerImpl.end(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = StartButtonRestarter(modifier, theme, onClick, changed, 1)
            }
        }

        // Builds a vertical lazy list on LazyLayouts.lazyLayout from a state, a spec and a content
        // lambda. Parameters fill ten slots of changed and two of changed1. orientation is always
        // Vertical, and slot 5 always compares the constant false.
        fun LazyLayoutList(
            state: ListState,
            spec: ListSpec,
            modifier: Modifier,
            contentPadding: PaddingValues,
            flingBehavior: FlingHandler,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollHandler,
            spacing: Float,
            secondarySpacing: Float,
            content: (androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope) -> Unit,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            // The fixed orientation still goes through changed(), so its slot follows the same
            // rules as the real parameters.
            val orientation = ScrollOrientation.Vertical
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1904835166)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(orientation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 in changed selects changedInstance for spec instead of changed.
                val specChanged = if ((changed and 0x200) == 0) {
                    composerImpl.changed(spec)
                } else {
                    composerImpl.changedInstance(spec)
                }
                dirty = dirty or (if (specChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(false)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(overscrollEffect)) 67108864 else 33554432)
            }
            val dirtyMain = if ((changed and 0x30000000) == 0) {
                dirty or (if (composerImpl.changedFloat(spacing)) 536870912 else 268435456)
            } else {
                dirty
            }
            // changed1 carries secondarySpacing in bits 1–3 and content in bits 4–6, with the same
            // 2/4 and 16/32 encoding.
            val dirtyExtra = if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changedFloat(secondarySpacing)) 4 else 2)
            } else {
                changed1
            }
            val dirtySecond = if ((changed1 and 0x30) == 0) {
                dirtyExtra or (if (composerImpl.changedInstance(content)) 32 else 16)
            } else {
                dirtyExtra
            }
            // Skipping needs all ten unchanged bits in dirtyMain (0x12492492 = 306783378) with bit
            // 0 clear, and both unchanged bits in dirtySecond (2 + 16 = 18).
            if (composerImpl.shouldExecute(
                    dirtyMain and 1,
                    (dirtyMain and 0x12492493) != 306783378 || (dirtySecond and 0x13) != 18
                )
            ) {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                val stateBits = dirtyMain and 0xe
                val providerBits = stateBits or (dirtySecond and 0x70)
                val latestContent = RuntimeHelpers.rememberUpdatedState(content, composerImpl)
                // The recurring test (slot xor 6) > 4 holds only for slot value 0, because 0 gives
                // 6, 2 gives 4, 4 gives 2 and 6 gives 0. So state is compared only when the caller
                // left its slot unknown, and a slot of 4 rebuilds without comparing. providerBits
                // also carries content's slot, but only the state bits are tested, so a new
                // content lambda alone does not rebuild the provider.
                val providerInvalid =
                    ((((providerBits and 0xe) xor 6) > 4) && composerImpl.changed(state)) || ((providerBits and 6) == 4)
                var itemProvider = composerImpl.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (providerInvalid || itemProvider === empty) {
                    val policy = StateMarker.structuralPolicy
                    // The provider comes from two derived states, one from ContentReader over
                    // latestContent and one from ItemProviderFactory over that and state. The
                    // remembered object is a property reference to providerState's value, so each
                    // read returns the current provider.
                    val contentState = RuntimeHelpers.derivedStateOf(ContentReader(5, latestContent), policy)
                    val providerState = RuntimeHelpers.derivedStateOf(ItemProviderFactory(2, contentState, state), policy)
                    itemProvider = BoundPropertyReference(
                        0, 4, State::class.java, providerState, "value", "getValue()Ljava/lang/Object;"
                    )
                    composerImpl.updateRememberedValue(itemProvider)
                }
                val itemProviderGetter = itemProvider as PropertyGetter
                // The coroutine scope is created once with an empty context and reused on every
                // later pass.
                var rememberedScope = composerImpl.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = RuntimeHelpers.createCoroutineScope(EmptyCoroutineContext, composerImpl)
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as TaskScope
                // The graphics context comes from composition locals and is one of the inputs that
                // rebuild the measure policy below.
                val graphicsContext = composerImpl.consume(PlatformLocals.localGraphicsContext) as GraphicsContext
                val shiftedBy6 = dirtyMain shr 6
                val shiftedBy12 = dirtyMain shr 12
                // Repacks slots into a new layout for the policy checks. state stays at bits 1–3,
                // contentPadding moves to 7–9, the constant false to 10–12, orientation to 13–15,
                // spacing to 16–18, secondarySpacing (from changed1) to 19–21 and spec to 25–27.
                // Example: spec's bits 7–9 shifted left by 18 land in 0xe000000.
                val policyBits = (shiftedBy6 and 0x1c00) or (stateBits or (shiftedBy6 and 0x380)) or
                        ((dirtyMain shl 9) and 0xe000) or (shiftedBy12 and 0x70000) or
                        ((dirtySecond shl 18) and 0x380000) or ((dirtyMain shl 18) and 0xe000000)
                val stateChanged = (((((policyBits and 0xe) xor 6) > 4) && composerImpl.changed(state)) ||
                        ((policyBits and 6) == 4)) or composerImpl.changed(itemProviderGetter)
                val policyChanged = (((((policyBits and 0x380) xor 0x180) > 256) && composerImpl.changed(contentPadding)) ||
                        ((policyBits and 0x180) == 256)) or
                        stateChanged or
                        (((((policyBits and 0x1c00) xor 0xc00) > 2048) && composerImpl.changedBoolean(false)) ||
                                ((policyBits and 0xc00) == 2048)) or
                        (((((policyBits and 0xe000) xor 0x6000) > 16384) && composerImpl.changed(orientation)) ||
                                ((policyBits and 0x6000) == 16384)) or
                        (((((policyBits and 0x70000) xor 0x30000) > 131072) && composerImpl.changedFloat(spacing)) ||
                                ((policyBits and 0x30000) == 131072)) or
                        (((((policyBits and 0x380000) xor 0x180000) > 1048576) && composerImpl.changedFloat(secondarySpacing)) ||
                                ((policyBits and 0x180000) == 1048576))
                // The measure policy is rebuilt when any of those inputs, the item provider getter
                // or the graphics context changes; a new policy captures the current spacing and
                // coroutine scope.
                val measureInvalid = (((((policyBits and 0xe000000) xor 0x6000000) > 67108864) && composerImpl.changed(spec)) ||
                        ((policyBits and 0x6000000) == 67108864)) or policyChanged or composerImpl.changed(graphicsContext)
                var measurePolicy = composerImpl.rememberedValue()
                if (measureInvalid || measurePolicy === empty) {
                    measurePolicy = ListMeasurePolicy(
                        state, spec, itemProviderGetter, contentPadding, spacing, coroutineScope, graphicsContext
                    )
                    composerImpl.updateRememberedValue(measurePolicy)
                }
                val measure = measurePolicy as Function2<*, *, *>
                // The semantic state depends only on state and the constant-false slot, which
                // moves from bits 16–18 down to bits 4–6.
                val semanticBits = stateBits or (shiftedBy12 and 0x70)
                val semanticStateChanged =
                    ((((semanticBits and 0xe) xor 6) > 4) && composerImpl.changed(state)) || ((semanticBits and 6) == 4)
                val semanticInvalid = (((((semanticBits and 0x70) xor 0x30) > 32) && composerImpl.changedBoolean(false)) ||
                        ((semanticBits and 0x30) == 32)) or semanticStateChanged
                var semantics = composerImpl.rememberedValue()
                if (semanticInvalid || semantics === empty) {
                    semantics = ListSemanticState(state)
                    composerImpl.updateRememberedValue(semantics)
                }
                val semanticState = semantics as ListSemanticState
                val beyondBoundsModifier: Modifier
                // Beyond-bounds handling is built only when the user can scroll; the two branches
                // use different replace-group keys so toggling userScrollEnabled swaps them, and a
                // list without user scrolling gets EmptyModifier.
                if (userScrollEnabled) {
                    composerImpl.startReplaceGroup(1913386186)
                    val boundsInvalid = (((stateBits xor 6) > 4) && composerImpl.changed(state)) || ((dirtyMain and 6) == 4)
                    var boundsState = composerImpl.rememberedValue()
                    if (boundsInvalid || boundsState === empty) {
                        boundsState = ListBeyondBoundsState(state)
                        composerImpl.updateRememberedValue(boundsState)
                    }
                    beyondBoundsModifier = LazyListModifiers.lazyLayoutBeyondBoundsModifier(
                        boundsState as ListBeyondBoundsState, state.beyondBoundsInfo, orientation
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1913691040)
                    composerImpl.end(false)
                    beyondBoundsModifier = EmptyModifier.INSTANCE
                }
                // Modifier order: the caller's modifier, then state's remeasurement and
                // await-layout modifiers, then androidx.compose.foundation.lazy.layout.a_2.b fed
                // the provider, semantic state and orientation, then beyond-bounds and item
                // animation, and last androidx.compose.foundation.a_2.j with the scrolling inputs.
                // Reordering changes which modifier wraps which.
                LazyLayouts.lazyLayout(
                    itemProviderGetter,
                    LazyListModifiers.scrollingContainer(
                        StaggeredGridInternals.lazyLayoutSemantics(composerImpl,
                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                            itemProviderGetter,
                            semanticState,
                            orientation,
                            userScrollEnabled
                        ).then(beyondBoundsModifier).then(state.itemAnimator.modifier),
                        state,
                        orientation,
                        userScrollEnabled,
                        false,
                        flingBehavior,
                        state.mutableInteractionSource,
                        false,
                        overscrollEffect,
                        null
                    ),
                    state.prefetchState,
                    measure,
                    composerImpl,
                    0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ListRestarter(
                    state, spec, modifier, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    spacing, secondarySpacing, content, changed, changed1
                )
            }
        }

        // Same structure as GuestButton with its own group keys; the label gets 0 and 0 where
        // GuestButton passes 3 and 1, and its changed value holds only the forwarded onClick bits.
        fun LoginButton(
            modifier: Modifier?,
            theme: LabelTheme?,
            onClick: Function0<*>?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(405473721)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (theme == null) {
                    composerImpl.startReplaceGroup(2019734140)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(2019734141)
                    val fullWidth = LayoutSizes.fillMaxWidth(modifier, 1.0f)
                    val text = theme.text
                    Labels.label(
                        fullWidth, null, 0, 0, null, text ?: "", theme, null, null, onClick, null, 0, null,
                        false, null, null, composerImpl, (dirty shl 21) and 0x70000000, 0, 64926
                    )
                    composerImpl.end(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = StartButtonRestarter(modifier, theme, onClick, changed, 0)
            }
        }

        // Wraps BadgesContent in a box with no alignment. The parameters are ordered with changed
        // first and modifier last, but the slot layout still puts modifier at bits 1–3, state 4–6,
        // options 7–9, theme 10–12, screenOrigin 13–15 and the wishlist callback 16–18.
        fun ProductCellBadges(
            changed: Int,
            screenOrigin: ScreenOrigin,
            state: ProductState,
            theme: ProductCellTheme?,
            options: ProductCellOptions,
            onAddToWishlistClicked: Function1<*, *>,
            composer: Composer,
            modifier: Modifier?
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1503411432)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(options)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(screenOrigin.ordinal)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) {
                dirty or (if (composerImpl.changedInstance(onAddToWishlistClicked)) 131072 else 65536)
            } else {
                dirty
            }
            // 74898 = 0x12492 is the six unchanged bits. The box receives the modifier's slot
            // (dirtyAll and 0xe) plus 0xc00 in the slot of its fourth argument, the content
            // lambda.
            if (composerImpl.shouldExecute(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
                BoxComposables.box(
                    modifier,
                    null,
                    false,
                    ComposableLambdas.remember(
                        1516656210,
                        BadgesContent(theme, options, state, screenOrigin, onAddToWishlistClicked, 0),
                        composerImpl
                    ),
                    composerImpl,
                    (dirtyAll and 0xe) or 0xc00,
                    6
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = BadgesRestarter(modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, changed)
            }
        }

        // Remembers a PermissionObserver for permissionState and hands it, together with the
        // lifecycle owner's lifecycle, to a disposable effect keyed on both. Only permissionState
        // is compared, while the lifecycleEvent slot is always set through 0x30.
        fun PermissionLifecycleEffect(
            permissionState: PermissionStatus,
            lifecycleEvent: androidx.lifecycle.Lifecycle.Event?,
            composer: Composer,
            changed: Int
        ) {
            var event = lifecycleEvent
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1770945943)
            val dirty = (if (composerImpl.changed(permissionState)) 4 else 2) or changed or 0x30
            // 0x13 masks bit 0 and the unchanged bits of the first two slots; 18 means
            // permissionState is unchanged (2) plus the forced lifecycle bit (16), so skipping
            // then depends only on the composer reporting that it is skipping.
            if ((dirty and 0x13) == 18 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Whenever the body runs it uses ON_RESUME whatever lifecycleEvent was passed; the
                // passed value only reaches the restarter when the body is skipped.
                event = androidx.lifecycle.Lifecycle.Event.ON_RESUME
                composerImpl.startReplaceGroup(-2101357749)
                // The observer is rebuilt only when permissionState's slot reads changed, value 4.
                val observerInvalid = (dirty and 0xe) == 4
                var observer = composerImpl.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (observerInvalid || observer === empty) {
                    observer = PermissionObserver(0, event, permissionState)
                    composerImpl.updateRememberedValue(observer)
                }
                val lifecycleObserver = observer as androidx.lifecycle.LifecycleEventObserver
                composerImpl.end(false)
                val lifecycle = (composerImpl.consume(LifecycleLocals.localLifecycleOwner) as androidx.lifecycle.LifecycleOwner).lifecycle
                composerImpl.startReplaceGroup(-2101338711)
                // The effect callback is rebuilt when either the lifecycle or the observer
                // instance changes, the same two values that key disposableEffect.
                val effectInvalid = composerImpl.changedInstance(lifecycle) or composerImpl.changedInstance(lifecycleObserver)
                var effect = composerImpl.rememberedValue()
                if (effectInvalid || effect === empty) {
                    effect = LifecycleObserverEffect(11, lifecycle, lifecycleObserver)
                    composerImpl.updateRememberedValue(effect)
                }
                val disposable = effect as Function1<*, *>
                composerImpl.end(false)
                RuntimeHelpers.disposableEffect(lifecycle, lifecycleObserver, disposable, composerImpl)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = PermissionRestarter(permissionState, changed, 9, event)
            }
        }

        /** modifier rotated by degrees (app.ui.compose2.IconLambda mirrors its chevron in RTL). */
        @JvmStatic
        fun rotate(modifier: Modifier, degrees: Float): Modifier =
            modifier.rotateBy(degrees)

        // Java names (app.lazy.ThemedComposableLambda, variants 0-2) of the start screen's three
        // buttons. Guess: the tree has one set of start buttons, so the call-to-action label is the
        // login button.
        @JvmStatic
        fun CtaLabel(modifier: Modifier?, theme: LabelTheme?, onClick: Function0<*>?, composer: Composer, changed: Int) =
            LoginButton(modifier, theme, onClick, composer, changed)

        @JvmStatic
        fun SignUpLabel(modifier: Modifier?, theme: LabelTheme?, onClick: Function0<*>?, composer: Composer, changed: Int) =
            SignUpButton(modifier, theme, onClick, composer, changed)

        @JvmStatic
        fun GuestLabel(modifier: Modifier?, theme: LabelTheme?, onClick: Function0<*>?, composer: Composer, changed: Int) =
            GuestButton(modifier, theme, onClick, composer, changed)

        // Matches GuestButton in inputs and label arguments; only its group keys and the last
        // restarter argument differ.
        fun SignUpButton(
            modifier: Modifier?,
            theme: LabelTheme?,
            onClick: Function0<*>?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(798386244)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(theme)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (theme == null) {
                    composerImpl.startReplaceGroup(-804135801)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-804135800)
                    val fullWidth = LayoutSizes.fillMaxWidth(modifier, 1.0f)
                    val text = theme.text
                    Labels.label(
                        fullWidth, null, 3, 1, null, text ?: "", theme, null, null, onClick, null, 0, null,
                        false, null, null, composerImpl, ((dirty shl 21) and 0x70000000) or 0xd80, 0, 64914
                    )
                    composerImpl.end(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = StartButtonRestarter(modifier, theme, onClick, changed, 2)
            }
        }

        // Lays out the start screen as one root box. Inside it are a full-size background box with
        // a pager over items and an optional theme video, then a bottom-aligned CTA column with
        // title, description and the button block. Slots are items 2/4, theme 16/32, media3Cache
        // 128/256, guest 1024/2048, login 8192/16384 and signup 65536/131072, all compared on
        // every call.
        fun StartScreen(
            items: List<*>,
            theme: StartScreenTheme?,
            media3Cache: MediaCache,
            onGuestClicked: Function0<*>,
            onLoginClicked: Function0<*>,
            onSignupClicked: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1471104704)
            val dirty = changed or (if (composerImpl.changedInstance(items)) 4 else 2) or
                    (if (composerImpl.changedInstance(theme)) 32 else 16) or
                    (if (composerImpl.changedInstance(media3Cache)) 256 else 128) or
                    (if (composerImpl.changedInstance(onGuestClicked)) 2048 else 1024) or
                    (if (composerImpl.changedInstance(onLoginClicked)) 16384 else 8192) or
                    (if (composerImpl.changedInstance(onSignupClicked)) 131072 else 65536)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
                val listState = ListStates.rememberListState(0, composerImpl, 0, 3)
                val topStart = Alignments.topStart
                val rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val rootKeyHash = composerImpl.compoundKeyHash
                val rootLocals = composerImpl.currentCompositionLocalMap()
                val emptyModifier = EmptyModifier.INSTANCE
                val rootModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier)
                val nodeFactory = NodeOperations.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOperations.setMeasurePolicy
                RuntimeHelpers.applyToNode(rootPolicy, setMeasurePolicy, composerImpl)
                val setLocals = NodeOperations.setCompositionLocals
                RuntimeHelpers.applyToNode(rootLocals, setLocals, composerImpl)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rootKeyHash) {
                    KeyHashUpdater.update(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
                }
                val setModifier = NodeOperations.setModifier
                RuntimeHelpers.applyToNode(rootModifier, setModifier, composerImpl)
                val fillMaxSize = LayoutSizes.fillMaxSize
                val backgroundPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val backgroundKeyHash = composerImpl.compoundKeyHash
                val backgroundLocals = composerImpl.currentCompositionLocalMap()
                val backgroundModifier = ModifierMaterializer.materialize(composerImpl, fillMaxSize)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.applyToNode(backgroundPolicy, setMeasurePolicy, composerImpl)
                RuntimeHelpers.applyToNode(backgroundLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != backgroundKeyHash) {
                    KeyHashUpdater.update(backgroundKeyHash, composerImpl, backgroundKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(backgroundModifier, setModifier, composerImpl)
                // The page content lambda is rebuilt only when changedInstance reports a new items
                // value.
                val itemsChanged = composerImpl.changedInstance(items)
                var pageContent = composerImpl.rememberedValue()
                val empty = SlotMarkers.EMPTY
                if (itemsChanged || pageContent === empty) {
                    pageContent = ItemsContent(items, 1)
                    composerImpl.updateRememberedValue(pageContent)
                }
                Pagers.pager(
                    null, listState, null, null, null, null, false, null, pageContent as Function1<*, *>,
                    composerImpl, 0, 509
                )
                // The video is optional: without theme.video the group stays empty, and a missing
                // url becomes "".
                val video = theme?.video
                if (video == null) {
                    composerImpl.startReplaceGroup(1510996552)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1510996553)
                    val url = video.url ?: ""
                    val shouldLoop = video.shouldLoop
                    // The error and end handlers are remembered once and never rebuilt, since they
                    // are built from constants only.
                    var onError = composerImpl.rememberedValue()
                    if (onError === empty) {
                        onError = VideoErrorHandler(20)
                        composerImpl.updateRememberedValue(onError)
                    }
                    val errorHandler = onError as Function1<*, *>
                    var onEnd = composerImpl.rememberedValue()
                    if (onEnd === empty) {
                        onEnd = VideoEndHandler(20)
                        composerImpl.updateRememberedValue(onEnd)
                    }
                    // Shifting dirty left by 9 moves media3Cache's slot from bits 7–9 to bits
                    // 16–18, the slot of videoPlayer's sixth argument, where media3Cache is
                    // passed.
                    VideoPlayers.videoPlayer(
                        fillMaxSize, url, shouldLoop, true, true, media3Cache, false, null, null, errorHandler,
                        onEnd as Function0<*>, composerImpl, 0x30c06c06 or ((dirty shl 9) and 0x70000), 6, 320
                    )
                    composerImpl.end(false)
                }
                // Closes the background box, so the CTA column that follows is its sibling inside
                // the root box.
                composerImpl.end(true)
                val centerHorizontally = Alignments.centerHorizontally
                // The CTA column is painted with ctaBackgroundColor in a rectangle and aligned
                // with bottomCenter inside the root box.
                val ctaModifier = LayoutSizes.fillMaxWidth(
                    BackgroundModifiers.colorBackground(emptyModifier, theme?.ctaBackgroundColor, Shapes.rectangle),
                    1.0f
                )
                val bottomCenter = Alignments.bottomCenter
                val alignedCta = PoolsComposeCalls.alignInBox(ctaModifier, bottomCenter)
                val top = Arrangements.top
                val ctaPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48)
                val ctaKeyHash = composerImpl.compoundKeyHash
                val ctaLocals = composerImpl.currentCompositionLocalMap()
                val ctaMaterialized = ModifierMaterializer.materialize(composerImpl, alignedCta)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.applyToNode(ctaPolicy, setMeasurePolicy, composerImpl)
                RuntimeHelpers.applyToNode(ctaLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != ctaKeyHash) {
                    KeyHashUpdater.update(ctaKeyHash, composerImpl, ctaKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(ctaMaterialized, setModifier, composerImpl)
                val textColumnModifier = LayoutSizes.fillMaxWidth(emptyModifier, 1.0f)
                val start = Alignments.start
                val textPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0)
                val textKeyHash = composerImpl.compoundKeyHash
                val textLocals = composerImpl.currentCompositionLocalMap()
                val textMaterialized = ModifierMaterializer.materialize(composerImpl, textColumnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.applyToNode(textPolicy, setMeasurePolicy, composerImpl)
                RuntimeHelpers.applyToNode(textLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                    KeyHashUpdater.update(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                }
                RuntimeHelpers.applyToNode(textMaterialized, setModifier, composerImpl)
                // Title and description are each optional and drawn with their own theme; missing
                // text becomes "".
                val titleLabel = theme?.titleLabel
                if (titleLabel == null) {
                    composerImpl.startReplaceGroup(-1449899339)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-1449899338)
                    val labelModifier = LayoutSizes.fillMaxWidth(emptyModifier, 1.0f)
                    val text = titleLabel.text
                    Labels.label(
                        labelModifier, null, 0, 0, null, text ?: "", titleLabel, null, null, null, null, 0, null,
                        false, null, null, composerImpl, 6, 0, 65438
                    )
                    composerImpl.end(false)
                }
                val descriptionLabel = theme?.descriptionLabel
                if (descriptionLabel == null) {
                    composerImpl.startReplaceGroup(-1449609675)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-1449609674)
                    val labelModifier = LayoutSizes.fillMaxWidth(emptyModifier, 1.0f)
                    val text = descriptionLabel.text
                    Labels.label(
                        labelModifier, null, 0, 0, null, text ?: "", descriptionLabel, null, null, null, null, 0,
                        null, false, null, null, composerImpl, 6, 0, 65438
                    )
                    composerImpl.end(false)
                }
                composerImpl.end(true)
                val axis = theme?.buttonAxis
                // A null axis maps to -1; otherwise ButtonAxisMappings translates the ordinal, and
                // only case 1 draws buttons. theme is non-null inside that branch because axis was
                // read from it.
                val axisCase = if (axis == null) {
                    -1
                } else {
                    ButtonAxisMappings.`$SwitchMap$com$dorravex$model$theme$startscreen$ButtonAxis`[axis.ordinal]
                }
                if (axisCase == 1) {
                    composerImpl.startReplaceGroup(-821917888)
                    val buttonsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0)
                    val buttonsKeyHash = composerImpl.compoundKeyHash
                    val buttonsLocals = composerImpl.currentCompositionLocalMap()
                    val buttonsMaterialized = ModifierMaterializer.materialize(composerImpl, emptyModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.applyToNode(buttonsPolicy, setMeasurePolicy, composerImpl)
                    RuntimeHelpers.applyToNode(buttonsLocals, setLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsKeyHash) {
                        KeyHashUpdater.update(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.applyToNode(buttonsMaterialized, setModifier, composerImpl)
                    val rowModifier = LayoutSizes.fillMaxWidth(emptyModifier, 1.0f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.applyToNode(rowPolicy, setMeasurePolicy, composerImpl)
                    RuntimeHelpers.applyToNode(rowLocals, setLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    RuntimeHelpers.applyToNode(rowMaterialized, setModifier, composerImpl)
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Login and sign-up share one row with weight 1 each. Each gets its callback's
                    // slot shifted down to bits 7–9: login from 13–15 by 6, sign-up from 16–18 by
                    // 9.
                    LoginButton(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        theme!!.loginButton,
                        onLoginClicked,
                        composerImpl,
                        (dirty shr 6) and 0x380
                    )
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    SignUpButton(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        theme.signUpButton,
                        onSignupClicked,
                        composerImpl,
                        (dirty shr 9) and 0x380
                    )
                    composerImpl.end(true)
                    // The guest button goes below the row; onGuestClicked moves down from bits
                    // 10–12 by 3, and 6 fills its modifier slot.
                    GuestButton(
                        LayoutSizes.fillMaxWidth(emptyModifier, 1.0f),
                        theme.guestButton,
                        onGuestClicked,
                        composerImpl,
                        ((dirty shr 3) and 0x380) or 6
                    )
                    // Closes the buttons column and then its replace group; the two closes after
                    // the branch end the CTA column and the root box, matching the nodes opened
                    // above.
                    composerImpl.end(true)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-1827597024)
                    composerImpl.end(false)
                }
                composerImpl.end(true)
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = StartScreenRestarter(
                    items, theme, media3Cache, onGuestClicked, onLoginClicked, onSignupClicked, changed, 5
                )
            }
        }

        // Removes every key in the file; apply updates memory at once and writes to disk
        // asynchronously.
        fun clearPreferences(preferences: SharedPreferences) {
            val editor = preferences.edit()
            editor.clear()
            editor.apply()
        }

        // Resolves to filesDir/datastore/<fileName> of the application context, so the path is the
        // same whichever Context is passed.
        fun dataStoreFile(context: Context, fileName: String): File {
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        // Rates AVC decoding against a reference performance point. It returns 2 when a decoder
        // declares a point covering it, 1 when the first decoder declaring any points has none
        // covering it, and 0 when no decoder declares points or the lookup fails. Decoders for the
        // normalized type come before those of the alternative type, and the search stops at the
        // first decoder with a non-empty list.
        fun getAvcPerformanceSupport(secure: Boolean): Int {
            try {
                val builder = FormatBuilder()
                builder.sampleMimeType = MimeTypes.normalizeMimeType("video/avc")
                val format = TrackFormat(builder)
                val mimeType = format.sampleMimeType
                if (mimeType != null) {
                    val decoders = CodecSelector.decoderInfos(mimeType, secure, false)
                    val alternativeMimeType = CodecSelector.alternativeMimeType(format)
                    val alternativeDecoders = if (alternativeMimeType == null) {
                        ArrayFrozenList.EMPTY
                    } else {
                        CodecSelector.decoderInfos(alternativeMimeType, secure, false)
                    }
                    val listBuilder = FrozenList.builder()
                    listBuilder.addAll(decoders)
                    listBuilder.addAll(alternativeDecoders)
                    val allDecoders = listBuilder.build()
                    for (index in 0 until allDecoders.count) {
                        if ((allDecoders.get(index) as CodecInfo).capabilities != null &&
                            (allDecoders.get(index) as CodecInfo).capabilities!!.videoCapabilities != null
                        ) {
                            val supportedPerformancePoints = (allDecoders.get(index) as CodecInfo).capabilities!!
                                .videoCapabilities.supportedPerformancePoints
                            // Null or empty performance-point lists are passed over, and the scan
                            // moves to the next decoder.
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                PerformancePoints.prepare()
                                val point = PerformancePoints.reference()
                                for (pointIndex in 0 until supportedPerformancePoints.size) {
                                    if (supportedPerformancePoints[pointIndex].covers(point)) {
                                        return 2
                                    }
                                }
                                return 1
                            }
                        }
                    }
                }
            } catch (e: DecoderQueryException) {
                // Decoder lookup failed; report no support.
            }
            return 0
        }

        // Narrows findClassifier to ClassEntry; any other kind of classifier, or none, gives null.
        fun findClass(module: ModuleUnit, classId: ClassIdentifier): ClassEntry? {
            val classifier = findClassifier(module, classId)
            if (classifier is ClassEntry) {
                return classifier
            }
            return null
        }

        // Walks a class id through scopes: the first segment of its relative name is looked up in
        // the package's member scope, and each following segment in the previous class's inner
        // scope. Example: "Outer.Inner" finds Outer in the package, then Inner inside Outer. A
        // missing name, or a non-class that still has segments after it, returns null, and a
        // package entry that is not a LazyPackage fails the cast.
        fun findClassifier(module: ModuleUnit, classId: ClassIdentifier): ClassifierEntry? {
            if (module.getCapability(ResolutionCapabilities.resolutionAnchor) != null) {
                throw ClassCastException()
            }
            val packageEntry = module.packageOf(classId.packageName)
            val segments = QualifiedName.segmentsOf(classId.relativeName.unsafe)
            var classifier: ClassifierEntry? = (packageEntry as LazyPackage).memberScope.findClassifier(
                segments.first() as SimpleName, LookupSource.FROM_DESERIALIZATION
            )
            if (classifier != null) {
                for (name in segments.subList(1, segments.size)) {
                    if (classifier !is ClassEntry) {
                        return null
                    }
                    val inner = classifier.innerScope().findClassifier(name as SimpleName, LookupSource.FROM_DESERIALIZATION)
                    classifier = if (inner is ClassEntry) inner else null
                    if (classifier == null) {
                        return null
                    }
                }
                return classifier
            }
            return null
        }

        // Returns the class when found. Otherwise it asks notFoundClasses to resolve the id,
        // passing a list generated from classId with ClassIdStep and mapped element by element
        // with ClassIdMapper.
        fun findNonGenericClass(
            module: ModuleUnit,
            classId: ClassIdentifier,
            notFoundClasses: MissingClasses
        ): ClassEntry {
            val found = findClass(module, classId)
            if (found != null) {
                return found
            }
            return notFoundClasses.resolveClass(
                classId,
                SequenceOps.toList(
                    SequenceOps.map(SequenceBuilders.generate(classId, ClassIdStep.INSTANCE), ClassIdMapper.INSTANCE)
                )
            )
        }
    }

    /**
     * The long value is passed through range(metric).checkValidIntValue, so an unsupported
     * standard metric fails in range before any value check.
     */
    override fun getValue(metric: Metric): Int = range(metric).checkValidIntValue(getLong(metric), metric)

    /**
     * Zone, chronology and precision queries, matched by identity, answer null; every other query
     * is handed this object to evaluate.
     */
    override fun query(metricCode: MetricQuery): Any? {
        if (metricCode !== MetricQueries.ZONE_ID && metricCode !== MetricQueries.CHRONOLOGY &&
            metricCode !== MetricQueries.PRECISION
        ) {
            return metricCode.queryFrom(this)
        }
        return null
    }

    /**
     * Standard metrics use their fixed range once isSupported allows them and otherwise throw
     * UnsupportedMetricException; any other metric refines its own range against this object.
     */
    override fun range(metric: Metric): MetricRange {
        if (metric is StandardMetric) {
            if (!isSupported(metric)) {
                throw UnsupportedMetricException("Unsupported field: $metric")
            }
            return metric.range
        }
        return metric.rangeRefinedBy(this)
    }

}
