/*
 * Defers one of three list-drawing calls that all take the same values: a ModuleConfig, a
 * Customer, a context Map, two Function2 title slots, seven Function1 callbacks and two flags
 * ints. One constructor fixes $classId at 2; the other takes it as its last argument. invoke casts
 * its first argument to n0.l, switches on $classId, and passes both stored flags through n0.b_2.E
 * ahead of the other values.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.ModuleConfig;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomerLambda implements Function2 {
    public final int $classId;
    public final ModuleConfig $this_ProductRecommendations;
    public final Customer $customer;
    public final Map $context;
    public final Function2 $titleContent;
    public final Function1 $firstCallback;
    public final Function1 $secondCallback;
    public final Function1 $thirdCallback;
    public final Function2 $titleSubcontent;
    public final Function1 $fourthCallback;
    public final Function1 $fifthCallback;
    public final Function1 $sixthCallback;
    public final Function1 $seventhCallback;
    public final int $$changed;
    /**
     * The second flags word. Unlike $$changed, it goes to n0.b_2.E as stored, without its lowest
     * bit being set.
     */
    public final int $$dirty1;

    /**
     * Always routes to ProductComposables.ProductRecommendations, because $classId is fixed at 2.
     * In this parameter list $thirdCallback comes before $titleSubcontent.
     */
    public CustomerLambda(ModuleConfig $this_ProductRecommendations, Customer $customer, Map $context, Function2 $titleContent, Function1 $firstCallback, Function1 $secondCallback, Function1 $thirdCallback, Function2 $titleSubcontent, Function1 $fourthCallback, Function1 $fifthCallback, Function1 $sixthCallback, Function1 $seventhCallback, int $changed, int $dirty1) {

        this.$classId = 2;
        this.$this_ProductRecommendations = $this_ProductRecommendations;
        this.$customer = $customer;
        this.$context = $context;
        this.$titleContent = $titleContent;
        this.$firstCallback = $firstCallback;
        this.$secondCallback = $secondCallback;
        this.$thirdCallback = $thirdCallback;
        this.$titleSubcontent = $titleSubcontent;
        this.$fourthCallback = $fourthCallback;
        this.$fifthCallback = $fifthCallback;
        this.$sixthCallback = $sixthCallback;
        this.$seventhCallback = $seventhCallback;
        this.$$changed = $changed;
        this.$$dirty1 = $dirty1;
    }

    /**
     * Takes $titleSubcontent before $thirdCallback, the reverse of the other constructor, so
     * callers must match arguments to this order. Both constructors still fill the same fields by
     * name.
     */
    public CustomerLambda(ModuleConfig $this_ProductRecommendations, Customer $customer, Map $context, Function2 $titleContent, Function1 $firstCallback, Function1 $secondCallback, Function2 $titleSubcontent, Function1 $thirdCallback, Function1 $fourthCallback, Function1 $fifthCallback, Function1 $sixthCallback, Function1 $seventhCallback, int $changed, int $dirty1, int classId) {

        this.$classId = classId;
        this.$this_ProductRecommendations = $this_ProductRecommendations;
        this.$customer = $customer;
        this.$context = $context;
        this.$titleContent = $titleContent;
        this.$firstCallback = $firstCallback;
        this.$secondCallback = $secondCallback;
        this.$titleSubcontent = $titleSubcontent;
        this.$thirdCallback = $thirdCallback;
        this.$fourthCallback = $fourthCallback;
        this.$fifthCallback = $fifthCallback;
        this.$sixthCallback = $sixthCallback;
        this.$seventhCallback = $seventhCallback;
        this.$$changed = $changed;
        this.$$dirty1 = $dirty1;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // 0 routes to drawBookmarksRow, 1 to productGridSection, and every other value to
        // ProductRecommendations. Each branch receives the captured values, then the n0.l value
        // and the two flags, in an identical argument order.
        switch (this.$classId) {
            case 0:
                // For example, with $$changed 4 and $$dirty1 4, the call receives n0.b_2.E(5) and
                // n0.b_2.E(4).
                ProductComposables.drawBookmarksRow(this.$this_ProductRecommendations, this.$customer, this.$context, this.$titleContent, this.$firstCallback, this.$secondCallback, this.$thirdCallback, this.$titleSubcontent, this.$fourthCallback, this.$fifthCallback, this.$sixthCallback, this.$seventhCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1));
                break;
            case 1:
                ProductComposables.productGridSection(this.$this_ProductRecommendations, this.$customer, this.$context, this.$titleContent, this.$firstCallback, this.$secondCallback, this.$thirdCallback, this.$titleSubcontent, this.$fourthCallback, this.$fifthCallback, this.$sixthCallback, this.$seventhCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1));
                break;
            default:
                ProductComposables.ProductRecommendations(this.$this_ProductRecommendations, this.$customer, this.$context, this.$titleContent, this.$firstCallback, this.$secondCallback, this.$thirdCallback, this.$titleSubcontent, this.$fourthCallback, this.$fifthCallback, this.$sixthCallback, this.$seventhCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1));
        }
        // Every branch breaks out to this single return, so the result is Unit whichever target
        // ran.
        return Unit.INSTANCE;
    }
}
