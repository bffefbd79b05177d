/*
 * Pointer-input handler that, on each invoke, builds an ActionDispatcher and a ScreenContentLambda
 * from the same three captured objects. It wraps them in a ConsentObserver and passes that to
 * ConsentCollector.c along with the pointer scope and continuation.
 */
package app.compose.screens;

import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import androidx.compose.animation.core.Animatable;
import app.link.ActionDispatcher;

import consent.settings.view.ConsentCollector;
import consent.settings.view.ConsentDefaults;
import consent.settings.view.ConsentDimens;
import consent.settings.view.ConsentLevel;
import consent.settings.view.ConsentObserver;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final Animatable selector;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final MutableFloatState dispatcher;

   /**
    * Field and parameter names are crossed: the dispatcher parameter, a FloatStateFlow, is stored
    * in selector, and the selector parameter, a BasketCallbacks, is stored in dispatcher.
    */
   public PointerInputHandler(Animatable dispatcher, kotlinx.coroutines.CoroutineScope scope, MutableFloatState selector) {
      this.selector = dispatcher;
      this.scope = scope;
      this.dispatcher = selector;
   }

   @Override
   public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, Continuation continuation) {
      Animatable dispatcher = this.selector;
      kotlinx.coroutines.CoroutineScope scope = this.scope;
      MutableFloatState selector = this.dispatcher;
      ActionDispatcher action = new ActionDispatcher(dispatcher, scope, selector, 26);
      ScreenContentLambda content = new ScreenContentLambda(scope, dispatcher, selector, 0);
      float dimension = ConsentDimens.a;
      ConsentLevel level = ConsentLevel.d;
      ConsentDefaults defaults = ConsentDefaults.d;
      Object result = ConsentCollector.c(
         pointerScope,
         new ConsentObserver(
            level,
            content,
            action,
            defaults,
            null
         ),
         continuation
      );
      // A suspended result is returned as COROUTINE_SUSPENDED, so the caller resumes later; any
      // other result is replaced by Unit.INSTANCE.
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (result != suspended) {
         result = Unit.INSTANCE;
      }
      if (result == suspended) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
