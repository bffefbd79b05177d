/*
 * Packs two composable invocations into one two-argument function object. The constructor used
 * fixes label, and invoke casts the shared Object and g_2 fields back to that constructor's types.
 * With label 0 it renders the category product grid from an editorial view model and navigator.
 * With label 1 it renders the sticky call-to-action bar from product state and a product detail
 * view model.
 */
package app.category.ui;

import kotlin.Function;

import app.links.AppNavigator;

import app.productlist.EditorialViewModel;

import app.productpage.ProductDetailViewModel;

import app.productpage.SmartStickyCtaKt;

import com.dorravex.model.shared.UserPageInputData;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.SmartStickyCta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class SectionLambda implements Function2 {
    /**
     * label is set to 0 or 1 only by the constructor used and alone decides the branch in invoke,
     * so a given instance always takes the same branch.
     */
    public final int label;
    public final Modifier scope;
    public final Object input;
    public final Object state;
    public final Object extra;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final Function onCallback1;
    public final Function onCallback2;
    public final Function1 onChange;
    public final Object content;
    public final int changed;

    /**
     * Builds the label 0 form. Its two Function1 callbacks are kept in the g_2 fields and cast
     * back to Function1 in invoke.
     */
    public SectionLambda(Modifier scope, String input, EditorialViewModel state, AppNavigator extra, Function1 onAction, Function1 onDismiss, Function1 onChange, Function1 onCallback1, Function1 onCallback2, Function1 content, int changed) {
        this.label = 0;
        this.scope = scope;
        this.input = input;
        this.state = state;
        this.extra = extra;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onCallback1 = onCallback1;
        this.onCallback2 = onCallback2;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Builds the label 1 form. Its two Function0 callbacks are kept in the g_2 fields and cast
     * back to Function0 in invoke.
     */
    public SectionLambda(Modifier scope, UserPageInputData input, ProductState state, SmartStickyCta extra, Function1 onAction, Function1 onDismiss, Function0 onCallback1, Function0 onCallback2, Function1 onChange, ProductDetailViewModel content, int changed) {
        this.label = 1;
        this.scope = scope;
        this.input = input;
        this.state = state;
        this.extra = extra;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onCallback1 = onCallback1;
        this.onCallback2 = onCallback2;
        this.onChange = onChange;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        if(this.label == 0) {
            String inputText = (String)this.input;
            EditorialViewModel editorialViewModel = (EditorialViewModel)this.state;
            AppNavigator navigator = (AppNavigator)this.extra;
            Function1 firstCallback = (Function1)this.onCallback1;
            Function1 secondCallback = (Function1)this.onCallback2;
            Function1 contentCallback = (Function1)this.content;
            ((Integer)changedFlags).getClass();
            // changed with its lowest bit set (6 becomes 7, for example) is passed through
            // n0.b_2.E. The argument order puts onChange before the two callbacks and must match
            // CategoryProductGrid's parameters.
            CategoryProductGridKt.CategoryProductGrid(this.scope, inputText, editorialViewModel, navigator, this.onAction, this.onDismiss, this.onChange, firstCallback, secondCallback, contentCallback, ((Composer)composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
            return Unit.INSTANCE;
        }
        // Any label other than 0 reaches this point, but only the second constructor sets a
        // different label, so this is the label 1 path.
        UserPageInputData inputData = (UserPageInputData)this.input;
        ProductState productState = (ProductState)this.state;
        SmartStickyCta smartStickyCta = (SmartStickyCta)this.extra;
        Function0 firstCallback = (Function0)this.onCallback1;
        Function0 secondCallback = (Function0)this.onCallback2;
        ProductDetailViewModel viewModel = (ProductDetailViewModel)this.content;
        ((Integer)changedFlags).getClass();
        SmartStickyCtaKt.SmartStickyCtaBar(this.scope, inputData, productState, smartStickyCta, this.onAction, this.onDismiss, firstCallback, secondCallback, this.onChange, viewModel, ((Composer)composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
