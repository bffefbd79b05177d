/*
 * Event node that forwards pre-key events to preKeyEventCallback and key events to
 * keyEventCallback, wrapping each event in a new KeyEventWrapper per call; a null callback makes
 * the method return false.
 */
package app.keyboard;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import node.EventNodeBase;

public final class KeyEventHandler extends EventNodeBase implements KeyEventListener {
    public Function1 keyEventCallback;

    public Function1 preKeyEventCallback;

    @Override
    public final boolean onPreKeyEvent(KeyEvent it) {
        // Read once into a local so the null check and the call use the same reference even if the
        // field is reassigned in between.
        Function1 function1 = this.preKeyEventCallback;
        if (function1 != null) {
            // The result is cast to boolean, so a callback returning null or a non-Boolean throws
            // instead of returning.
            return (boolean) function1.invoke(new KeyEventWrapper(it));
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent it) {
        Function1 function1 = this.keyEventCallback;
        if (function1 != null) {
            return (boolean) function1.invoke(new KeyEventWrapper(it));
        }
        return false;
    }

}
