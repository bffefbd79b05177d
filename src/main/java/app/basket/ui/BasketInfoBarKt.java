/*
 * The basket's summary bar (BasketInfoBarKt.kt renderBasketInfoBar, compiled as BasketInfoBarKtKt)
 * under the name app.bundle.ComposableLambdaScreen (kind 8) calls it by.
 */
package app.basket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.basket.ViewState;
import app.basket.formatter.CurrencyUtils;

import com.dorravex.model.theme.basket.BasketInfoBarTheme;

import kotlin.jvm.functions.Function0;

public final class BasketInfoBarKt {
    private BasketInfoBarKt() {
    }

    public static void BasketInfoBar(Modifier modifier, CurrencyUtils currencyUtils, ViewState basketState,
            BasketInfoBarTheme theme, Function0 onCheckoutClicked, Composer composer, int changed) {
        BasketInfoBarKtKt.renderBasketInfoBar(modifier, currencyUtils, basketState, theme, onCheckoutClicked, composer, changed);
    }
}
