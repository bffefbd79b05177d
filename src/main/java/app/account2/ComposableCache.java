/*
 * Holds one composable lambda that is built once when the class loads and shared as a fixed
 * argument to the account details navigation bar.
 */
package app.account2;

import app.ui.modules.ComposeLambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {

    public static final int zeroFlagA = 0;

    public static final int zeroFlagB = 0;


    public static final ComposableLambdaImpl cachedContent;

    static {
        ComposeLambdas newlambda = new ComposeLambdas(12);
        cachedContent = new ComposableLambdaImpl(741315287, false, newlambda);
    }
}
