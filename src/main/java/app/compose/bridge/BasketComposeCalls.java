/*
 * Calls from the basket part's decompiled Kotlin into the Compose runtime forms it was compiled
 * against: a composable lambda object built from its block, and one lazy-list item drawn by such
 * an object (the defaults mask 3 leaves its key and content type unset).
 */
package app.compose.bridge;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BasketComposeCalls {
    private BasketComposeCalls() {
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

    /** count items of scope without keys or content types, each drawn by content (item scope, index). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void items(LazyListScope scope, int count, Object content) {
        scope.items(count, null, index -> null, (kotlin.jvm.functions.Function4) content);
    }

    /**
     * The drawable [id] filling [modifier], cropped and centred, with no content description
     * (Image(painterResource(id), null, modifier, contentScale = ContentScale.Crop)).
     */
    public static void drawableImage(int id, Modifier modifier, Composer composer, int changed) {
        ImageKt.Image(PainterResources_androidKt.painterResource(id, composer, 0), null, modifier, Alignment.Companion.getCenter(),
                ContentScale.Companion.getCrop(), 1f, null, composer, 48, 0);
    }
}
