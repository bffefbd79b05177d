/*
 * Compose content lambda that captures a story's product, theme, state holder, visibility state
 * and eight callbacks. On invoke it passes them all unchanged to one of two composables on
 * StoryFragment: type 0 draws defaultStoryThemeContainer, and any other value draws
 * BasketProductView. Both calls use the same argument order. Adding a callback therefore means
 * changing the constructor, the fields and both calls together.
 */
package app.product.ui;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.story.StoryTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.compose.ComposeUtils;
import app.state.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryContentLambda implements Function2 {
  public final Function1 onAction1;

  public final int type;

  public final StoryTheme storyTheme2;

  public final StateHolder stateHolder;

  public final Function1 onAction2;

  public final ProductState product;

  public final Function1 onAction3;

  public final Function2 onAction4;

  public final Function1 onAction5;

  public final Function1 onAction6;

  public final MutableState visibleState;

  public final Function1 onAction7;

  public final Function1 onAction8;

  public final StoryFragment fragment;

  /**
   * Arguments arrive in a different order from the calls below; each is copied to the field of the
   * same name, and the calls depend on that mapping, not on position.
   */
  public StoryContentLambda(
      StoryFragment fragment, ProductState product, StoryTheme storyTheme2, StateHolder stateHolder,
      MutableState visibleState, Function1 onAction1, Function1 onAction2, Function1 onAction3,
      Function2 onAction4, Function1 onAction5, Function1 onAction6, Function1 onAction7,
      Function1 onAction8, int flags, int type
  ) {
    this.type = type;
    this.fragment = fragment;
    this.product = product;
    this.storyTheme2 = storyTheme2;
    this.stateHolder = stateHolder;
    this.visibleState = visibleState;
    this.onAction1 = onAction1;
    this.onAction2 = onAction2;
    this.onAction3 = onAction3;
    this.onAction4 = onAction4;
    this.onAction5 = onAction5;
    this.onAction6 = onAction6;
    this.onAction7 = onAction7;
    this.onAction8 = onAction8;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // p1 is cast to Composer for both branches, and the caller's p2 bits are replaced by
    // ComposeUtils.computeFlags(3073).
    switch (type) {
      case 0: {
        int changed = ComposeUtils.computeFlags(3073);
        fragment.defaultStoryThemeContainer(
            this.product,
            this.storyTheme2,
            this.stateHolder,
            this.visibleState,
            this.onAction1,
            this.onAction2,
            this.onAction3,
            this.onAction4,
            this.onAction5,
            this.onAction6,
            this.onAction7,
            this.onAction8,
            composer,
            changed
        );
        return Unit.INSTANCE;
      }

      // Every type other than 0 lands here, so a new variant needs its own case above this branch.
      default: {
        int changed = ComposeUtils.computeFlags(3073);
        fragment.BasketProductView(
            this.product,
            this.storyTheme2,
            this.stateHolder,
            this.visibleState,
            this.onAction1,
            this.onAction2,
            this.onAction3,
            this.onAction4,
            this.onAction5,
            this.onAction6,
            this.onAction7,
            this.onAction8,
            composer,
            changed
        );
        return Unit.INSTANCE;
      }
    }
  }
}
