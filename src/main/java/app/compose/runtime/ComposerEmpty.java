/*
 * The composer's "nothing remembered yet" marker (Composer.Empty) under the name the decompiled
 * lambdas of app.compose.screens compare remembered values with (as app.runtime.ComposerEmpty).
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;

public final class ComposerEmpty {
    public static final Object a = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
