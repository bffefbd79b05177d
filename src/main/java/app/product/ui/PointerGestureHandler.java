/*
 * Pointer input handler that runs gesture detection for one pointer input scope. It hands
 * GestureDetector.detectGestures a PointerGestureCallback built from the shared basket callbacks
 * and pressed state. The type picks the callback variant: 0, 1, or 2 for any other value.
 */
package app.product.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableFloatState;
import consent.settings.view.GestureDetector;

public final class PointerGestureHandler implements PointerInputEventHandler {
  public final MutableState pressedState;

  public final int type;

  public final MutableFloatState gestureState;

  public PointerGestureHandler(MutableFloatState gestureState, MutableState pressedState, int type) {
    this.type = type;
    this.gestureState = gestureState;
    this.pressedState = pressedState;
  }

  @Override
  public Object invoke(PointerInputScope scope, Continuation continuation) {
    switch (type) {
      case 0: {
        Object result = GestureDetector.detectGestures(
            scope, new PointerGestureCallback(gestureState, pressedState, 0), continuation);
        // If detection suspended, the COROUTINE_SUSPENDED marker is passed back so the caller's
        // coroutine suspends; any completed result becomes Unit.INSTANCE.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      case 1: {
        Object result = GestureDetector.detectGestures(
            scope, new PointerGestureCallback(gestureState, pressedState, 1), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      default: {
        Object result = GestureDetector.detectGestures(
            scope, new PointerGestureCallback(gestureState, pressedState, 2), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
    }
  }
}
