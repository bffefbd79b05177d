/*
 * Recomposition callback for the product grid section. It captures the eleven arguments and two
 * change-flag words of a ProductGridSection.renderProductGrid call and repeats that call each time
 * Compose invokes it with a Composer, passing the same final fields every time.
 */
package app.checkout.screens;

import com.dorravex.model.config.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.productpage.OutfitPickerState;

public final class ProductSectionComposable implements Function2 {
    public final OutfitPickerState kVideoWishHandler;
    public final Customer kVideoWishCallback;
    public final Function2 kVideoWishBasketState;
    public final Function1 kVideoWishSettings;
    public final Function1 kVideoWishInFlight;
    public final Function1 kVideoWishMemo;
    public final Function2 kVideoWishUiState;
    public final Function1 kVideoWishAnchorText;
    public final Function1 kVideoWishCartInFlight;
    public final Function1 kVideoWishPublishState;
    public final Function1 kVideoWishLaunchScreenshots;
    public final int kVideoWishRenderer;
    public final int kVideoWishAnalytics;

    /**
     * Arguments are stored in the order they are forwarded in invoke; i and i2 are the saved
     * change-flag words.
     */
    public ProductSectionComposable(OutfitPickerState outfitPickerState, Customer customer, Function2 function2, Function1 function1, Function1 function12, Function1 function13, Function2 function22, Function1 function14, Function1 function15, Function1 function16, Function1 function17, int i, int i2) {
        this.kVideoWishHandler = outfitPickerState;
        this.kVideoWishCallback = customer;
        this.kVideoWishBasketState = function2;
        this.kVideoWishSettings = function1;
        this.kVideoWishInFlight = function12;
        this.kVideoWishMemo = function13;
        this.kVideoWishUiState = function22;
        this.kVideoWishAnchorText = function14;
        this.kVideoWishCartInFlight = function15;
        this.kVideoWishPublishState = function16;
        this.kVideoWishLaunchScreenshots = function17;
        this.kVideoWishRenderer = i;
        this.kVideoWishAnalytics = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the first argument; the Integer second argument is only null-checked.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags so the grid runs as a forced recomposition; for
        // example, a saved value of 2 becomes 3.
        int _updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(kVideoWishRenderer | 1);
        // The second flag word is recalculated without forcing.
        int _updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(kVideoWishAnalytics);
        // The captured values are forwarded unchanged, followed by the Composer and both flag
        // words; Unit is returned because the callback has no result.
        ProductGridSection.renderProductGrid(kVideoWishHandler, kVideoWishCallback, kVideoWishBasketState, kVideoWishSettings, kVideoWishInFlight, kVideoWishMemo, kVideoWishUiState, kVideoWishAnchorText, kVideoWishCartInFlight, kVideoWishPublishState, kVideoWishLaunchScreenshots, composer, _updateChangedFlags, _updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
