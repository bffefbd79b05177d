/*
 * Shared constants: a zero initial position and offset, and one c_2 instance built once at class
 * load.
 */
package app.account;

import app.bundle.DispatchedLambda;

import v0.c_2;

public abstract class SharedDefaults {
    public static final int initialPosition = 0;
    public static final int initialOffset = 0;
    
    public static final c_2 cache = new c_2(new DispatchedLambda(4), false, 737917850);
}
