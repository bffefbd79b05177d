/*
 * The unhandled-key state that AppHelpers.preDispatchUnhandledKeyEvent keeps in a view's tag below
 * API 28: a holds the views with unhandled-key listeners, b the key codes captured for a target view
 * (weakly held), and c the last event seen before dispatch, so the same event is not handled twice.
 */
package app.cart;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventState {
    /** The views registered for unhandled key events, shared by every view's state. */
    public static final ArrayList<WeakReference<View>> d = new ArrayList<>();

    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}
