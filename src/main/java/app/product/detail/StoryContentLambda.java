/*
 * Captures all nineteen arguments and two int masks of a storyProductsSection call so the call can
 * be replayed later as a two-argument function. invoke casts the first argument to n0.l and throws
 * if the second is null. It then forwards the stored values in the same order to
 * StoryProductsKt.storyProductsSection and returns Unit.
 */
package app.product.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ImageConfig;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.story.StoryTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import app.config.VennConfig;

public final class StoryContentLambda implements Function2 {
  /**
   * Parameter order matches storyProductsSection, apart from the composer, which invoke supplies.
   * When the section gains or loses a parameter, this constructor, the fields and the forwarding
   * call must all change together.
   */
  public StoryContentLambda(Modifier modifier, List products, VennConfig vennConfig, ImageConfig theme, StoryTheme style, MutableState state, ProductState occasionState, String storyId, Customer customer, Function1 onProductClick, Function2 onAddToBag, Function1 onBack, Function1 onSwipe, Function1 onClose, Function2 onPlay, Function1 onPageChanged, Function1 onShare, Function1 onLike, Function1 onRetry, int $$changed, int $$default) {
    super();
    this.modifier = modifier;
    this.products = products;
    this.vennConfig = vennConfig;
    this.theme = theme;
    this.style = style;
    this.state = state;
    this.occasionState = occasionState;
    this.storyId = storyId;
    this.customer = customer;
    this.onProductClick = onProductClick;
    this.onAddToBag = onAddToBag;
    this.onBack = onBack;
    this.onSwipe = onSwipe;
    this.onClose = onClose;
    this.onPlay = onPlay;
    this.onPageChanged = onPageChanged;
    this.onShare = onShare;
    this.onLike = onLike;
    this.onRetry = onRetry;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  @Override
  public final Object invoke(Object $composer, Object $force) {
    Composer $composer2 = (Composer) $composer;
    // A null second argument throws NullPointerException. Its value is not otherwise used.
    $force.getClass();
    // OR-ing with 1 forces bit 0 on. For example, a stored 4 becomes 5 before n0.b_2.E.
    int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    // The $$default mask gets no extra bit. It passes through n0.b_2.E exactly as it was recorded.
    int $$default = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
    StoryProductsKt.storyProductsSection(this.modifier, this.products, this.vennConfig, this.theme, this.style, this.state, this.occasionState, this.storyId, this.customer, this.onProductClick, this.onAddToBag, this.onBack, this.onSwipe, this.onClose, this.onPlay, this.onPageChanged, this.onShare, this.onLike, this.onRetry, $composer2, $$changed, $$default);
    return Unit.INSTANCE;
  }

  public final Modifier modifier;

  public final List products;

  public final VennConfig vennConfig;

  public final ImageConfig theme;

  public final StoryTheme style;

  public final MutableState state;

  public final ProductState occasionState;

  public final String storyId;

  public final Customer customer;

  public final Function1 onProductClick;

  public final Function2 onAddToBag;

  public final Function1 onBack;

  public final Function1 onSwipe;

  public final Function1 onClose;

  public final Function2 onPlay;

  public final Function1 onPageChanged;

  public final Function1 onShare;

  public final Function1 onLike;

  public final Function1 onRetry;

  public final int $$changed;

  public final int $$default;
}
