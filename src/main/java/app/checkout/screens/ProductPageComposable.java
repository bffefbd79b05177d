/*
 * Recomposition callback for the product details section. It captures the fourteen arguments and
 * two change-flag words of a ProductDetailsSection.renderProductDetails call, and each time
 * Compose invokes it with a Composer it repeats that call. All fields are final, so every replay
 * forwards the same captured values and only the Composer differs.
 */
package app.checkout.screens;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ImagePreferenceContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.basket.formatter.CurrencyUtils;

import app.productpage.OutfitPickerState;

import app.pricing.PriceCurrencyHandler;

public final class ProductPageComposable implements Function2 {
    public final OutfitPickerState kVideoWishHandler;
    public final Customer kVideoWishCallback;
    public final ImagePreferenceContext kVideoWishBasketState;
    public final PriceCurrencyHandler kVideoWishSettings;
    public final CurrencyUtils kVideoWishInFlight;
    public final Function2 kVideoWishMemo;
    public final Function1 kVideoWishUiState;
    public final Function1 kVideoWishAnchorText;
    public final Function1 kVideoWishCartInFlight;
    public final Function2 kVideoWishPublishState;
    public final Function1 kVideoWishPostbackSender;
    public final Function1 kVideoWishMoneyFormatter;
    public final Function1 kVideoWishScreenItemsList;
    public final Function1 kVideoWishOnOutsideTap;
    public final int kVideoWishOnDragHandle;
    public final int kVideoWishOnDraggingChanged;

    /**
     * Each argument goes into the field at the same position it is forwarded in invoke; i and i2
     * are the two change-flag words of the original call.
     */
    public ProductPageComposable(OutfitPickerState outfitPickerState, Customer customer, ImagePreferenceContext imagePreferenceContext, PriceCurrencyHandler priceCurrencyHandler, CurrencyUtils currencyUtils, Function2 function2, Function1 function1, Function1 function12, Function1 function13, Function2 function22, Function1 function14, Function1 function15, Function1 function16, Function1 function17, int i, int i2) {
        this.kVideoWishHandler = outfitPickerState;
        this.kVideoWishCallback = customer;
        this.kVideoWishBasketState = imagePreferenceContext;
        this.kVideoWishSettings = priceCurrencyHandler;
        this.kVideoWishInFlight = currencyUtils;
        this.kVideoWishMemo = function2;
        this.kVideoWishUiState = function1;
        this.kVideoWishAnchorText = function12;
        this.kVideoWishCartInFlight = function13;
        this.kVideoWishPublishState = function22;
        this.kVideoWishPostbackSender = function14;
        this.kVideoWishMoneyFormatter = function15;
        this.kVideoWishScreenItemsList = function16;
        this.kVideoWishOnOutsideTap = function17;
        this.kVideoWishOnDragHandle = i;
        this.kVideoWishOnDraggingChanged = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer; the second, an Integer, is only null-checked by
        // getClass and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags so the replay runs as a forced recomposition; for
        // example, a saved value of 4 becomes 5.
        int _updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.kVideoWishOnDragHandle | 1);
        // The second flag word goes through updateChangedFlags without the force bit.
        int _updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(kVideoWishOnDraggingChanged);
        // The captured values are forwarded in constructor order, followed by the Composer and
        // both recalculated flag words; Unit is returned because the callback has no result.
        ProductDetailsSection.renderProductDetails(kVideoWishHandler, kVideoWishCallback, kVideoWishBasketState, kVideoWishSettings, kVideoWishInFlight, kVideoWishMemo, kVideoWishUiState, kVideoWishAnchorText, kVideoWishCartInFlight, kVideoWishPublishState, kVideoWishPostbackSender, kVideoWishMoneyFormatter, kVideoWishScreenItemsList, kVideoWishOnOutsideTap, composer, _updateChangedFlags, _updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
