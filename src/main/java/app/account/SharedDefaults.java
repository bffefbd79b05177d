/*
 * Shared constants: a zero initial position and offset, and one c_2 instance built once at class
 * load.
 */
package app.account;

import app.bundle.DispatchedLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SharedDefaults {
    public static final int initialPosition = 0;
    public static final int initialOffset = 0;
    
    public static final ComposableLambdaImpl cache = new ComposableLambdaImpl(737917850, false, new DispatchedLambda(4));
}
