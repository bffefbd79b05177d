/*
 * Dispatching lambda with five Object slots, a boolean and a dedicated Function1 slot; invoke
 * casts the slots back for one composable chosen by kind. Kind 0 calls
 * ProductBundleFragment.SearchBar and kind 1 calls FloatFormatter.SingleVariationSelector. Kind 2
 * reaches the default branch and calls AttributeCollectorCardKt.c. Each constructor sets kind
 * itself, so the slot layout it writes is always the one its branch reads.
 */
package app.bundle;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.theme.base.SearchBarTheme;
import com.dorravex.model.vlayout.VSingleVariationSelector;

import app.bundle.intercom.AttributeCollectorCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import variations.FloatFormatter;

/**
 * Composable lambda that forwards its captured arguments to one of several composables,
 * selected by {@code kind}.
 */
public final class ComposableLambdaCard implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int changed;
    public final int changed2;
    public final boolean flag;
    /**
     * Holds the one callback every kind needs: the search callback, onProductSelected, or the
     * attribute card callback.
     */
    public final Function1 callback;

    /**
     * Kind 0 keeps the session in arg3 and the query in arg4, matching the E0.v_2 and String casts
     * in case 0.
     */
    public ComposableLambdaCard(ProductBundleFragment productBundleFragment, Modifier modifier,
                                SearchBarTheme theme, boolean searchBarTransparent,
                                FocusRequester session, String query,
                                Function1 callback, int changed, int changed2) {
        this.kind = 0;
        this.arg0 = productBundleFragment;
        this.arg1 = modifier;
        this.arg2 = theme;
        this.flag = searchBarTransparent;
        this.arg3 = session;
        this.arg4 = query;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 1 puts onProductSelected in callback and onProductVariationSelected in arg4. invoke
     * passes callback first and arg4 second, restoring that order.
     */
    public ComposableLambdaCard(ModuleConfig moduleConfig, boolean stepper, ProductState productState,
                                VSingleVariationSelector selector, ProductVariationState variationState,
                                Function1 onProductSelected,
                                Function1 onProductVariationSelected,
                                int changed, int changed2) {
        this.kind = 1;
        this.arg0 = moduleConfig;
        this.flag = stepper;
        this.arg1 = productState;
        this.arg2 = selector;
        this.arg3 = variationState;
        this.callback = onProductSelected;
        this.arg4 = onProductVariationSelected;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 2 stores modifier in arg1 and attributeList in arg0, the reverse of the parameter
     * order. The default branch reads them back and passes modifier first again.
     */
    public ComposableLambdaCard(Modifier modifier, List attributeList, List itemId,
                                List itemBody, String title, boolean isEnabled,
                                Function1 callback, int changed, int changed2) {
        this.kind = 2;
        this.arg1 = modifier;
        this.arg0 = attributeList;
        this.arg2 = itemId;
        this.arg3 = itemBody;
        this.arg4 = title;
        this.flag = isEnabled;
        this.callback = callback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The default label comes first in the source but only matches values other than 0 and 1,
        // which here is kind 2.
        switch (this.kind) {
            default:
                Modifier modifier = (Modifier) this.arg1;
                List attributeList = (List) this.arg0;
                List itemId = (List) this.arg2;
                List itemBody = (List) this.arg3;
                String title = (String) this.arg4;
                Composer composer = (Composer) rawComposer;
                // Only this branch forwards the incoming change Integer as is, and it returns the
                // callee's result instead of Unit.
                int intValue = ((Integer) rawChanged).intValue();
                return AttributeCollectorCardKt.c(
                        modifier, attributeList, itemId, itemBody,
                        title, this.flag, this.callback, this.changed, this.changed2, composer, intValue);
            case 0:
                ((Integer) rawChanged).intValue();
                // The composer's Integer is ignored. changed has bit 0 forced on (for example 4
                // becomes 5) before n0.b_2.E, and changed2 is passed raw as the trailing argument.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((ProductBundleFragment) this.arg0).SearchBar((Modifier) this.arg1, (SearchBarTheme) this.arg2, this.flag,
                        (FocusRequester) this.arg3, (String) this.arg4, this.callback, (Composer) rawComposer, i, this.changed2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                ModuleConfig moduleConfig = (ModuleConfig) this.arg0;
                ProductState productState = (ProductState) this.arg1;
                VSingleVariationSelector singleVariationSelector = (VSingleVariationSelector) this.arg2;
                ProductVariationState variationState = (ProductVariationState) this.arg3;
                Function1 onProductSelected = this.callback;
                Function1 onProductVariationSelected = (Function1) this.arg4;
                // Same derivation as case 0: changed ORed with 1 goes through n0.b_2.E and
                // changed2 is passed through. The stepper flag is the second argument.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FloatFormatter.SingleVariationSelector(moduleConfig, this.flag, productState, singleVariationSelector, variationState, onProductSelected,
                        onProductVariationSelected, composer2, updatedChanged, this.changed2);
                return Unit.INSTANCE;
        }
    }
}
