/*
 * The themed label and the label-drawn button in the call form of the decompiled composable
 * lambdas (app.compose.ComposableLambda), which hold the Composer, the change flags and the
 * $default mask themselves: the label call forms of labels.LabelRenderer under these names.
 */
package app.compose.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer
import app.navigation2.OnBoardNavigator
import app.notifications.ui.ThemedNotificationsContent
import notifications.NotificationsViewModel

object ComposeSupport {
    /** A label of text in theme (LabelWithDefaults: text modifier, overflow, lines, slots, clicks). */
    @JvmStatic
    fun ThemedLabel(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, minLines: Int?, text: String?,
        theme: LabelTheme?, trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        onLinkClick: Function1<*, *>?, textStyleOption: Int, textAlign: TextAlign?, isLoading: Boolean,
        onTextLayout: Function1<*, *>?, highlightEnabled: Boolean?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = LabelRenderer.LabelWithDefaults(
        modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing, leading, onClick, onLinkClick,
        textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled, composer, changed, changed1, defaults,
    )

    /** A button drawn as the label of text in theme; the click sits on modifier (TextLabel's form). */
    @JvmStatic
    fun ThemedButton(
        modifier: Modifier?, textModifier: Modifier?, overflow: Int, maxLines: Int, text: String?, theme: LabelTheme?,
        trailing: Function2<*, *, *>?, leading: Function2<*, *, *>?, onClick: Function0<*>?,
        modifierTransform: Function1<*, *>?, softWrap: Boolean, textStyleOption: Int, textAlign: TextAlign?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = LabelRenderer.TextLabel(
        modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick, modifierTransform,
        softWrap, textStyleOption, textAlign, composer, changed, changed1, defaults,
    )
    /**
     * The onboarding's push opt-in step as app.bundle.ComposableLambdaScreen (kind 10) calls it,
     * written from that caller: the theme's notification panel (as notifications.NotificationsScreen
     * draws it); accepting calls the first callback, declining turns notifications off and calls
     * the second. The third (our reading: close) is not reached from the panel.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NotificationsScreen(
        viewModel: NotificationsViewModel, navigator: OnBoardNavigator, onAccept: Function0<*>, onDecline: Function0<*>,
        onClose: Function0<*>, composer: Composer, changed: Int,
    ) {
        val theme = navigator.vennConfig.getThemeConfig().notificationsTheme
        val onAction: () -> Unit = { onAccept.invoke() }
        val onDismiss: () -> Unit = {
            viewModel.setNotificationsEnabled(false)
            onDecline.invoke()
        }
        ThemedNotificationsContent(theme, onDismiss, onAction, 0, 0).invoke(composer, changed and 1)
    }
}
