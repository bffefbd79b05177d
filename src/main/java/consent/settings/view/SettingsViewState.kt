/*
 * Holds state for several unrelated screens in one set of loosely typed fields, and each
 * constructor decides what those fields contain. One constructor serves consent layer models, one
 * an integer picker, one wheel scrolling that ends in a fling, one asset or profile loading, and
 * one a background task. Every method casts the fields back to the types its constructor stored,
 * so each method works only on an instance built by the matching constructor. Wheel scrolling goes
 * through dispatchWheelScroll, which merges queued events, scrolls inside runScroll, samples
 * velocity through trackVelocity and finally calls the fling handler.
 */
package consent.settings.view

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import animation.createAnimationState
import branding.PoweredBy
import ccpa.CcpaTexts
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import common.CategoryGroups
import common.DeferredCallback
import common.LinkType
import fling.FlingHandler
import footer.FooterModel
import geometry.Velocities
import header.HeaderModel
import immutable.ImmutableSeq
import immutable.SequenceDefaults
import immutable.TableDefaults
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import layer.LayerBundle
import layout.CloseButtonMode
import mapper.FirstLayerMapper
import mapper.SecondLayerMapper
import media.MediaDefaults
import motion.BoundedValue
import picker.SelectionListener
import playback.PlaybackDefaults
import profiles.DiagnosticsListener
import profiles.ProfileVersions
import runtime.IntValueState
import scope.ScrollConfig
import secondheader.SecondLayerHeader
import sorting.OptionComparator
import style.StyleSpec
import text.StyledText
import texts.ConsentTexts
import theme.ThemeSpec
import tracking.PairTracker
import uimodel.ButtonModel
import uimodel.ButtonTheme
import uimodel.ButtonType
import uimodel.CardModel
import uimodel.CardSection
import uimodel.CategoriesContent
import uimodel.ControllerIdInfo
import uimodel.FirstLayerModel
import uimodel.LanguageOption
import uimodel.LanguageSelector
import uimodel.LayersModel
import uimodel.LinkModel
import uimodel.ServiceCardContent
import uimodel.ServiceCardModel
import uimodel.ServiceList
import uimodel.ServicesContent
import uimodel.TabModel
import uimodel.ThemeColors
import unit.UnitContext
import unit.VelocityValue
import velocity.AxisVelocityTracker
import work.TaskConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.min

class SettingsViewState {
    /**
     * Holds the settings, selection listener, scroll logic, executor or application context,
     * depending on the constructor; methods cast it to the type they expect.
     */
    val base: Any?
    var helper: Any? = null
    var data: Any? = null
    var detail: Any? = null
    /**
     * Holds the categories, the matched weight state, the wheel-event channel, the asset path or
     * an empty table, depending on the constructor.
     */
    val store: Any?
    var tracker: Any? = null
    var values: Any? = null
    /**
     * The first constructor sets this from its flag; runScroll sets it to true for the length of a
     * scroll and back to false afterwards.
     */
    var active: Boolean = false

    /**
     * Stores everything buildLayers needs: settings, customization, label bundle, controller id,
     * categories, services, flag and translations.
     */
    constructor(
        settings: UsercentricsSettings,
        customization: ThemeSpec,
        labels: LayerBundle,
        controllerId: String,
        categories: List<*>,
        services: List<*>,
        flag: Boolean,
        translations: LegalBasisLocalization
    ) {
        base = settings
        helper = customization
        data = labels
        detail = controllerId
        store = categories
        values = services
        active = flag
        tracker = translations
    }

    /**
     * Example: options [3, 1, 1] with weights [5, 7, 2] give a smallest option of 1, and the
     * smallest weight among the matching indexes is min(7, 2) = 2.
     */
    constructor(options: IntArray, weights: IntArray, listener: SelectionListener) {
        this.base = listener
        helper = options
        val smallest = minPositive(options)
        data = IntValueState(smallest)
        detail = weights
        val matching = minMatching(options, weights)
        store = IntValueState(matching)
        // Starts from the first option, or 0 when options is empty, with 90 and 200 passed as the
        // remaining arguments.
        tracker = BoundedValue(options.firstOrNull() ?: 0, 90, 200)
    }

