/*
 * Bridge (not a stand-in): the R8 name of the homepage header's navigation buttons file
 * (app/compose/navigation/NavigationButtons.kt) as the decompiled restart lambdas call it
 * (app.homepage.ComposableLambda kinds 0 and 1): `e` is the settings button and `f` the wishlist
 * button, each (isEnabled, onClick) with the composer and change flags handed on. Which of the two
 * is `e` is read from their order in the file (settings before wishlist) - a guess.
 */
package app.helpers2;

import androidx.compose.runtime.Composer;

import app.compose.navigation.NavigationButtonsKt;

import kotlin.jvm.functions.Function0;

public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(boolean isEnabled, Function0 onClick, Composer composer, int changed) {
        NavigationButtonsKt.SettingsNavigationButton(isEnabled, onClick, composer, changed);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void f(boolean isEnabled, Function0 onClick, Composer composer, int changed) {
        NavigationButtonsKt.WishlistNavigationButton(isEnabled, onClick, composer, changed);
    }
}
