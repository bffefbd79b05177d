/*
 * Picks a serializer factory by integer id: the id fixed at construction selects one case in
 * invoke, which calls a static method and returns its result. Ids 0 to 27 call factories on the
 * layout model classes, while id 28 and every other value reach methods on classes from the
 * io.intercom SDK packages, so one Function0 class serves as thirty lazy suppliers.
 */
package app.vlayout.defaults;

import com.dorravex.model.vlayout.VProductRelationsDisplay;
import com.dorravex.model.vlayout.VProductRelationsDisplaySource;
import com.dorravex.model.vlayout.VProductRelationsDisplayType;
import com.dorravex.model.vlayout.VProductTagCarousel;
import com.dorravex.model.vlayout.VProductTags;
import com.dorravex.model.vlayout.VQuantitySelector;
import com.dorravex.model.vlayout.VRelatedProductsSelector;
import com.dorravex.model.vlayout.VSearchBar;
import com.dorravex.model.vlayout.VSingleVariationSelector;
import com.dorravex.model.vlayout.VSingleVariationSelectorType;
import com.dorravex.model.vlayout.VSlidingButtonBar;
import com.dorravex.model.vlayout.VStackImage;
import com.dorravex.model.vlayout.VSubModule;
import com.dorravex.model.vlayout.VSubscriptionSelector;
import com.dorravex.model.vlayout.VTextBox;
import com.dorravex.model.vlayout.VVideoPlayer;
import com.dorravex.model.vlayout.VWebView;
import com.dorravex.model.vlayout.VWebViewContentType;
import com.dorravex.model.vlayout.VennCrossStyle;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase;
import intercomlambdas.AppIdentityInjectorLambdas;
import intercomlambdas.FallbackPollingUseCaseLambdas;

import kotlin.jvm.functions.Function0;

public final class VLayoutDefaults4 implements Function0 {
    /**
     * Chosen once in the constructor; only 0 to 28 have their own case, and any other int,
     * negative included, runs the default branch.
     */
    public final int id;

    public VLayoutDefaults4(int i) {
        this.id = i;
    }

    /**
     * Returns Object, leaving the cast to the caller, and caches nothing, so each call runs the
     * factory again. For example, id 26 calls VWebViewContentType.createSerializer().
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return VProductRelationsDisplay.productPriceDisplaySerializer();
            case 1:
                return VProductRelationsDisplaySource.createSerializer();
            case 2:
                return VProductRelationsDisplayType.createSerializer();
            case 3:
                return VProductTagCarousel.iconSerializer();
            case 4:
                return VProductTags.colorSizeAllSerializer();
            case 5:
                // VQuantitySelector and VSingleVariationSelector each expose an enumSerializer and
                // an alignmentSerializer, but under ids 5 and 6 versus 10 and 9, so the pair order
                // is not the same across classes.
                return VQuantitySelector.enumSerializer();
            case 6:
                return VQuantitySelector.alignmentSerializer();
            case 7:
                return VRelatedProductsSelector.displaySourceSerializer();
            case 8:
                return VSearchBar.colorSizeAllSerializer();
            case 9:
                return VSingleVariationSelector.alignmentSerializer();
            case 10:
                return VSingleVariationSelector.enumSerializer();
            case 11:
                return VSingleVariationSelector.typeSerializer();
            case 12:
                return VSingleVariationSelectorType.createSerializer();
            case 13:
                return VSlidingButtonBar.colorSizeSingleSerializer();
            case 14:
                return VSlidingButtonBar.selectedTextDecorationSerializer();
            case 15:
                return VStackImage.colorSizeSingleSerializer();
            case 16:
                return VStackImage.aspectRatioSerializer();
            case 17:
                return VSubModule.colorSizeSingleSerializer();
            case 18:
                return VSubscriptionSelector.colorSizeSingleSerializer();
            case 19:
                return VTextBox.alignmentSerializer();
            case 20:
                return VTextBox.productAttributeSerializer();
            case 21:
                return VTextBox.contentTypeSerializer();
            case 22:
                return VTextBox.textDecorationSerializer();
            case 23:
                return VTextBox.customerAttributeSerializer();
            case 24:
                return VVideoPlayer.aspectRatioSerializer();
            case 25:
                // Id 25 calls VWebView.childSerializers, whose result is returned as is and need
                // not be a single serializer like the other cases.
                return VWebView.childSerializers();
            case 26:
                return VWebViewContentType.createSerializer();
            case 27:
                return VennCrossStyle.createSerializer();
            // Id 28 and the default call static methods on the imported AppIdentityInjector and
            // FallbackPollingUseCase classes rather than on a layout model class; their results
            // pass through unchanged, and every id above 28 or below 0 gets
            // FallbackPollingUseCase.a().
            case 28:
                return AppIdentityInjectorLambdas.j();
            default:
                return FallbackPollingUseCaseLambdas.a();
        }
    }
}
