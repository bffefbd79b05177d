/*
 * Calls from the basket part's decompiled Kotlin into the Compose runtime forms it was compiled
 * against (its composable lambda objects and lazy-list items go through StartComposeCalls).
 */
package app.compose.bridge;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class BasketComposeCalls {
    private BasketComposeCalls() {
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
