/*
 * Bridge (not a stand-in): R8 merged the homepage header's account button file
 * (app/compose/account/AccountNavigationButton.kt) into this class; its `b` is that button
 * (isEnabled, onClick) as the decompiled restart lambda app.homepage.ComposableLambda (default
 * kind) calls it, with the composer and change flags handed on.
 */
package Mc;

import androidx.compose.runtime.Composer;

import app.compose.account.AccountNavigationButtonKt;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(boolean isEnabled, Function0 onClick, Composer composer, int changed) {
        AccountNavigationButtonKt.AccountNavigationButton(isEnabled, onClick, composer, changed);
    }
}
