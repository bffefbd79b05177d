/*
 * Bridge (Material3, not a stand-in): R8's names of the material3 classes that the decompiled chat
 * pools call under `app.internal` (R8 named the package's classes in alphabetical order of their
 * real names: DateInputKt w0_2 < DatePickerColors y0_2 < DatePickerFormatter E0_2 ... < TextKt Y3_2
 * < Typography A4_2 < TypographyKt B4_2, checked with javap on material3). Composables are given
 * in the compiled call form the callers use (Dp/Color values packed as the compiled code passes
 * them; a trailing mask marks arguments left at their defaults). A file reading the Typography or
 * ColorScheme fields imports them (`import app.internal.m`...).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.internal

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

typealias A4_2 = Typography
typealias e0_2 = ColorScheme
typealias E0_2 = DatePickerFormatter
typealias k3_2 = SelectableDates
typealias r3_2 = SheetState
typealias y0_2 = DatePickerColors

/** Typography's styles by declaration order: `h` titleMedium, `k` bodyMedium, `m` labelLarge. */
val Typography.h: TextStyle get() = titleMedium
val Typography.k: TextStyle get() = bodyMedium
val Typography.m: TextStyle get() = labelLarge

/** ColorScheme's colours by declaration order, packed: `q` onSurface. */
val ColorScheme.q: Long get() = onSurface.value.toLong()

/** TypographyKt: `a` = LocalTypography. */
object B4_2 {
    @JvmField val a: CompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

/** ColorSchemeKt: `a` = LocalColorScheme. */
object g0 {
    @JvmField val a: CompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}

private fun packed(color: Long): Color = Color(color.toULong())

@Suppress("UNCHECKED_CAST")
private fun <T> composeValue(composer: Composer, changed: Int, content: @Composable () -> T): T =
    (content as Any as Function2<Composer, Int, T>).invoke(composer, changed)

private fun composeIn(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    composeValue(composer, changed, content)

/** TextFieldDefaults */
object S3_2 {
    /**
     * colors(...) as R8 trimmed it: the text colours (left at their defaults by the callers), the
     * focused/unfocused/disabled container colours, the cursor colour and the focused/unfocused/
     * disabled indicator colours; a text colour of 0 is the default.
     */
    @JvmStatic
    fun c(
        focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long,
        focusedContainerColor: Long, unfocusedContainerColor: Long, disabledContainerColor: Long,
        cursorColor: Long,
        focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, disabledIndicatorColor: Long,
        composer: Composer, defaults: Int,
    ): TextFieldColors = composeValue(composer, 0) {
        val base = TextFieldDefaults.colors()
        TextFieldDefaults.colors(
            focusedTextColor = if (focusedTextColor == 0L) base.focusedTextColor else packed(focusedTextColor),
            unfocusedTextColor = if (unfocusedTextColor == 0L) base.unfocusedTextColor else packed(unfocusedTextColor),
            disabledTextColor = if (disabledTextColor == 0L) base.disabledTextColor else packed(disabledTextColor),
            focusedContainerColor = packed(focusedContainerColor),
            unfocusedContainerColor = packed(unfocusedContainerColor),
            disabledContainerColor = packed(disabledContainerColor),
            cursorColor = packed(cursorColor),
            focusedIndicatorColor = packed(focusedIndicatorColor),
            unfocusedIndicatorColor = packed(unfocusedIndicatorColor),
            disabledIndicatorColor = packed(disabledIndicatorColor),
        )
    }
}

/** TextFieldKt: `a` = TextField (String value) as R8 left it (enabled, label, isError and the keyboard/visual arguments dropped). */
object U3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle,
        placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
        prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?, supportingText: Function2<*, *, *>?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, colors: TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer, changed) {
        TextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = modifier,
            readOnly = readOnly,
            textStyle = textStyle,
            placeholder = placeholder as (@Composable () -> Unit)?,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            prefix = prefix as (@Composable () -> Unit)?,
            suffix = suffix as (@Composable () -> Unit)?,
            supportingText = supportingText as (@Composable () -> Unit)?,
            singleLine = singleLine,
            maxLines = if (singleLine || maxLines <= 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (minLines <= 0) 1 else minLines,
            colors = colors,
        )
    }
}

/** TextKt: `b` = Text (String) as R8 left it (fontWeight, fontFamily and textAlign dropped); defaults bit i leaves argument i at its default. */
object Y3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, letterSpacing: Long,
        textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer, changed) {
        fun has(bit: Int) = defaults and (1 shl bit) != 0
        Text(
            text = text,
            modifier = if (has(1) || modifier == null) Modifier else modifier,
            color = if (has(2)) Color.Unspecified else packed(color),
            fontSize = if (has(3)) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = if (has(4)) null else fontStyle,
            letterSpacing = if (has(5)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (has(6)) null else textDecoration,
            lineHeight = if (has(7)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = when {
                has(8) -> TextOverflow.Clip
                overflow == 2 -> TextOverflow.Ellipsis
                overflow == 3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = if (has(9)) true else softWrap,
            maxLines = if (has(10)) Int.MAX_VALUE else maxLines,
            minLines = if (has(11)) 1 else minLines,
            onTextLayout = if (has(12)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
            style = style,
        )
    }
}

/**
 * DateInputKt: `a` = DateInputContent (the date picker's text-entry mode, internal to the library),
 * with the focus requester that material3 1.4's DatePicker gives it by default.
 */
object w0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        selectedDateMillis: Long?, onDateSelectionChange: Function1<*, *>, calendarModel: CalendarModel, yearRange: IntRange,
        dateFormatter: DatePickerFormatter, selectableDates: SelectableDates, colors: DatePickerColors,
        composer: Composer, changed: Int,
    ) = composeIn(composer, changed) {
        androidx.compose.material3.DateInputContent(
            selectedDateMillis, onDateSelectionChange as (Long?) -> Unit, calendarModel, yearRange, dateFormatter,
            selectableDates, colors, remember { FocusRequester() },
        )
    }
}
