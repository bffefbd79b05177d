/*
 * Holds one shared v0.c_2, built at class load from a ComposableSlot(4).
 */
package app.hilt.fragment;

import app.blog3.ComposableSlot;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeDefaults {
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(967475068, false, new ComposableSlot(4));
}
