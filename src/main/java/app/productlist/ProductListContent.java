/*
 * The story screen's Scaffold content (app.product.detail.StoryScreenLambda kind 0), written from
 * that one caller: the story pager (StoryComposables.storyPage) for the collected view state, in
 * the Story screen style's theme, opened at the story key and initial page. The eight callbacks go
 * to storyPage in the order they are captured (the order StoryScreenContent passes storyPage's
 * eight callbacks); onAddToBag (onOccasionClicked) has no slot in storyPage and is not used (our
 * reading). The Scaffold's padding is not applied.
 */
package app.productlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.product.detail.ProductRecommendationsViewModel;
import app.product.detail.StoryComposables;
import app.product.detail.ViewState;

import com.dorravex.model.theme.ThemeStyle;
import com.dorravex.model.theme.story.StoryTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProductListContent implements Function3 {
    public final ThemeStyle screenStyle;
    public final ProductRecommendationsViewModel stateHolder;
    public final Integer initialPage;
    public final Function1 onPageChanged;
    public final Function2 onSwipe;
    public final Function1 onShare;
    public final Function1 onLike;
    public final Function1 onProductClick;
    public final Function1 onClose;
    public final Function1 onBack;
    public final Function1 onAction;
    public final String storyKey;
    public final Function2 onAddToBag;
    public final State state;

    public ProductListContent(ThemeStyle screenStyle, ProductRecommendationsViewModel stateHolder, Integer initialPage,
            Function1 onPageChanged, Function2 onSwipe, Function1 onShare, Function1 onLike, Function1 onProductClick,
            Function1 onClose, Function1 onBack, Function1 onAction, String storyKey, Function2 onAddToBag, State state) {
        this.screenStyle = screenStyle;
        this.stateHolder = stateHolder;
        this.initialPage = initialPage;
        this.onPageChanged = onPageChanged;
        this.onSwipe = onSwipe;
        this.onShare = onShare;
        this.onLike = onLike;
        this.onProductClick = onProductClick;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onAction = onAction;
        this.storyKey = storyKey;
        this.onAddToBag = onAddToBag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        Object theme = this.screenStyle.getTheme();
        StoryComposables.storyPage(this.stateHolder, (ViewState) this.state.getValue(),
                theme instanceof StoryTheme ? (StoryTheme) theme : null, this.storyKey, this.initialPage,
                this.onPageChanged, this.onSwipe, this.onShare, this.onLike, this.onProductClick, this.onClose,
                this.onBack, this.onAction, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
