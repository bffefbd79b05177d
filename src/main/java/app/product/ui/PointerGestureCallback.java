/*
 * The drag callback PointerGestureHandler hands to the vertical drag detector: the decompiled
 * RotationChangeHandler (same three values: the float state the drag moves, the visibility state
 * a drag back to 0 clears, and the mode), under the name the handler builds it by.
 */
package app.product.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PointerGestureCallback implements Function2 {
    private final RotationChangeHandler handler;

    public PointerGestureCallback(MutableFloatState rotation, MutableState visibleState, int mode) {
        this.handler = new RotationChangeHandler(rotation, visibleState, mode);
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        return this.handler.invoke(change, dragAmount);
    }
}
