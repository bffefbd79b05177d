/*
 * kotlinx.coroutines' launch under the name the decompiled Java continuations call it by
 * (ThemeStatusBarContinuation): BuildersKt.launch$default(scope, context, start, block, mask),
 * here the same as scopes.Coroutines.launch.
 */
package app.scope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return scopes.Coroutines.launch(scope, context, start, block, mask);
    }
}
