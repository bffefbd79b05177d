/*
 * Stand-in of Compose foundation's mouse-wheel scrolling internals (ScrollingLogic, its nested
 * scroll scope and MouseWheelScrollDelta are internal in the library) and of the Usercentrics
 * layer appearance, under the names SettingsViewState uses in its own package; plus library calls
 * under the names it calls them by.
 */
package consent.settings.view

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.text.AnnotatedString
import androidx.profileinstaller.ProfileInstaller
import ccpa.CcpaTexts
import style.StyleSpec
import texts.ConsentTexts
import uimodel.ThemeColors
import kotlin.math.abs

typealias ScrollOrientation = Orientation

/** A 2D value packed as Compose packs Offset (x in the high, y in the low 32 bits, float bits). */
private fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun offsetX(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

private fun offsetY(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())

/**
 * The scrolling logic of one scrollable (ScrollingLogic): its axis and direction, the conversions
 * between a delta on that axis and a packed offset, and the scroll dispatch of the scrollable.
 */
abstract class ScrollLogic(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean) {

    /** Where dispatched scroll comes from (a wheel). */
    abstract val scrollSource: Any?

    /** Dispatches [offset] through the nested scroll chain and returns what was consumed. */
    abstract fun dispatchScroll(source: Any?, offset: Long): Long

    /** Runs [block] as one scroll of the scrollable. */
    abstract suspend fun scroll(block: suspend ScrollSession.() -> Unit)

    fun reverse(value: Float): Float = if (reverseDirection) -value else value

    fun reverseOffset(offset: Long): Long =
        if (reverseDirection) packOffset(-offsetX(offset), -offsetY(offset)) else offset

    fun toOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) packOffset(value, 0f) else packOffset(0f, value)

    fun toFloat(offset: Long): Float = if (orientation == Orientation.Horizontal) offsetX(offset) else offsetY(offset)
}

/** One running scroll of a scrollable. */
class ScrollSession(@JvmField val logic: ScrollLogic)

/** A mouse-wheel delta (packed offset), its time and whether it applies at once. */
class WheelEvent(@JvmField val offset: Long, @JvmField val timeMillis: Long, @JvmField val exact: Boolean) {
    /** This delta and a later one as one: offsets added, the later time, exact if either is. */
    fun combine(other: WheelEvent): WheelEvent = WheelEvent(
        packOffset(offsetX(offset) + offsetX(other.offset), offsetY(offset) + offsetY(other.offset)),
        maxOf(timeMillis, other.timeMillis),
        exact || other.exact,
    )
}

/** Whether a wheel delta is too small to scroll by (under half a pixel). */
fun isNegligible(delta: Float): Boolean = abs(delta) < 0.5f

/** How the first layer looks: its CCPA texts, style, texts and colours. */
class LayerAppearance(
    @JvmField val ccpaTexts: CcpaTexts,
    @JvmField val style: StyleSpec,
    @JvmField val texts: ConsentTexts,
    @JvmField val colors: ThemeColors,
)

/** A plain styled text of a layer (kind 2: no spans). */
fun StyledText(text: String, @Suppress("UNUSED_PARAMETER") kind: Int): AnnotatedString = AnnotatedString(text)

/** Adds a sample (VelocityTracker1D.addDataPoint). */
fun VelocityTracker1D.addPoint(value: Float, timeMillis: Long) = addDataPoint(timeMillis, value)

/** The velocity, capped at [maximumVelocity] (VelocityTracker1D.calculateVelocity). */
fun VelocityTracker1D.calculate(maximumVelocity: Float): Float = calculateVelocity(maximumVelocity)

/** Reports that the profile asset is compressed (DIAGNOSTIC_PROFILE_IS_COMPRESSED). */
fun ProfileInstaller.DiagnosticsCallback.notifyCompressed() =
    onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null)
