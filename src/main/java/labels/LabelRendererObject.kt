/*
 * The label composables of LabelRenderer.kt under the LabelRenderer name their callers use:
 * composables call the forms with named arguments and defaults; Java and the decompiled Kotlin
 * lambdas, which hold the Composer themselves, call the forms that take the Composer, the $changed
 * flags and the $default mask, which run the composables in that Composer (Kotlin only, so the
 * object never waits on the Java compile step).
 */
package labels

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelTheme
import labels.AnnotatedLabel as annotatedLabel
import labels.LabelContent as labelContent
import labels.LabelFrame as labelFrame
import labels.LabelWithDefaults as labelWithDefaults
import labels.TextLabel as textLabel

/**
 * The operator lets a caller write LabelRenderer(text = ..., theme = ...) like a composable
 * function. Every parameter is passed by position, in the same order, to the top-level
 * LabelWithDefaults, so the defaults here must stay in step with that parameter list.
 */
object LabelRenderer {
    /** LabelRenderer(...) draws a text label as LabelWithDefaults does. */
    @Composable
    operator fun invoke(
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
    ) = labelWithDefaults(
        modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing, leading, onClick,
        onLinkClick, textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled
    )

    /**
     * JvmName gives this composable a different JVM name, so the JVM name LabelContent stays with
     * the static forms below that take the Composer. Both text and annotatedText default to null
     * and are handed on together.
     */
    @Composable
    @JvmName("LabelContentComposable")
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
    ) = labelContent(
        modifier, overflow, maxLines, minLines, text, annotatedText, theme, trailing, leading, onClick,
        onLinkClick, textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled
    )

    /**
     * This takes a styled AnnotatedString where the other forms take a plain String, and it has no
     * click, loading or layout parameters.
     */
    @Composable
    @JvmName("AnnotatedLabelComposable")
    fun AnnotatedLabel(
        modifier: Modifier = Modifier,
        textModifier: Modifier = Modifier,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        text: AnnotatedString?,
        theme: LabelTheme?,
        trailing: @Composable () -> Unit = {},
        leading: @Composable () -> Unit = {}
    ) = annotatedLabel(modifier, textModifier, overflow, maxLines, text, theme, trailing, leading)

    /**
     * The parameter list and forwarding are the same as invoke, so LabelRenderer(...) and
     * LabelRenderer.LabelWithDefaults(...) draw the same label for the same arguments.
     */
    @Composable
    @JvmName("LabelWithDefaultsComposable")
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
    ) = labelWithDefaults(
        modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing, leading, onClick,
        onLinkClick, textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled
    )

    /**
     * Here text must not be null. The modifierTransform default is the identity, which leaves the
     * label's modifier as it is.
     */
    @Composable
    @JvmName("TextLabelComposable")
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
    ) = textLabel(
        modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick, modifierTransform,
        softWrap, textStyleOption, textAlign
    )

    /**
     * The default mask follows this parameter list: modifier bit 0, overflow 1, maxLines 2,
     * minLines 3, text 4, annotatedText 5, trailing 7, leading 8, and so on up to highlightEnabled
     * 15. For example, a mask of 0x6 draws with Clip and Int.MAX_VALUE lines whatever overflow and
     * maxLines hold.
     */
    @JvmStatic
    @JvmName("LabelContent")
    fun LabelContent(
        modifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
        annotatedText: AnnotatedString?, theme: LabelTheme?, trailing: Function2<*, *, *>?,
        leading: Function2<*, *, *>?, onClick: Function0<*>?, onLinkClick: Function1<*, *>?, textStyleOption: Int,
        textAlign: TextAlign?, isLoading: Boolean, onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composeIn(composer) {
        // Bit 6 is never tested because theme has no default and is always taken as passed. Every
        // other argument is replaced by its default when its bit is set.
        labelContent(
            modifier.orDefault(defaults, 0),
            overflowOf(overflow, defaults, 1),
            if (defaults.has(2)) Int.MAX_VALUE else maxLines,
            if (defaults.has(3)) null else minLines,
            if (defaults.has(4)) null else text,
            if (defaults.has(5)) null else annotatedText,
            theme,
            slot(trailing, defaults, 7),
            slot(leading, defaults, 8),
            if (defaults.has(9)) null else click(onClick),
            if (defaults.has(10)) null else linkClick(onLinkClick),
            if (defaults.has(11)) 0 else textStyleOption,
            if (defaults.has(12)) null else textAlign,
            if (defaults.has(13)) false else isLoading,
            if (defaults.has(14)) null else textLayout(onTextLayout),
            if (defaults.has(15)) null else highlightEnabled
        )
    }

    /**
     * LabelContent in the call form of the decompiled list cells: the parameters of
     * LabelWithDefaults (a text modifier where the other form takes the overflow), drawn as
     * LabelWithDefaults draws them.
     */
    @JvmStatic
    @JvmName("LabelContent")
    fun LabelContent(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        onLinkClick: Function1<*, *>?, textStyleOption: Int, textAlign: TextAlign?, isLoading: Boolean,
        onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) = LabelWithDefaults(
        modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing, leading, onClick, onLinkClick,
        textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled, composer, changed, changed1, defaults
    )

    /**
     * This form has eleven parameters, so the mask reaches only bit 7. Bits 4 and 5 (text and
     * theme) are never tested, and a null text is handed on as null.
     */
    @JvmStatic
    fun AnnotatedLabel(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: AnnotatedString?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, composer: Composer,
        changed: Int, defaults: Int
    ) = composeIn(composer) {
        // With a mask of 0xC0, both slots become empty lambdas even when the caller passes
        // non-null ones.
        annotatedLabel(
            modifier.orDefault(defaults, 0),
            textModifier.orDefault(defaults, 1),
            overflowOf(overflow, defaults, 2),
            if (defaults.has(3)) Int.MAX_VALUE else maxLines,
            text,
            theme,
            slot(trailing, defaults, 6),
            slot(leading, defaults, 7)
        )
    }

    /**
     * LabelWithDefaults in the 17-parameter call form of the loyalty points block: one more
     * parameter after onLinkClick, which the block always passes as null (defaults bit 11) and which
     * is not drawn; the defaults above it move down one bit.
     */
    @JvmStatic
    fun LabelWithDefaults(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        onLinkClick: Function1<*, *>?, unused: Any?, textStyleOption: Int, textAlign: TextAlign?, isLoading: Boolean,
        onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) = LabelWithDefaults(
        modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing, leading, onClick, onLinkClick,
        textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled, composer, changed, changed1,
        (defaults and 0x7FF) or ((defaults ushr 12) shl 11)
    )

    /** LabelWithDefaults under the name the loyalty content calls (same parameters). */
    @JvmStatic
    fun Label(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        onLinkClick: Function1<*, *>?, textStyleOption: Int, textAlign: TextAlign?, isLoading: Boolean,
        onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) = LabelWithDefaults(
        modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing, leading, onClick, onLinkClick,
        textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled, composer, changed, changed1, defaults
    )

    /** AnnotatedLabel under the name the loyalty points block calls (same parameters). */
    @JvmStatic
    fun AnnotatedLabelWithDefaults(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: AnnotatedString?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, composer: Composer,
        changed: Int, defaults: Int
    ) = AnnotatedLabel(modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, composer, changed, defaults)

    /**
     * The second LabelContent form, Label and the 17-parameter form all end here. The 17-parameter
     * form first drops its bit 11 and moves the higher bits down by one: a mask of 0x1801 arrives
     * here as 0x801, so only modifier and textStyleOption take their defaults.
     */
    @JvmStatic
    @JvmName("LabelWithDefaults")
    fun LabelWithDefaults(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        onLinkClick: Function1<*, *>?, textStyleOption: Int, textAlign: TextAlign?, isLoading: Boolean,
        onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) = composeIn(composer) {
        // Text (bit 5) and theme (bit 6) have no default, so they pass unchecked. A set bit wins
        // over the value given, so bit 15 draws with a null highlightEnabled even when true is
        // passed.
        labelWithDefaults(
            modifier.orDefault(defaults, 0),
            textModifier.orDefault(defaults, 1),
            overflowOf(overflow, defaults, 2),
            if (defaults.has(3)) Int.MAX_VALUE else maxLines,
            if (defaults.has(4)) null else minLines,
            text,
            theme,
            slot(trailing, defaults, 7),
            slot(leading, defaults, 8),
            if (defaults.has(9)) null else click(onClick),
            if (defaults.has(10)) null else linkClick(onLinkClick),
            if (defaults.has(11)) 0 else textStyleOption,
            if (defaults.has(12)) null else textAlign,
            if (defaults.has(13)) false else isLoading,
            if (defaults.has(14)) null else textLayout(onTextLayout),
            if (defaults.has(15)) null else highlightEnabled
        )
    }

    /**
     * Bits 0 to 12 match the parameters in order. There is no minLines, so softWrap sits at bit 10
     * and textStyleOption at bit 11.
     */
    @JvmStatic
    @JvmName("TextLabel")
    fun TextLabel(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        modifierTransform: Function1<*, *>?, softWrap: Boolean, textStyleOption: Int, textAlign: TextAlign?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composeIn(composer) {
        // The composable TextLabel needs a non-null String, so a null text is drawn as an empty
        // string. With a mask of 0x400, text wraps even when softWrap is passed as false.
        textLabel(
            modifier.orDefault(defaults, 0),
            textModifier.orDefault(defaults, 1),
            overflowOf(overflow, defaults, 2),
            if (defaults.has(3)) Int.MAX_VALUE else maxLines,
            text.orEmpty(),
            theme,
            slot(trailing, defaults, 6),
            slot(leading, defaults, 7),
            if (defaults.has(8)) null else click(onClick),
            transform(if (defaults.has(9)) null else modifierTransform),
            if (defaults.has(10)) true else softWrap,
            if (defaults.has(11)) 0 else textStyleOption,
            if (defaults.has(12)) null else textAlign
        )
    }

    /**
     * This form has no default mask. Instead, each null argument falls back on its own: the
     * modifier becomes Modifier, content an empty row body, the slots empty lambdas and
     * modifierTransform the identity.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LabelFrame(
        modifier: Modifier?, content: Function3<*, *, *, *>?, theme: LabelTheme?, trailing: Function2<*, *, *>?,
        leading: Function2<*, *, *>?, onClick: Function0<*>?, modifierTransform: Function1<*, *>?,
        composer: Composer, changed: Int
    ) = composeIn(composer) {
        // Content is cast to a composable with a RowScope receiver. Only the cast's target type is
        // assumed, so a lambda of another shape fails when the frame calls it, not here. The slots
        // are given mask 0 and bit 0, so only null turns a slot into an empty lambda.
        labelFrame(
            modifier ?: Modifier,
            (content as (@Composable RowScope.() -> Unit)?) ?: {},
            theme,
            slot(trailing, 0, 0),
            slot(leading, 0, 0),
            click(onClick),
            transform(modifierTransform)
        )
    }

    // The compiled forms above take what the decompiled callers hold: the $default mask marks the
    // parameters that take their default value (bit i for the i-th parameter), the value given for
    // such a parameter is ignored.
    private fun Int.has(bit: Int) = this and (1 shl bit) != 0

    /**
     * A null modifier also falls back to the bare Modifier, even when its bit is clear. For
     * example, with defaults 0b10 and bit 1, the passed modifier is ignored.
     */
    private fun Modifier?.orDefault(defaults: Int, bit: Int): Modifier =
        if (defaults.has(bit) || this == null) Modifier else this

    /** TextOverflow's compiled value: 1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis. */
    private fun overflowOf(value: Int, defaults: Int, bit: Int): TextOverflow = when {
        // A set bit gives Clip whatever value arrives.
        defaults.has(bit) -> TextOverflow.Clip
        // Any value outside 2 to 5, including 0 and 1, ends in the else branch as Clip.
        value == 2 -> TextOverflow.Ellipsis
        value == 3 -> TextOverflow.Visible
        value == 4 -> TextOverflow.StartEllipsis
        value == 5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** A compiled composable lambda is a Function2 of the Composer and the change flags. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(lambda: Function2<*, *, *>?, defaults: Int, bit: Int): @Composable () -> Unit =
        (if (defaults.has(bit)) null else lambda as (@Composable () -> Unit)?) ?: {}

    /**
     * The cast only checks that the object is a Function0, because the JVM erases generic types. A
     * null stays null, so the label gets no click handler.
     */
    @Suppress("UNCHECKED_CAST")
    private fun click(onClick: Function0<*>?) = onClick as (() -> Unit)?

    @Suppress("UNCHECKED_CAST")
    private fun linkClick(onLinkClick: Function1<*, *>?) =
        onLinkClick as ((AnnotatedString.Range<String>) -> Unit)?

    @Suppress("UNCHECKED_CAST")
    private fun textLayout(onTextLayout: Function1<*, *>?) = onTextLayout as ((TextLayoutResult) -> Unit)?

    @Suppress("UNCHECKED_CAST")
    private fun transform(modifierTransform: Function1<*, *>?): (Modifier) -> Modifier =
        (modifierTransform as ((Modifier) -> Modifier)?) ?: { it }

    /**
     * Runs [content] in the caller's [composer]: a composable lambda compiles to a Function2 of the
     * Composer and the change flags, and flags 1 make its group run, so the label itself compares
     * its arguments with the last composition.
     */
    @Suppress("UNCHECKED_CAST")
    private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** One label for styled text in labelTheme, as AnnotatedLabel draws it. */
@Composable
fun renderSingleLabel(modifier: Modifier = Modifier, text: AnnotatedString, labelTheme: LabelTheme?) =
    annotatedLabel(modifier = modifier, text = text, theme = labelTheme)
