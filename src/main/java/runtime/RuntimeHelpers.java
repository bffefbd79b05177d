/*
 * Compose runtime steps under the names the decompiled composables of app/helpers/AppHelpers.kt
 * call with their Composer: Updater.set on the current node, rememberUpdatedState, derivedStateOf,
 * the composition's coroutine scope and DisposableEffect (their compiled forms are public).
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Writes value into the node being composed through setter (Updater.set). */
    @SuppressWarnings("rawtypes")
    public static void applyToNode(Object value, Function2 setter, Composer composer) {
        ComposeUtils.set(value, setter, composer);
    }

    /** A state that always holds the latest value passed here. */
    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** A state computed by calculation, recomputed when the states it reads change. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<Object> derivedStateOf(Function0 calculation, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy<Object>) policy, (Function0<Object>) calculation);
    }

    /** A coroutine scope bound to the composition, cancelled when it leaves. */
    public static CoroutineScope createCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** Runs effect when key1 or key2 changes and disposes it when they change again or it leaves. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }
}
