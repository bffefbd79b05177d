@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
/*
 * Bridge (R8 names of material3's time picker, not a stand-in). ui.chat.compose.ContentLambda kind 2
 * is material3's ClockFace dial content (TimePickerKt$ClockFace$1$2: its remembered lambda key
 * 1992872400 and captures match): it provides the dial's content colour as LocalContentColor and
 * draws the clock numbers. SurfaceColors = TimePickerColors (contentColor = clockDialContentColor(false),
 * as ClockFace reads it), ContentSpec = AnalogTimePickerState, SlotContent = ClockFace's inner
 * number lambda (private ClockText; built by reflection, the library's own class).
 */
package material

import androidx.collection.IntList
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.ui.graphics.Color
import privateaccess.declaredConstructor

typealias SurfaceColors = TimePickerColors

internal typealias ContentSpec = AnalogTimePickerState

val TimePickerColors.contentColor: Color
    get() = clockDialContentColor(false)

/** ClockFace's number ring for screen (the dial values), state and autoSwitchToMinute. */
internal fun SlotContent(screen: IntList, state: AnalogTimePickerState, autoSwitchToMinute: Boolean): Any =
    declaredConstructor(
        Class.forName("androidx.compose.material3.TimePickerKt\$ClockFace\$1\$2\$1"), IntList::class.java,
        AnalogTimePickerState::class.java, Boolean::class.javaPrimitiveType
    )
        .newInstance(screen, state, autoSwitchToMinute)
