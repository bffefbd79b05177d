/*
 * Defers a single ProductComposables.showBlogPost call as a two-argument function. The constructor
 * captures the post, the card width and image height, both label themes and the click callback.
 * invoke forwards them together with the received n0.l value and a flags int derived from
 * $$changed.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.api.blog.BlogPost;
import com.dorravex.model.theme.base.LabelTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlogPostLambda implements Function2 {
    public final BlogPost $this_showBlogPost;
    public final float $cardWidthDp;
    public final float $imageHeightDp;
    public final LabelTheme $primaryLabelTheme;
    public final LabelTheme $secondaryLabelTheme;
    public final Function1 $onClickAction;
    public final int $$changed;

    public BlogPostLambda(BlogPost $this_showBlogPost, float $cardWidthDp, float $imageHeightDp, LabelTheme $primaryLabelTheme, LabelTheme $secondaryLabelTheme, Function1 $onClickAction, int $changed) {

        this.$this_showBlogPost = $this_showBlogPost;
        this.$cardWidthDp = $cardWidthDp;
        this.$imageHeightDp = $imageHeightDp;
        this.$primaryLabelTheme = $primaryLabelTheme;
        this.$secondaryLabelTheme = $secondaryLabelTheme;
        this.$onClickAction = $onClickAction;
        this.$$changed = $changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Only the lowest bit of $$changed is forced on before n0.b_2.E, so a stored 0 becomes 1
        // and the other bits pass through unchanged.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ProductComposables.showBlogPost(this.$this_showBlogPost, this.$cardWidthDp, this.$imageHeightDp, this.$primaryLabelTheme, this.$secondaryLabelTheme, this.$onClickAction, composer, $dirty);
        return Unit.INSTANCE;
    }
}
