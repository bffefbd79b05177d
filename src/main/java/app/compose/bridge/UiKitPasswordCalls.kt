/*
 * The store password screens in the call form of the decompiled composable lambdas
 * (app.compose.ComposableLambda key 12), which hold the Composer and the change flags: the Einstein
 * style's page (MoEngageUtils.renderPasswordPage) and the full screen of every other style
 * (AppUtils.StorePasswordScreen).
 */
package app.compose.bridge

import androidx.compose.runtime.Composer
import androidx.media3.datasource.cache.Cache
import app.concierge.composeInto
import app.helpers2.AppUtils
import app.helpers2.MoEngageUtils
import app.lock.LockViewState
import com.dorravex.model.config.StorePasswordTheme
import preferences.VennSharedPreferences

object UiKitPasswordCalls {
    /** The Einstein page: background, title and the notify-me and enter buttons. */
    @JvmStatic
    fun Screen(
        viewState: LockViewState, cache: Cache, theme: StorePasswordTheme?, onNotifyMeClicked: () -> Unit,
        onEnterClicked: () -> Unit, composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        MoEngageUtils.renderPasswordPage(viewState, cache, theme, onNotifyMeClicked, onEnterClicked)
    }

    /** The full screen: the countdown step's actions or the password entry. */
    @JvmStatic
    fun Screen(
        viewState: LockViewState, preferences: VennSharedPreferences, cache: Cache, theme: StorePasswordTheme?,
        passwordIsCorrect: (String) -> Boolean, onEnterClicked: () -> Unit, onNotifyMeClicked: () -> Unit,
        onBackClicked: () -> Unit, onNotificationClicked: (() -> Unit)?, onAppUnlocked: (() -> Unit)?,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        AppUtils.StorePasswordScreen(
            viewState, preferences, cache, theme, passwordIsCorrect, onEnterClicked, onNotifyMeClicked, onBackClicked,
            { onNotificationClicked?.invoke() }, { onAppUnlocked?.invoke() },
        )
    }
}
