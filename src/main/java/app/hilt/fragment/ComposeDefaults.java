/*
 * Holds one shared v0.c_2, built at class load from a ComposableSlot(4).
 */
package app.hilt.fragment;

import app.blog3.ComposableSlot;

public abstract class ComposeDefaults {
    public static final v0.c_2 defaultStyle = new v0.c_2(new ComposableSlot(4), false, 967475068);
}
