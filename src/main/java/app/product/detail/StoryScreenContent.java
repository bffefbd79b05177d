/*
 * Captures every argument of a storyPage call so the call can be replayed later as a two-argument
 * function that receives a composer. invoke casts the first argument to n0.l, rejects a null
 * second argument, and forwards the stored values together with an adjusted change mask to
 * StoryComposables.storyPage. It returns Unit.
 */
package app.product.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorravex.model.theme.story.StoryTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryScreenContent implements Function2 {
  public StoryScreenContent(ProductRecommendationsViewModel stateHolder, ViewState args, StoryTheme storyTheme, String storyKey, Integer initialPage, Function1 onPageChanged, Function2 onSwipe, Function1 onStoryEnd, Function1 onShare, Function1 onProductClick, Function1 onDismiss, Function1 onLoad, Function1 onError, int $$changed) {
    super();
    this.stateHolder = stateHolder;
    this.args = args;
    this.storyTheme = storyTheme;
    this.storyKey = storyKey;
    this.initialPage = initialPage;
    this.onPageChanged = onPageChanged;
    this.onSwipe = onSwipe;
    this.onStoryEnd = onStoryEnd;
    this.onShare = onShare;
    this.onProductClick = onProductClick;
    this.onDismiss = onDismiss;
    this.onLoad = onLoad;
    this.onError = onError;
    this.$$changed = $$changed;
  }

  @Override
  public final Object invoke(Object $composer, Object $force) {
    Composer $composer2 = (Composer) $composer;
    // Throws NullPointerException when the second argument is null. The value is not used in any
    // other way.
    $force.getClass();
    // Bit 0 is always set before n0.b_2.E. For example, a stored 6 becomes 7 and a stored 7 stays
    // 7.
    int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    StoryComposables.storyPage(this.stateHolder, this.args, this.storyTheme, this.storyKey, this.initialPage, this.onPageChanged, this.onSwipe, this.onStoryEnd, this.onShare, this.onProductClick, this.onDismiss, this.onLoad, this.onError, $composer2, $$changed);
    return Unit.INSTANCE;
  }

  public final ProductRecommendationsViewModel stateHolder;

  public final ViewState args;

  public final StoryTheme storyTheme;

  public final String storyKey;

  public final Integer initialPage;

  public final Function1 onPageChanged;

  public final Function2 onSwipe;

  public final Function1 onStoryEnd;

  public final Function1 onShare;

  public final Function1 onProductClick;

  public final Function1 onDismiss;

  public final Function1 onLoad;

  public final Function1 onError;

  public final int $$changed;
}
