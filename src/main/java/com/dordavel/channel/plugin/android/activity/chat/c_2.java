/*
 * An R8 lambda group (minified name) of which the tree uses one member: kind 6, vennScaffold's
 * snackbar host (app.compose.screens.ChatSurfaceLambda): material3's SnackbarHost showing the
 * snackbars of the controller's host state. No caller builds another kind.
 */
package com.dordavel.channel.plugin.android.activity.chat;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Composer;

import app.ui.snackbar.SnackbarController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
    public final Object capture;
    public final int kind;

    public c_2(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (kind != 6) {
            throw new IllegalStateException("unknown lambda kind " + kind);
        }
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SnackbarHostKt.SnackbarHost(((SnackbarController) capture).getSnackBarHostState(), null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
