/*
 * Writes a layout node's composite key hash, as the decompiled composables of
 * app.ui.helpers.ComposeHelpers do after creating or reusing a node (Updater.set of the key hash).
 */
package composehash;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

public final class KeyHashes {
    private KeyHashes() {
    }

    /** Remembers hash in composer and writes value to the current node through setter. */
    @SuppressWarnings("rawtypes")
    public static void update(int hash, Composer composer, int value, Function2 setter) {
        ComposeUtils.updateKeyHash(hash, composer, value, setter);
    }
}
