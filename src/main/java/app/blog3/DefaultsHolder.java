/*
 * Holds two zero-valued int constants and one shared v0.c_2 instance.
 */
package app.blog3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultsHolder {
  public static final int unsetFlagA = 0;

  public static final int unsetFlagB = 0;

  public static final ComposableLambda defaultOptions = ComposableLambdaKt.composableLambdaInstance(-730980718, false, ComposableSlotKt.getEmptyTopBarSlot());
}
