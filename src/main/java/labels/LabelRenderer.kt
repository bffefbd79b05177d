/*
 * Draws themed text labels in Jetpack Compose from a LabelTheme. LabelContent does the full work:
 * it picks the normal or highlight theme, then builds padding, size, background and tap handling.
 * Inside a row it shows the leading slot, an icon or image, one of four bodies and the trailing
 * slot. The four bodies are a loading spinner, plain text with optional prefix and suffix,
 * caller-styled text, or clickable hyperlink text. AnnotatedLabel and LabelWithDefaults only
 * forward to LabelContent with defaults. Prefix and suffix labels are drawn by calling
 * LabelWithDefaults again with their own sub-theme, so that path runs through LabelContent
 * recursively. TextLabel instead wraps a single Text in LabelFrame, which draws the border,
 * background, padding and icon around any row content.
 */
package labels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.border.applyBorderStyle as themedBorder
import app.ui.helpers2.UiHelpers.parseColorOrDefault as parseColor
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextCase
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.TextOverflow as ThemeTextOverflow
import app.ui.modifiers.noRippleClickable as onTap
import androidx.compose.ui.unit.sp
import app.compose.screens.ThemedImage as RemoteImage
import kotlinx.coroutines.launch
import app.ui.modifiers.conditional as thenIf
import app.ui.modifiers.padding as themedPadding
import styling.labelTextStyle
import app.ui.modifiers.applyBackgroundColor as themedBackground
import java.util.Locale

