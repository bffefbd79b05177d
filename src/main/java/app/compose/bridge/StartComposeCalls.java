/*
 * Calls from the start part's decompiled Kotlin into the Compose runtime forms it was compiled
 * against: a composable lambda object built from its block, one lazy-list item drawn by such an
 * object (the defaults mask 3 leaves its key and content type unset), and count items drawn by one
 * (the item content gets the item scope and the index), in a lazy list or a lazy grid; a drawable
 * drawn as a material icon.
 */
package app.compose.bridge;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class StartComposeCalls {
    private StartComposeCalls() {
    }

    /** The composable lambda object for block, with the compiler's key and tracking flag. */
    public static ComposableLambda composableLambda(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** One item of scope drawn by content, a composable lambda taking the item scope. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void item(LazyListScope scope, Object content, int defaults) {
        scope.item(null, null, (kotlin.jvm.functions.Function3) content);
    }

    /** count items of scope, item i drawn by content with the item scope and i. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void items(LazyListScope scope, int count, Object content) {
        scope.items(count, null, index -> null, (kotlin.jvm.functions.Function4) content);
    }

    /** One cell of a lazy grid drawn by content, a composable lambda taking the grid item scope. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void item(LazyGridScope scope, Object content, int defaults) {
        scope.item(null, null, null, (kotlin.jvm.functions.Function3) content);
    }

    /** count cells of a lazy grid, cell i drawn by content with the grid item scope and i. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void items(LazyGridScope scope, int count, Object content) {
        scope.items(count, null, null, index -> null, (kotlin.jvm.functions.Function4) content);
    }

    /** Icon(painterResource(drawableId), null, modifier) in the material icon's default tint. */
    public static void Icon(int drawableId, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        StartComposables.DrawableIcon(drawableId, modifier, composer, 0);
    }

    /**
     * maps-compose's MapClickListenerUpdater() (internal in Kotlin, a public static method here): the
     * map's click listeners set from the composition's MapClickListeners.
     */
    public static void MapClickListenerUpdater(androidx.compose.runtime.Composer composer, int changed) {
        com.google.maps.android.compose.MapClickListenersKt.MapClickListenerUpdater(composer, changed);
    }
}
