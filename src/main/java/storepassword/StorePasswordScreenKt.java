/*
 * The store password screen as app.bundle.ComposableLambdaScreen (kind 9) calls it: lock state,
 * image loader, theme and two callbacks. Written from that one caller: it draws the lock screen's
 * enter / notify-me buttons (AppUtils.StorePasswordActions), the first callback on enter and the
 * second on notify me (our reading of the order). The image loader is not used: the full
 * AppUtils.StorePasswordScreen loads the theme's image itself.
 */
package storepassword;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.helpers2.AppUtils;
import app.lock.LockViewState;

import coil.ImageLoader;

import com.dorravex.model.config.StorePasswordTheme;

import kotlin.jvm.functions.Function0;

public final class StorePasswordScreenKt {
    private StorePasswordScreenKt() {
    }

    public static void StorePasswordScreen(LockViewState viewState, ImageLoader imageLoader, StorePasswordTheme theme,
            Function0 onEnterClicked, Function0 onNotifyMeClicked, Composer composer, int changed) {
        AppUtils.StorePasswordActions(Modifier.Companion, theme, viewState, onEnterClicked, onNotifyMeClicked, composer, changed & 1);
    }
}