/** Renders label content (icon or image, text with prefix and suffix, or hyperlinks) from a LabelTheme. */
@Composable
@JvmName("LabelContent")
fun LabelContent(
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int? = null,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    theme: LabelTheme?,
    trailing: @Composable () -> Unit = {},
    leading: @Composable () -> Unit = {},
    onClick: (() -> Unit)? = null,
    onLinkClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
    textStyleOption: Int = 0,
    textAlign: TextAlign? = null,
    isLoading: Boolean = false,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    highlightEnabled: Boolean? = null
) {
    // A hidden theme emits nothing, including the leading and trailing slots. A null theme passes
    // this check and is caught further down.
    if (theme?.isHidden == true) return

    // Highlight state lives only as long as this label stays in the composition. The tap handler
    // below sets it and clears it.
    var isHighlighted by remember { mutableStateOf(false) }
    // The highlight theme replaces the whole theme, not single fields, while a tap is in progress.
    // A highlightEnabled of null counts as enabled; only false turns highlighting off.
    val activeTheme = if (theme?.highLightTheme != null && isHighlighted && highlightEnabled != false) {
        theme.highLightTheme
    } else {
        theme
    }
    // The scope and text measurer are obtained before the null-theme return. These remembered
    // calls therefore run on every composition that gets past the hidden check.
    val scope = rememberCoroutineScope()
    val textMeasurer = rememberTextMeasurer()
    val textSample = activeTheme?.textMeasurement?.textSample
    // Layout of the sample text, used to reserve the label's width
    val sampleLayout = if (activeTheme != null && !textSample.isNullOrEmpty()) {
        // The sample is measured with the same style as the real text, so its width matches what
        // that sample would take on screen. With no theme or an empty sample the layout is null
        // and no width is reserved.
        textMeasurer.measure(
            activeTheme.textMeasurement?.textSample ?: "",
            labelTextStyle(activeTheme.textStyle, activeTheme.textAlignment, textStyleOption)
        )
    } else {
        null
    }
    // With no theme there is nothing to style. The label renders nothing, unlike LabelFrame, which
    // still draws its content with start alignment.
    if (activeTheme == null) return

    // Modifier order sets the box model: the margin sits outside the fixed size and background,
    // and the padding sits inside them. Since the tap handler comes after the inner padding, it is
    // attached to the padded-in area.
    val contentModifier = modifier
        .themedPadding(activeTheme.margin)
        .thenIf(activeTheme.size?.height != null) { height(activeTheme.size!!.height!!.dp) }
        .thenIf(activeTheme.size?.width != null) { width(activeTheme.size!!.width!!.dp) }
        .themedBackground(activeTheme.backgroundColor, activeTheme.borderStyle)
        .themedPadding(activeTheme.padding)
        .thenIf(onClick != null) {
            // Tapping sets the highlight, then runs onClick in a coroutine and clears the
            // highlight after onClick returns. An exception from onClick would leave the highlight
            // set.
            onTap {
                isHighlighted = true
                scope.launch {
                    onClick?.invoke()
                    isHighlighted = false
                }
            }
        }
    // Theme alignment sets where the whole row sits in the box. The textAlign parameter separately
    // aligns text inside each Text.
    val contentAlignment = when (activeTheme.textAlignment) {
        LabelAlignment.Center -> Alignment.Center
        LabelAlignment.End -> Alignment.CenterEnd
        LabelAlignment.Start -> Alignment.CenterStart
    }
    Box(
        modifier = contentModifier,
        contentAlignment = contentAlignment
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The leading slot, the icon or image, and trailing are drawn even while loading.
            leading()
            val themeIcon = activeTheme.icon
            // A theme icon takes precedence; the image, with its own padding and image theme, is
            // used only when no icon is set.
            if (themeIcon != null) {
                RemoteImage(url = themeIcon, imageTheme = null)
            } else {
                val themeImage = activeTheme.image
                if (themeImage != null) {
                    RemoteImage(
                        modifier = Modifier.themedPadding(themeImage.padding),
                        url = themeImage.url ?: "",
                        imageTheme = themeImage
                    )
                }
            }
            // While loading, a spinner sized to the font size (as dp) replaces the text, prefix,
            // suffix and links. It is centred in a box that fills the remaining row width.
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(activeTheme.textStyle.fontSize.dp),
                        // -16777216 is opaque black, the default colour
                        color = Color(parseColor(-16777216, activeTheme.textStyle.textColor)),
                        strokeWidth = 2.dp
                    )
                }
            } else if (activeTheme.hyperlinkStyle == null) {
                // The caller's text wins over the theme's own text. This value also decides
                // whether the prefix and suffix appear, even when annotatedText is what is drawn.
                val displayText = text ?: activeTheme.text
                if (!displayText.isNullOrEmpty()) {
                    val prefix = activeTheme.prefix
                    if (prefix != null) {
                        // The prefix is a nested label with its own theme and text. It inherits
                        // this label's overflow, line limits and style option. minLines here
                        // prefers the caller value, then the outer theme, then 1.
                        LabelWithDefaults(
                            overflow = overflow,
                            maxLines = activeTheme.maxLine ?: maxLines,
                            minLines = minLines ?: activeTheme.minLines ?: 1,
                            text = prefix.text,
                            theme = prefix,
                            textStyleOption = textStyleOption,
                            textAlign = textAlign,
                            isLoading = false,
                            onTextLayout = null
                        )
                    }
                }
                // Caller-styled text is drawn as given; the theme's text-case rules below apply
                // only to plain strings.
                if (annotatedText != null) {
                    Text(
                        text = annotatedText,
                        modifier = Modifier.thenIf(activeTheme.textMeasurement?.textSample != null) {
                            // Keeps the text at least as wide as the measured sample
                            layout { measurable, constraints ->
                                val minWidth = (sampleLayout?.size?.width ?: 0).coerceAtMost(constraints.maxWidth)
                                // minWidth is the sample width capped at the maximum allowed. For
                                // example, a 120 px sample with a 100 px limit gives a 100 px
                                // minimum. Any width the text has beyond its own need is left
                                // empty rather than shifting the placement, since the text is
                                // placed at the origin.
                                val placeable = measurable.measure(constraints.copy(minWidth = minWidth))
                                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                            }
                        },
                        textAlign = textAlign,
                        overflow = activeTheme.overflows?.let {
                            // A theme overflow setting overrides the overflow passed in by the
                            // caller.
                            when (it) {
                                ThemeTextOverflow.Clip -> TextOverflow.Clip
                                ThemeTextOverflow.Ellipsis -> TextOverflow.Ellipsis
                            }
                        } ?: overflow,
                        maxLines = activeTheme.maxLine ?: maxLines,
                        minLines = activeTheme.minLines ?: 1,
                        onTextLayout = onTextLayout ?: {},
                        style = labelTextStyle(activeTheme.textStyle, activeTheme.textAlignment, textStyleOption)
                    )
                } else {
                    // Text case is applied before display; a null display text ends up drawn as an
                    // empty string.
                    val casedText = displayText?.let { value ->
                        when (activeTheme.textStyle.textCase) {
                            // Uppercase follows the device locale, while lowercase and capitalise
                            // use the root locale.
                            TextCase.Uppercase -> value.uppercase(Locale.getDefault())
                            TextCase.Lowercase -> value.lowercase(Locale.ROOT)
                            // The lookarounds split at every boundary before or after a non-word
                            // character, keeping the separators as their own pieces. Each piece
                            // then gets its first character title-cased. For example,
                            // "hELLO-world" is lowercased to "hello-world", split into "hello",
                            // "-", "world", and joined as "Hello-World".
                            TextCase.Capitalize -> Regex("(?=\\W)|(?<=\\W)")
                                .split(value.lowercase(Locale.ROOT))
                                .joinToString("") { word -> word.replaceFirstChar { it.titlecase(Locale.ROOT) } }
                            else -> if (activeTheme.textStyle.capitalise) {
                                value.uppercase(Locale.getDefault())
                            } else {
                                value
                            }
                        }
                    }
                    Text(
                        text = casedText ?: "",
                        modifier = Modifier.thenIf(activeTheme.textMeasurement?.textSample != null) {
                            // Keeps the text at least as wide as the measured sample
                            layout { measurable, constraints ->
                                val minWidth = (sampleLayout?.size?.width ?: 0).coerceAtMost(constraints.maxWidth)
                                // Same sample-width reservation as the annotated branch, so both
                                // text kinds reserve identical widths.
                                val placeable = measurable.measure(constraints.copy(minWidth = minWidth))
                                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                            }
                        },
                        textAlign = textAlign,
                        overflow = activeTheme.overflows?.let {
                            when (it) {
                                ThemeTextOverflow.Clip -> TextOverflow.Clip
                                ThemeTextOverflow.Ellipsis -> TextOverflow.Ellipsis
                            }
                        } ?: overflow,
                        maxLines = activeTheme.maxLine ?: maxLines,
                        minLines = activeTheme.minLines ?: 1,
                        onTextLayout = onTextLayout,
                        style = labelTextStyle(activeTheme.textStyle, activeTheme.textAlignment, textStyleOption)
                    )
                }
                // The suffix mirrors the prefix, but its minLines falls back straight to 1 without
                // consulting the outer theme.
                if (!displayText.isNullOrEmpty()) {
                    val suffixTheme = activeTheme.suffix
                    if (suffixTheme != null) {
                        LabelWithDefaults(
                            overflow = overflow,
                            maxLines = activeTheme.maxLine ?: maxLines,
                            minLines = minLines ?: 1,
                            text = suffixTheme.text,
                            theme = suffixTheme,
                            textStyleOption = textStyleOption,
                            textAlign = textAlign,
                            isLoading = false,
                            onTextLayout = null
                        )
                    }
                }
            } else {
                // Hyperlink path: theme links style and tag ranges of the full text.
                val hyperlinkStyle = activeTheme.hyperlinkStyle
                // Links are drawn only if either text source is non-empty; otherwise the hyperlink
                // branch shows nothing.
                if (!activeTheme.text.isNullOrEmpty() || !text.isNullOrEmpty()) {
                    val builder = AnnotatedString.Builder()
                    // Here the theme text wins over the caller's text, the reverse of the plain
                    // path. The link indices therefore refer to the theme text whenever it is set.
                    if (activeTheme.text.isNullOrEmpty()) {
                        builder.append(text)
                    } else {
                        builder.append(activeTheme.text)
                    }
                    hyperlinkStyle?.links?.forEach { linkStyle ->
                        val start = linkStyle.parentSubstringStartingIndex
                        // The end is exclusive: start 6 with length 4 covers characters 6 to 9.
                        val end = linkStyle.parentSubstringLength + linkStyle.parentSubstringStartingIndex
                        // Every link gets the same span style from the hyperlink text style.
                        // Without one it uses a 14 sp default font size and no underline.
                        builder.addStyle(
                            SpanStyle(
                                color = Color(parseColor(-16777216, hyperlinkStyle.textStyle?.textColor)),
                                fontSize = (hyperlinkStyle.textStyle?.fontSize ?: 14).sp,
                                fontFamily = FontFamily.Default,
                                textDecoration = if (hyperlinkStyle.textStyle?.textDecoration == VennTextDecoration.Underline) {
                                    TextDecoration.Underline
                                } else {
                                    TextDecoration.None
                                }
                            ),
                            start,
                            end
                        )
                        // The link type is the tag and the payload the annotation
                        builder.addStringAnnotation(
                            tag = linkStyle.link?.type?.toString() ?: "",
                            annotation = linkStyle.link?.payload ?: "",
                            start = linkStyle.parentSubstringStartingIndex,
                            end = linkStyle.parentSubstringLength + linkStyle.parentSubstringStartingIndex
                        )
                    }
                    // Converting once lets the same annotated text be both drawn and queried on
                    // click.
                    val annotated = builder.toAnnotatedString()
                    // The hyperlink text ignores the caller's overflow, line limits, textAlign and
                    // onTextLayout; only the theme style applies.
                    ClickableText(
                        text = annotated,
                        style = labelTextStyle(activeTheme.textStyle, activeTheme.textAlignment, textStyleOption),
                        onClick = { offset ->
                            annotated.getStringAnnotations(offset, offset).firstOrNull()?.let { onLinkClick?.invoke(it) }
                        }
                    )
                }
            }
            // Trailing content always ends the row, after whichever body was drawn.
            trailing()
        }
    }
}

