/*
 * Java access to the paging library's generational viewport hints, which are internal to the
 * library: Kotlin can't name GenerationalViewportHint or ViewportHint, Java sees the public classes
 * they compile to. StoryCoroutineLambda's hint-choosing body reads them through these calls.
 */
package app.product.ui;

import androidx.paging.GenerationalViewportHint;
import androidx.paging.HintHandlerKt;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;

public final class PagingHintCalls {
  private PagingHintCalls() {}

  /** The generation a hint was sent for. */
  public static int generation(Object generationalHint) {
    return ((GenerationalViewportHint) generationalHint).getGenerationId();
  }

  /** The viewport hint itself. */
  public static Object hint(Object generationalHint) {
    return ((GenerationalViewportHint) generationalHint).getHint();
  }

  /** Whether [hint] should be handled instead of [previous] for a load of [loadType]. */
  public static boolean shouldPrioritizeOver(Object hint, Object previous, LoadType loadType) {
    return HintHandlerKt.shouldPrioritizeOver((ViewportHint) hint, (ViewportHint) previous, loadType);
  }
}