    /**
     * The channel is unlimited, so senders never suspend, and dispatchWheelScroll drains it. The
     * pair tracker's two halves are read as per-axis velocity trackers.
     */
    constructor(logic: ScrollLogic, config: ScrollConfig, onFling: FlingHandler, unitContext: UnitContext) {
        this.base = logic
        helper = config
        data = onFling
        detail = unitContext
        store = Channel<WheelEvent>(Channel.UNLIMITED)
        tracker = PairTracker(6)
    }

    /**
     * The asset manager is not kept; openAsset takes one as a parameter instead.
     */
    constructor(
        manager: AssetManager,
        executor: Executor,
        listener: DiagnosticsListener,
        path: String,
        file: File
    ) {
        active = false
        this.base = executor
        helper = listener
        store = path
        detail = file
        // API 31 and above always map to V_S, and 26 to 30 map to older entries, so API 29 gives
        // V_P. Below 26, data is null.
        val sdk = Build.VERSION.SDK_INT
        val version: ByteArray?
        if (sdk >= 31) {
            version = ProfileVersions.V_S
        } else {
            version = when (sdk) {
                26 -> ProfileVersions.V_O
                27 -> ProfileVersions.V_O_MR1
                28, 29, 30 -> ProfileVersions.V_P
                else -> null
            }
        }
        data = version
    }

    constructor(context: Context, config: TaskConfig) {
        // Keeping the application context rather than the given one avoids holding a shorter-lived
        // context such as an activity.
        this.base = context.applicationContext
        helper = config
        val emptySequence: ImmutableSeq = SequenceDefaults.EMPTY
        store = TableDefaults.EMPTY
        values = MediaDefaults.DEFAULT
        tracker = PlaybackDefaults.DEFAULT
    }

    /** Scrolls the session by [delta] along the scroll axis and returns the consumed amount. */
    fun scrollBy(session: ScrollSession, delta: Float): Float {
        // The delta is reversed and turned into an offset, then dispatched through the session's
        // own logic and scroll source. The consumed offset goes through the inverse steps, so the
        // result uses the same sign convention as the delta.
        val logic = base as ScrollLogic
        val offset = logic.toOffset(logic.reverse(delta))
        val sessionLogic = session.logic
        return logic.toFloat(logic.reverseOffset(sessionLogic.dispatchScroll(sessionLogic.scrollSource, offset)))
    }

    /**
     * Only the first event is passed in; later events arrive through the channel in store. Small
     * pauses shorter than threshold keep one scroll session going, and once the session ends the
     * measured velocity goes to the fling handler.
     */
    suspend fun dispatchWheelScroll(logic: ScrollLogic, initialEvent: WheelEvent, threshold: Float, speed: Float) {
        var event = initialEvent
        trackVelocity(initialEvent)
        // Merge events that are already queued into the first one
        val pending = sumPending(store as Channel<WheelEvent>)
        if (pending != null) {
            trackVelocity(pending)
            event = event.combine(pending)
        }
        var delta = logic.toFloat(logic.reverseOffset(event.offset))
        // A negligible starting delta returns before any scroll, and the fling handler is not
        // called.
        if (isNegligible(delta)) {
            return
        }
        var animation = createAnimationState(0f, 0f)

        // Waits up to the given time for the next event and takes it over as the current one
        suspend fun awaitNextEvent(timeoutMillis: Long): Boolean {
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) {
                (store as Channel<WheelEvent>).receive()
            } ?: return false
            val exact = event.exact
            val offset = next.offset
            val time = next.timeMillis
            event = WheelEvent(offset, time, exact)
            delta = logic.toFloat(logic.reverseOffset(offset))
            animation = createAnimationState(0f, 0f)
            trackVelocity(next)
            return !isNegligible(delta)
        }