/** Renders a label for styled text. */
@Composable
@JvmName("AnnotatedLabel")
fun AnnotatedLabel(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    text: AnnotatedString?,
    theme: LabelTheme?,
    trailing: @Composable () -> Unit = {},
    leading: @Composable () -> Unit = {}
) {
    // Forwards styled text with clicks, links, loading and highlight turned off. With no plain
    // text given, prefix and suffix show only when the theme has its own text.
    LabelContent(
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        minLines = null,
        annotatedText = text,
        theme = theme,
        trailing = trailing,
        leading = leading,
        onClick = null,
        onLinkClick = null,
        textStyleOption = 0,
        textAlign = null,
        isLoading = false,
        onTextLayout = null,
        highlightEnabled = null
    )
}

/** Renders a text label with defaults for the optional parameters. */
@Composable
@JvmName("LabelWithDefaults")
fun LabelWithDefaults(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int? = null,
    text: String?,
    theme: LabelTheme?,
    trailing: @Composable () -> Unit = {},
    leading: @Composable () -> Unit = {},
    onClick: (() -> Unit)? = null,
    onLinkClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
    textStyleOption: Int = 0,
    textAlign: TextAlign? = null,
    isLoading: Boolean = false,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    highlightEnabled: Boolean? = null
) {
    // Passes every argument through unchanged; this is also the entry point used for prefix and
    // suffix labels.
    LabelContent(
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        text = text,
        theme = theme,
        trailing = trailing,
        leading = leading,
        onClick = onClick,
        onLinkClick = onLinkClick,
        textStyleOption = textStyleOption,
        textAlign = textAlign,
        isLoading = isLoading,
        onTextLayout = onTextLayout,
        highlightEnabled = highlightEnabled
    )
}

