/*
 * The composable content lambdas that app.ui.helpers.ComposeHelpers remembers under a fixed key
 * (rememberComposableLambda, through runtime.ComposeUtils).
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import runtime.ComposeUtils;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The composable lambda of key running block, remembered in composer. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposeUtils.rememberLambda(key, block, composer);
    }

    /** remember under the name ui.chat.compose.ContentLambda calls it by. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
