/*
 * The remembered composable lambda of a call site (ComposableLambdaKt.rememberComposableLambda,
 * what a @Composable lambda argument compiles to) under the name the decompiled homepage scaffold
 * (app.home.HomepageContent) calls it by; same as runtime.ComposeUtils.rememberLambda.
 */
package app.composelambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return runtime.ComposeUtils.rememberLambda(key, block, composer);
    }
}
