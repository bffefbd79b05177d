/*
 * The label composables of LabelRenderer.kt under the LabelRenderer name their callers use:
 * composables call the forms with named arguments and defaults; Java and the decompiled Kotlin
 * lambdas, which hold the Composer themselves, call the forms that take the Composer, the $changed
 * flags and the $default mask, which go to the compiled composables through UiKitComposeCalls.
 */
package labels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.bridge.UiKitComposeCalls
import com.dorravex.model.theme.base.LabelTheme
import labels.AnnotatedLabel as annotatedLabel
import labels.LabelContent as labelContent
import labels.LabelWithDefaults as labelWithDefaults
import labels.TextLabel as textLabel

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

    @JvmStatic
    fun LabelContent(
        modifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
        annotatedText: AnnotatedString?, theme: LabelTheme?, trailing: Function2<*, *, *>?,
        leading: Function2<*, *, *>?, onClick: Function0<*>?, onLinkClick: Function1<*, *>?, textStyleOption: Int,
        textAlign: TextAlign?, isLoading: Boolean, onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = UiKitComposeCalls.LabelContent(
        modifier, overflow, maxLines, minLines, text, annotatedText, theme, trailing, leading, onClick,
        onLinkClick, textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled, composer, changed,
        changed1, defaults
    )

    @JvmStatic
    fun AnnotatedLabel(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: AnnotatedString?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, composer: Composer,
        changed: Int, defaults: Int
    ) = UiKitComposeCalls.AnnotatedLabel(
        modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, composer, changed, defaults
    )

    @JvmStatic
    fun LabelWithDefaults(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        onLinkClick: Function1<*, *>?, textStyleOption: Int, textAlign: TextAlign?, isLoading: Boolean,
        onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) = UiKitComposeCalls.LabelWithDefaults(
        modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing, leading, onClick,
        onLinkClick, textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled, composer, changed,
        changed1, defaults
    )

    @JvmStatic
    fun TextLabel(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        modifierTransform: Function1<*, *>?, softWrap: Boolean, textStyleOption: Int, textAlign: TextAlign?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = UiKitComposeCalls.TextLabel(
        modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick, modifierTransform,
        softWrap, textStyleOption, textAlign, composer, changed, changed1, defaults
    )

    @JvmStatic
    fun LabelFrame(
        modifier: Modifier?, content: Function3<*, *, *, *>?, theme: LabelTheme?, trailing: Function2<*, *, *>?,
        leading: Function2<*, *, *>?, onClick: Function0<*>?, modifierTransform: Function1<*, *>?,
        composer: Composer, changed: Int
    ) = UiKitComposeCalls.LabelFrame(
        modifier, content, theme, trailing, leading, onClick, modifierTransform, composer, changed
    )
}

/** One label for styled text in labelTheme, as AnnotatedLabel draws it. */
@Composable
fun renderSingleLabel(modifier: Modifier = Modifier, text: AnnotatedString, labelTheme: LabelTheme?) =
    annotatedLabel(modifier = modifier, text = text, theme = labelTheme)
