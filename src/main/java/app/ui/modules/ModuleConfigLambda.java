/*
 * Puts four ExpandingListsKt drawing calls behind a single two-argument function; all four take a
 * ModuleConfig, a Map and a Function1. The last constructor argument becomes $classId and picks
 * the target when invoke runs. The other fields are forwarded unchanged, followed by the received
 * n0.l value and a recomputed flags int.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.config.ModuleConfig;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModuleConfigLambda implements Function2 {
    /**
     * Selects the call: 0 routes to drawBlogPostCarousel, 1 to drawCategoriesCarousel and 2 to
     * renderCategoryGrid. Any other value, including negatives, falls to renderImageCarousel.
     */
    public final int $classId;
    /**
     * This ModuleConfig is passed as the first argument to all four targets, not only to
     * drawBlogPostCarousel.
     */
    public final ModuleConfig $this_drawBlogPostCarousel;
    public final Map $context;
    public final Function1 $callback;
    public final int $$changed;

    public ModuleConfigLambda(ModuleConfig $this_drawBlogPostCarousel, Map $context, Function1 $callback, int $changed, int i) {

        this.$classId = i;
        this.$this_drawBlogPostCarousel = $this_drawBlogPostCarousel;
        this.$context = $context;
        this.$callback = $callback;
        this.$$changed = $changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int $dirty;
        switch (this.$classId) {
            case 0:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.drawBlogPostCarousel(this.$this_drawBlogPostCarousel, this.$context, this.$callback, composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.drawCategoriesCarousel(this.$this_drawBlogPostCarousel, this.$context, this.$callback, composer, $dirty);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderCategoryGrid(this.$this_drawBlogPostCarousel, this.$context, this.$callback, composer, $dirty);
                return Unit.INSTANCE;
            default:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderImageCarousel(this.$this_drawBlogPostCarousel, this.$context, this.$callback, composer, $dirty);
                return Unit.INSTANCE;
        }
    }
}
