/*
 * Replays ComposeComponents.toggleItem with a stored modifier, two booleans, a value, colors and a
 * content slot when invoked with a composer and an int.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final Object value;
   public final boolean checked;
   public final Function4 colors;
   public final ComposableLambda content;
   public final int changedFlags;

   /**
    * The last parameter, index, becomes changedFlags and is forwarded unchanged as the final
    * argument to toggleItem.
    */
   public ToggleLambda(Modifier modifier2, boolean isSelected, Object text, boolean color, Function4 style, ComposableLambda onClick, int rippleColor, int index) {
      this.modifier = modifier2;
      this.enabled = isSelected;
      this.value = text;
      this.checked = color;
      this.colors = style;
      this.content = onClick;
      this.changedFlags = index;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      ((Number)obj2).intValue();
      // The first flag word is a fixed constant passed through ComposeUtils.E rather than anything
      // stored, and the int argument is unboxed but ignored.
      int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
      ComposeComponents.toggleItem(this.modifier, this.enabled, this.value, this.checked, this.colors, this.content, composer, changed, this.changedFlags);
      return Unit.INSTANCE;
   }
}
