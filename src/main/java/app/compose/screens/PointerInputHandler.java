/*
 * Pointer-input handler that, on each invoke, builds an ActionDispatcher and a ScreenContentLambda
 * from the same three captured objects. It wraps them in a ConsentObserver and passes that to
 * ConsentCollector.c along with the pointer scope and continuation.
 */
package app.compose.screens;

import app.compose.runtime.BasketCallbacks;
import kotlin.coroutines.Continuation;
import app.floatstate.FloatStateFlow;
import app.link.ActionDispatcher;

import consent.settings.view.ConsentCollector;
import consent.settings.view.ConsentDefaults;
import consent.settings.view.ConsentDimens;
import consent.settings.view.ConsentLevel;
import consent.settings.view.ConsentObserver;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final FloatStateFlow selector;
   public final Jp.C_2 scope;
   public final BasketCallbacks dispatcher;

   /**
    * Field and parameter names are crossed: the dispatcher parameter, a FloatStateFlow, is stored
    * in selector, and the selector parameter, a BasketCallbacks, is stored in dispatcher.
    */
   public PointerInputHandler(FloatStateFlow dispatcher, Jp.C_2 scope, BasketCallbacks selector) {
      this.selector = dispatcher;
      this.scope = scope;
      this.dispatcher = selector;
   }

   @Override
   public final Object invoke(S0.u_2 pointerScope, Continuation continuation) {
      FloatStateFlow dispatcher = this.selector;
      Jp.C_2 scope = this.scope;
      BasketCallbacks selector = this.dispatcher;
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
      ao.a_2 suspended = ao.a_2.COROUTINE_SUSPENDED;
      if (result != suspended) {
         result = Unit.INSTANCE;
      }
      if (result == suspended) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
