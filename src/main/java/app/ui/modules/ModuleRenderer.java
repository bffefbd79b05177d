/*
 * Captures every argument of one ProductComposables.renderModule call so the call can be replayed
 * later as a two-argument function. The captured arguments are the module config, page data, user
 * input, cart, pricing and currency helpers, customer, thirty callbacks, two change trackers and
 * four int flag words. On invoke, the first argument is cast to n0.l and passed through, and the
 * second is ignored. The stored flags are sent through n0.b_2.E, and only the first word has its
 * low bit set. Nothing is copied or checked, so every replay sees the same objects given to the
 * constructor.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.PageData;
import com.dorravex.model.shared.UserPageInputData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.media3.datasource.cache.Cache;
import app.pricing.PriceCurrencyHandler;
import app.basket.formatter.CurrencyUtils;

public final class ModuleRenderer implements Function2 {
    /**
     * The first seven fields are the non-callback inputs, passed to renderModule in this order
     * ahead of the callbacks.
     */
    public final ModuleConfig moduleConfig;
    public final PageData pageData;
    public final UserPageInputData userPageInputData;
    public final Cache cartState;
    public final PriceCurrencyHandler priceCurrencyHandler;
    public final CurrencyUtils currencyUtils;
    public final Customer customer;
    /**
     * Callbacks are named by position only: firstCallback is renderModule's eighth argument and
     * each later one follows in order. The two change trackers sit between them. The arity of each
     * field (Function0, Function1 or Function2) must match the parameter it fills.
     */
    public final Function1 firstCallback;
    public final Function2 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function2 sixthCallback;
    /**
     * changeTracker goes between sixthCallback and seventhCallback in the argument list, so its
     * place in the constructor and in invoke must stay aligned.
     */
    public final Function1 changeTracker;
    public final Function1 seventhCallback;
    /**
     * otherChangeTracker goes between seventhCallback and eighthCallback; because it has the same
     * type as changeTracker, swapping the two still compiles.
     */
    public final Function1 otherChangeTracker;
    public final Function1 eighthCallback;
    public final Function1 ninthCallback;
    public final Function2 tenthCallback;
    public final Function0 eleventhCallback;
    public final Function1 twelfthCallback;
    public final Function1 thirteenthCallback;
    public final Function1 fourteenthCallback;
    public final Function1 fifteenthCallback;
    public final Function1 sixteenthCallback;
    public final Function0 seventeenthCallback;
    public final Function0 eighteenthCallback;
    public final Function0 nineteenthCallback;
    public final Function1 twentiethCallback;
    public final Function2 twentyFirstCallback;
    public final Function1 twentySecondCallback;
    public final Function1 twentyThirdCallback;
    public final Function2 twentyFourthCallback;
    public final Function1 twentyFifthCallback;
    public final Function1 twentySixthCallback;
    public final Function1 twentySeventhCallback;
    public final Function1 twentyEighthCallback;
    public final Function1 twentyNinthCallback;
    public final Function1 thirtiethCallback;
    // Compose change flags of the original call.
    public final int changed;
    /**
     * changed1 to changed3 are forwarded through n0.b_2.E without change; unlike changed, they do
     * not get the low bit OR-ed in.
     */
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * The parameter order mirrors renderModule's parameter order exactly. Because many parameters
     * share a type, swapping two Function1 arguments still compiles and silently routes a callback
     * to the wrong slot.
     */
    public ModuleRenderer(ModuleConfig moduleConfig, PageData pageData, UserPageInputData userPageInputData, Cache cartState,
            PriceCurrencyHandler priceCurrencyHandler, CurrencyUtils currencyUtils, Customer customer,
            Function1 firstCallback, Function2 secondCallback, Function1 thirdCallback, Function1 fourthCallback,
            Function1 fifthCallback, Function2 sixthCallback, Function1 changeTracker, Function1 seventhCallback,
            Function1 otherChangeTracker, Function1 eighthCallback, Function1 ninthCallback, Function2 tenthCallback,
            Function0 eleventhCallback, Function1 twelfthCallback, Function1 thirteenthCallback,
            Function1 fourteenthCallback, Function1 fifteenthCallback, Function1 sixteenthCallback,
            Function0 seventeenthCallback, Function0 eighteenthCallback, Function0 nineteenthCallback,
            Function1 twentiethCallback, Function2 twentyFirstCallback, Function1 twentySecondCallback,
            Function1 twentyThirdCallback, Function2 twentyFourthCallback, Function1 twentyFifthCallback,
            Function1 twentySixthCallback, Function1 twentySeventhCallback, Function1 twentyEighthCallback,
            Function1 twentyNinthCallback, Function1 thirtiethCallback, int changed, int changed1, int changed2,
            int changed3) {
        // These are plain assignments with no null checks, so a null passed here reaches
        // renderModule as null on every invoke.
        this.moduleConfig = moduleConfig;
        this.pageData = pageData;
        this.userPageInputData = userPageInputData;
        this.cartState = cartState;
        this.priceCurrencyHandler = priceCurrencyHandler;
        this.currencyUtils = currencyUtils;
        this.customer = customer;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.changeTracker = changeTracker;
        this.seventhCallback = seventhCallback;
        this.otherChangeTracker = otherChangeTracker;
        this.eighthCallback = eighthCallback;
        this.ninthCallback = ninthCallback;
        this.tenthCallback = tenthCallback;
        this.eleventhCallback = eleventhCallback;
        this.twelfthCallback = twelfthCallback;
        this.thirteenthCallback = thirteenthCallback;
        this.fourteenthCallback = fourteenthCallback;
        this.fifteenthCallback = fifteenthCallback;
        this.sixteenthCallback = sixteenthCallback;
        this.seventeenthCallback = seventeenthCallback;
        this.eighteenthCallback = eighteenthCallback;
        this.nineteenthCallback = nineteenthCallback;
        this.twentiethCallback = twentiethCallback;
        this.twentyFirstCallback = twentyFirstCallback;
        this.twentySecondCallback = twentySecondCallback;
        this.twentyThirdCallback = twentyThirdCallback;
        this.twentyFourthCallback = twentyFourthCallback;
        this.twentyFifthCallback = twentyFifthCallback;
        this.twentySixthCallback = twentySixthCallback;
        this.twentySeventhCallback = twentySeventhCallback;
        this.twentyEighthCallback = twentyEighthCallback;
        this.twentyNinthCallback = twentyNinthCallback;
        this.thirtiethCallback = thirtiethCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first invoke argument must be an n0.l or the cast throws ClassCastException; the
        // second argument is never read.
        Composer composer = (Composer) obj;
        // Arguments go out in field declaration order, except that the module index 0 follows the
        // module config and thirtiethCallback (the dropdown variation callback) takes
        // renderModule's fourth callback slot; then come composer and the four flag words.
        // changed is OR-ed with 1 first, so a stored 6 goes out as 7 and a stored 7 stays 7.
        ProductComposables.renderModule(this.moduleConfig, 0, this.pageData, this.userPageInputData, this.cartState,
                this.priceCurrencyHandler, this.currencyUtils, this.customer, this.firstCallback, this.secondCallback,
                this.thirdCallback, this.thirtiethCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.changeTracker,
                this.seventhCallback, this.otherChangeTracker, this.eighthCallback, this.ninthCallback,
                this.tenthCallback, this.eleventhCallback, this.twelfthCallback, this.thirteenthCallback,
                this.fourteenthCallback, this.fifteenthCallback, this.sixteenthCallback, this.seventeenthCallback,
                this.eighteenthCallback, this.nineteenthCallback, this.twentiethCallback, this.twentyFirstCallback,
                this.twentySecondCallback, this.twentyThirdCallback, this.twentyFourthCallback,
                this.twentyFifthCallback, this.twentySixthCallback, this.twentySeventhCallback,
                this.twentyEighthCallback, this.twentyNinthCallback, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2),
                RecomposeScopeImplKt.updateChangedFlags(this.changed3));
        // Any result of the render call is dropped; invoke always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
