/*
 * Click action that boxes millis into a Long, passes it to onClick and only then runs callback.
 * Both functions are called without null checks.
 */
package app.compose.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackLambda implements Function0 {
   public final Function1 onClick;
   public final long millis;
   public final Function0 callback;

   /**
    * onTime becomes onClick, onCallback becomes millis, and onAfter becomes callback.
    */
   public ClickCallbackLambda(Function1<Object, Object> onTime, long onCallback, Function0<Object> onAfter) {
      this.onClick = onTime;
      this.millis = onCallback;
      this.callback = onAfter;
   }

   @Override
   public final Object invoke() {
      Long dx = this.millis;
      this.onClick.invoke(dx);
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