/** Renders a text inside a themed label frame. */
@Composable
@JvmName("TextLabel")
fun TextLabel(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    text: String,
    theme: LabelTheme?,
    trailing: @Composable () -> Unit = {},
    leading: @Composable () -> Unit = {},
    onClick: (() -> Unit)? = null,
    modifierTransform: (Modifier) -> Modifier = { it },
    softWrap: Boolean = true,
    textStyleOption: Int = 0,
    textAlign: TextAlign? = null
) {
    // Unlike LabelContent, this path always fills the width and shows soft-wrap control. It
    // applies no text case, size, margin, sample width or highlight. With no theme it falls back
    // to the ambient text style.
    LabelFrame(
        modifier = modifier.fillMaxWidth(),
        content = {
            Text(
                text = text,
                modifier = textModifier,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                textAlign = textAlign,
                style = theme?.let { labelTextStyle(it.textStyle, it.textAlignment, textStyleOption) }
                    ?: LocalTextStyle.current
            )
        },
        theme = theme,
        trailing = trailing,
        leading = leading,
        onClick = onClick,
        modifierTransform = modifierTransform
    )
}

/** Renders the themed frame (border, background, padding, icon or image) around label content. */
@Composable
fun LabelFrame(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
    theme: LabelTheme?,
    trailing: @Composable () -> Unit,
    leading: @Composable () -> Unit,
    onClick: (() -> Unit)?,
    modifierTransform: (Modifier) -> Modifier
) {
    // The tap handler sits outermost, so it covers the border, background and padding added after
    // it.
    var frameModifier = modifier
    if (onClick != null) {
        frameModifier = modifier.onTap { onClick() }
    }
    // The background uses the border's corner radius, so the fill follows the rounded border
    // shape.
    var styledModifier = frameModifier.themedBorder(theme?.borderStyle)
    if (theme?.backgroundColor != null) {
        styledModifier = styledModifier.background(
            Color(parseColor(-16777216, theme.backgroundColor)),
            RoundedCornerShape(theme.borderStyle.cornerRadius.dp)
        )
    }
    // Modifiers are still built for a hidden theme, but nothing is emitted.
    if (theme?.isHidden != true) {
        // A null theme or alignment falls back to start alignment, both for the box and the row
        // arrangement below.
        val contentAlignment = when (theme?.textAlignment) {
            LabelAlignment.Center -> Alignment.Center
            LabelAlignment.End -> Alignment.CenterEnd
            LabelAlignment.Start, null -> Alignment.CenterStart
        }
        // modifierTransform receives the complete styled and padded chain, so callers can add to
        // or replace it last.
        Box(
            modifier = modifierTransform(styledModifier.themedPadding(theme?.padding)),
            contentAlignment = contentAlignment
        ) {
            val horizontalArrangement = when (theme?.textAlignment) {
                LabelAlignment.Center -> Arrangement.Center
                LabelAlignment.End -> Arrangement.End
                LabelAlignment.Start, null -> Arrangement.Start
            }
            Row(
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Row order is leading slot, icon or image, content, then trailing. The image here
                // gets no extra padding, unlike in LabelContent.
                leading()
                val themeIcon = theme?.icon
                if (themeIcon != null) {
                    RemoteImage(url = themeIcon, imageTheme = null)
                } else {
                    val themeImage = theme?.image
                    if (themeImage != null) {
                        RemoteImage(
                            url = themeImage.url ?: "",
                            imageTheme = themeImage
                        )
                    }
                }
                content()
                trailing()
            }
        }
    }
}
