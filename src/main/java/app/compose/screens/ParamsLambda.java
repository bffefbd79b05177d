/*
 * Holds the arguments of ComposeComponents.datePickerDialog and repeats that call when invoked
 * with a composer and an int. The int is unboxed but ignored. The stored changedFlags, taken from
 * the constructor's value parameter, get their low bit set before ComposeUtils.E.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
   public final long time;
   public final androidx.compose.material3.SelectableDates state;
   public final String label;
   public final String action;
   public final Function0 cancel;
   public final Function1 confirm;
   public final int changedFlags;

   /**
    * The argument order is kept as given: time, state, label, action, cancel, confirm.
    */
   public ParamsLambda(long time, androidx.compose.material3.SelectableDates state, String label, String action, Function0<Object> cancel, Function1<Object, Object> confirm, int value) {
      this.time = time;
      this.state = state;
      this.label = label;
      this.action = action;
      this.cancel = cancel;
      this.confirm = confirm;
      this.changedFlags = value;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      ((Number)obj2).intValue();
      int i1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ComposeComponents.datePickerDialog(this.time, this.state, this.label, this.action, this.cancel, this.confirm, composer, i1);
      return Unit.INSTANCE;
   }
}
