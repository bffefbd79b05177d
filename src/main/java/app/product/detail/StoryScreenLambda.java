/*
 * Two composable bodies share this class, and the constructor used sets the kind that selects
 * between them. Kind 0 collects the view model's products flow as state and resolves the Story
 * screen style from the config. It then calls e0.t1_2.a with two lambdas: ScreenContentLambda gets
 * the style, story key and onFinished, and ProductListContent gets the callbacks, the initial page
 * and the collected state. Kind 1 forwards all stored values to
 * RecommendationsScreenKt.RecommendationsContent.
 */
package app.product.detail;

import androidx.compose.runtime.Composer;
import composer.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.flow.StateFlow;

import app.compose.screens.ScreenContentLambda;
import app.config.InfoConfigProvider;
import app.productlist.ProductListContent;

import com.dorravex.model.config.InfoConfig;
import com.dorravex.model.config.ScreenConfigurations;
import com.dorravex.model.theme.ThemeStyle;
import com.dorravex.model.theme.VennStyles;

import e0.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import app.config.VennConfig;

public final class StoryScreenLambda implements Function2 {
  /**
   * This constructor gives kind 1. invoke then uses a fixed change value of 1 instead of a mask
   * stored in a field.
   */
  public StoryScreenLambda(ProductRecommendationsViewModel stateHolder, String storyKey, Integer initialPage, Function1 onPageChanged, Function2 onSwipe, Function1 onShare, Function1 onLike, Function1 onProductClick, Function1 onClose, Function1 onBack, Function1 onAction, Function2 onAddToBag, Function0 onFinished, int $$changed) {
    super();
    kind = 1;
    this.stateHolder = stateHolder;
    this.storyKey = storyKey;
    this.initialPage = initialPage;
    this.onPageChanged = onPageChanged;
    this.onSwipe = onSwipe;
    this.onShare = onShare;
    this.onLike = onLike;
    this.onProductClick = onProductClick;
    this.onClose = onClose;
    this.onBack = onBack;
    this.onAction = onAction;
    this.onAddToBag = onAddToBag;
    this.onFinished = onFinished;
  }

  /**
   * This constructor, which takes onFinished third, gives kind 0, the story screen layout.
   */
  public StoryScreenLambda(ProductRecommendationsViewModel stateHolder, String storyKey, Function0 onFinished, Integer initialPage, Function1 onPageChanged, Function2 onSwipe, Function1 onShare, Function1 onLike, Function1 onProductClick, Function1 onClose, Function1 onBack, Function1 onAction, Function2 onAddToBag) {
    super();
    kind = 0;
    this.stateHolder = stateHolder;
    this.storyKey = storyKey;
    this.onFinished = onFinished;
    this.initialPage = initialPage;
    this.onPageChanged = onPageChanged;
    this.onSwipe = onSwipe;
    this.onShare = onShare;
    this.onLike = onLike;
    this.onProductClick = onProductClick;
    this.onClose = onClose;
    this.onBack = onBack;
    this.onAction = onAction;
    this.onAddToBag = onAddToBag;
  }

  @Override
  public final Object invoke(Object $composer, Object $force) {
    switch (this.kind) {
      case 0:
        {
          Composer $composer2 = (Composer) $composer;
          int $changed = (Integer) $force;
          // The body is skipped only when the low two bits equal 2. For example, $changed 2 gives
          // false, while 3 or 0 give true.
          boolean shouldCompose = ($changed & 3) != 2;
          ComposerImpl composerImpl = new ComposerImpl($composer2);
          Unit unit = Unit.INSTANCE;
          // composerImpl.P receives bit 0 and shouldCompose. When it returns false, the else
          // branch calls composerImpl.S() and emits no content.
          if (composerImpl.P($changed & 1, shouldCompose)) {
            ProductRecommendationsViewModel stateHolder = this.stateHolder;
            StateFlow currentState = stateHolder.getUiState();
            VennConfig vennConfig = StoryScreenCalls.vennConfigOf(stateHolder);
            // The flow is turned into state once here, and ProductListContent receives that state
            // rather than the flow.
            androidx.compose.runtime.State state = n0.b_2.m(currentState, composerImpl, 0);
            VennStyles.Companion companion = VennStyles.Companion;
            ScreenConfigurations screenName = ScreenConfigurations.Story;
            InfoConfigProvider configStore = (InfoConfigProvider) vennConfig;
            InfoConfig styles = configStore.getInfoConfig();
            // The story theme from the theme config, together with the info config and the Story
            // screen key, selects one style that both inner lambdas share.
            ThemeStyle screenStyle = companion.getTheme(configStore.getThemeConfig().getStoryTheme(), styles, screenName);
            long color = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
            // Each inner lambda is wrapped through v0.d_2.d with its own fixed int key, and
            // composerImpl is passed to both.
            t1_2.a(null, null, ComposableLambdaKt.rememberComposableLambda(-1603929140, true, new ScreenContentLambda(screenStyle, this.storyKey, this.onFinished, 5), composerImpl, 54), null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, color, 0L, ComposableLambdaKt.rememberComposableLambda(-214458445, true, new ProductListContent(screenStyle, stateHolder, this.initialPage, this.onPageChanged, this.onSwipe, this.onShare, this.onLike, this.onProductClick, this.onClose, this.onBack, this.onAction, this.storyKey, this.onAddToBag, state), composerImpl, 54), composerImpl, 384, 12779520, 98299);
          }
          else composerImpl.S();
          return unit;
        }
      default:
        {
          Composer $composer2 = (Composer) $composer;
          // Throws NullPointerException if the second argument is null. A fixed value of 1 is then
          // passed through n0.b_2.E as the change mask.
          $force.getClass();
          int $changed = 1;
          int $$changed = RecomposeScopeImplKt.updateChangedFlags($changed);
          RecommendationsScreenKt.RecommendationsContent(this.stateHolder, this.storyKey, this.initialPage, this.onPageChanged, this.onSwipe, this.onShare, this.onLike, this.onProductClick, this.onClose, this.onBack, this.onAction, this.onAddToBag, this.onFinished, $composer2, $$changed);
          return Unit.INSTANCE;
        }
    }
  }

  public final int kind;

  public final ProductRecommendationsViewModel stateHolder;

  public final String storyKey;

  public final Integer initialPage;

  public final Function1 onPageChanged;

  public final Function2 onSwipe;

  public final Function1 onShare;

  public final Function1 onLike;

  public final Function1 onProductClick;

  public final Function1 onClose;

  public final Function1 onBack;

  public final Function1 onAction;

  public final Function2 onAddToBag;

  public final Function0 onFinished;
}
