/*
 * Holds one composable lambda that is built once when the class loads and shared as a fixed
 * argument to the account details navigation bar.
 */
package app.account2;

import app.compose.lambdas.ComposeLambda;

import v0.c_2;

public abstract class ComposableCache {

    public static final int zeroFlagA = 0;

    public static final int zeroFlagB = 0;


    public static final c_2 cachedContent;

    static {
        ComposeLambda newlambda = new ComposeLambda(6);
        cachedContent = new c_2(newlambda, false, 741315287);
    }
}