        // Each pass scrolls by the current delta and then waits threshold milliseconds for another
        // event, so continuous wheel input stays inside one session.
        runScroll(logic) {
            var scrolling = true
            while (scrolling) {
                scrollBy(this, delta)
                scrolling = awaitNextEvent(threshold.toLong())
            }
        }

        // Float.MAX_VALUE is passed as the limit for both axes when computing the velocity.
        val trackers = tracker as PairTracker
        var velocity = Velocities.pack(
            (trackers.first as AxisVelocityTracker).calculate(Float.MAX_VALUE),
            (trackers.second as AxisVelocityTracker).calculate(Float.MAX_VALUE)
        )
        // When the trackers report no movement, a velocity is derived from the last delta instead.
        // For example, delta 250 with speed 1 gives factor min(2.5, 1) = 1 and a scaled value of
        // ±1000, which is put on the orientation's axis.
        if (velocity == 0L) {
            val factor = min(abs(delta) / 100, speed)
            val scaled = logic.reverse(Math.signum(delta)) * factor * 1000
            if (scaled == 0.0f) {
                velocity = 0L
            } else {
                velocity = if (logic.orientation == ScrollOrientation.Horizontal) {
                    Velocities.pack(scaled, 0.0f)
                } else {
                    Velocities.pack(0.0f, scaled)
                }
            }
        }
        (data as FlingHandler).invoke(VelocityValue(velocity))
    }

    /**
     * Builds the first and second layer models from the fields set by the first constructor. The
     * !! calls require settings.s to be non-null, or a NullPointerException is thrown.
     */
    fun buildLayers(): LayersModel {
        val customization = helper as ThemeSpec
        val bundle = data as LayerBundle
        val ccpaTexts = bundle.first as CcpaTexts
        val style = bundle.second as StyleSpec
        val settings = base as UsercentricsSettings
        val consentTexts = ConsentTexts(ccpaTexts.headline, ccpaTexts.body, settings.s!!.f, settings.s!!.b)
        val appearance = LayerAppearance(ccpaTexts, style, consentTexts, bundle.third as ThemeColors)
        val firstMapper = FirstLayerMapper(settings, customization, active)
        val ccpa = settings.s
        val layout = ccpa?.g ?: FirstLayerModel.DEFAULT_LAYOUT
        val firstLayer = settings.v
        val labels = settings.a
        val ccpaSettings = ccpa!!
        val optOutText = if (ccpaSettings.o) ccpaSettings.p else null
        val description = ccpaSettings.n ?: ""
        val title = ccpaSettings.c
        val placement = firstLayer?.b ?: FirstLayerMapper.DEFAULT_PLACEMENT
        val logoUrl = settings.u?.a
        // Links reported as hidden are dropped, so the header may get one, two or no links.
        val links = listOf(
            LinkModel.create(labels.D, settings.f, LinkType.PRIVACY_POLICY_LINK),
            LinkModel.create(labels.C, settings.e, LinkType.IMPRINT_LINK)
        ).filter { !it.isHidden() }
        val closeAsIcon = firstLayer?.d?.equals(CloseButtonMode.ICON)
        val header = HeaderModel(title, optOutText, description, links, placement, logoUrl, null, closeAsIcon, labels.h0)
        val buttonTheme = firstMapper.customization.content as ButtonTheme
        val acceptText = if (!ccpaSettings.m) StyledText(ccpaSettings.a, 2) else null
        val showPoweredBy = settings.l
        val poweredBy = PoweredBy(showPoweredBy)
        val okButton = ButtonModel(ccpaSettings.b, ButtonType.OK, buttonTheme.okStyle)
        val manageButton = ButtonModel(ccpaSettings.f, ButtonType.MANAGE_SETTINGS, buttonTheme.manageStyle)
        val poweredByText = if (showPoweredBy) StyledText("Powered by Usercentrics Consent Management", 2) else null
        // listOfNotNull on nulls yields empty lists, so the four rows keep fixed positions while
        // only the second row (OK) and the fourth (manage) hold buttons.
        val buttonRows = arrayListOf(
            listOfNotNull<ButtonModel>(null, null),
            listOfNotNull(okButton),
            listOfNotNull<ButtonModel>(null),
            listOfNotNull(manageButton)
        )
        // The flat button list keeps only the non-null entries, with manage first and OK second.
        val buttons = listOfNotNull(manageButton, okButton, null, null, null).toList()
        val footer = FooterModel(poweredByText, acceptText, firstMapper.isEnabled, buttonRows, buttons)
        val firstLayerModel = FirstLayerModel(layout, header, footer, emptyList())

        val secondMapper = SecondLayerMapper(
            settings,
            customization,
            detail as String,
            store as List<*>,
            values as List<*>,
            active,
            tracker as LegalBasisLocalization
        )
        val mapperSettings = secondMapper.settings
        val secondCcpa = mapperSettings.s!!
        val secondLayer = mapperSettings.b
        val secondLabels = mapperSettings.a
        val secondTitle = secondCcpa.e
        val secondDescription = secondCcpa.d
        val secondPlacement = SecondLayerMapper.DEFAULT_PLACEMENT
        // Languages are sorted with the comparator built from 29. A selector is offered only when
        // more than one language exists and secondCcpa.q is false.
        val languages = mapperSettings.q.map { LanguageOption(it) }.sortedWith(OptionComparator(29))
        val languageSelector = if (!secondCcpa.q && languages.size > 1) {
            LanguageSelector(languages, LanguageOption(mapperSettings.d))
        } else {
            null
        }
        val secondLogoUrl = mapperSettings.u?.a
        val secondLinks = listOf(
            LinkModel.create(secondLabels.D, mapperSettings.f, LinkType.PRIVACY_POLICY_LINK),
            LinkModel.create(secondLabels.C, mapperSettings.e, LinkType.IMPRINT_LINK)
        ).filter { !it.isHidden() }
        val secondHeader = SecondLayerHeader(
            secondDescription, secondTitle, secondLinks, secondPlacement, secondLogoUrl, languageSelector
        )
        val secondAcceptText = if (!secondCcpa.m) StyledText(secondCcpa.a, 2) else null
        val secondShowPoweredBy = mapperSettings.l
        val secondPoweredBy = PoweredBy(secondShowPoweredBy)
        val secondOkButton = ButtonModel(
            secondCcpa.b,
            ButtonType.OK,
            (secondMapper.customization.content as ButtonTheme).okStyle
        )
        val secondPoweredByText = if (secondShowPoweredBy) {
            StyledText("Powered by Usercentrics Consent Management", 2)
        } else {
            null
        }
        // The second layer keeps the same row layout but fills only the OK row.
        val secondButtonRows = arrayListOf(
            listOfNotNull<ButtonModel>(null, null),
            listOfNotNull(secondOkButton),
            listOfNotNull<ButtonModel>(null),
            listOfNotNull<ButtonModel>(null)
        )
        val secondButtons = listOfNotNull(null, secondOkButton, null, null, null).toList()
        val secondFooter = FooterModel(
            secondPoweredByText, secondAcceptText, secondMapper.isEnabled, secondButtonRows, secondButtons
        )
        val categoriesTitle = secondLayer.a
        val services = secondMapper.services
        // Categories are grouped with their services, and each category card lists its group's
        // services as service cards.
        val groups = CategoryGroups.group(secondMapper.categories, services)
        val categoryCards = groups.map { group ->
            val serviceCards = group.services.map { service ->
                ServiceCardModel(service, null, null, mapperSettings.B, secondMapper.legalBasisFor(service.details))
            }
            CardModel(group, null, ServiceList(serviceCards), group.category.label, null)
        }
        val categoriesTab = TabModel(categoriesTitle, CategoriesContent(listOf(CardSection(null, categoryCards, null))))
        val servicesTitle = secondLayer.b
        // The services tab leaves out hidden services and attaches the controller id info to its
        // single section.
        val serviceCards = services.filter { !it.isHidden }.map { service ->
            val card = ServiceCardModel(service, null, null, mapperSettings.B, secondMapper.legalBasisFor(service.details))
            CardModel(service, null, ServiceCardContent(card))
        }
        val controllerInfo = ControllerIdInfo(secondMapper.translations.a.f, secondMapper.controllerId)
        val servicesTab = TabModel(servicesTitle, ServicesContent(listOf(CardSection(null, serviceCards, controllerInfo))))
        val tabs = listOf(categoriesTab, servicesTab)
        return LayersModel(customization, appearance, firstLayerModel, LayerBundle(secondHeader, secondFooter, tabs))
    }

    /**
     * A missing asset returns null instead of throwing, while other IOExceptions propagate to the
     * caller.
     */
    @Throws(IOException::class)
    fun openAsset(manager: AssetManager, path: String): FileInputStream? {
        return try {
            manager.openFd(path).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            // Compressed assets cannot be opened as a file descriptor
            if (message != null && message.contains("compressed")) {
                (helper as DiagnosticsListener).notifyCompressed()
            }
            null
        }
    }

    /**
     * Wraps this instance, the code, 4 and the payload in a DeferredCallback and runs it on the
     * executor stored in base, so it does not run on the calling thread.
     */
    fun post(code: Int, payload: Serializable) {
        (base as Executor).execute(DeferredCallback(this, code, 4, payload))
    }

    /**
     * Adds one sample per axis to the trackers at the event's time, and dispatchWheelScroll reads
     * both axes back for the fling.
     */
    fun trackVelocity(event: WheelEvent) {
        val trackers = tracker as PairTracker
        val time = event.timeMillis
        val offset = event.offset
        // The offset packs the x value in the high and the y value in the low 32 bits
        (trackers.first as AxisVelocityTracker).addPoint(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.second as AxisVelocityTracker).addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    /**
     * coroutineScope does not return until the scroll block and any children it launched are done,
     * so active stays true for the whole scroll.
     */
    suspend fun runScroll(logic: ScrollLogic, block: suspend ScrollSession.() -> Unit) {
        active = true
        try {
            coroutineScope {
                logic.scroll(block)
            }
        } finally {
            active = false
        }
    }

    companion object {
        @JvmStatic
        fun minPositive(values: IntArray): Int {
            var smallest = Int.MAX_VALUE
            for (value in values) {
                if (value <= 0) {
                    return 0
                }
                if (smallest > value) {
                    smallest = value
                }
            }
            if (smallest != Int.MAX_VALUE) {
                return smallest
            }
            return 0
        }

        @JvmStatic
        fun minMatching(values: IntArray, others: IntArray): Int {
            val smallest = minPositive(values)
            val length = others.size
            var result = Int.MAX_VALUE
            for (index in 0 until length) {
                if (values[index] == smallest) {
                    result = min(result, others[index])
                }
            }
            if (result == Int.MAX_VALUE) {
                return 0
            }
            return result
        }

        /** Combines all events currently waiting in [channel] into one, or returns null if there are none. */
        @JvmStatic
        fun sumPending(channel: Channel<WheelEvent>): WheelEvent? {
            // tryReceive never suspends, so the sequence stops at the first moment the channel is
            // empty. The events are folded left to right with combine, and the result is null if
            // nothing was queued.
            val next = { channel.tryReceive().getOrNull() }
            var sum: WheelEvent? = null
            val events = sequence {
                while (true) {
                    val event = next() ?: break
                    yield(event)
                }
            }
            for (event in events) {
                var current = event
                if (sum != null) {
                    current = sum.combine(current)
                }
                sum = current
            }
            return sum
        }
    }
}
