/*
 * Carries the arguments for either an account row or a product cell in one set of Object fields,
 * and renders the chosen one when invoked with a Composer and an int. The account form stores
 * theme, title, subtitle, button text and action under their own names. The product form reuses
 * those same fields for the modifier, state, options, cell theme and origin. Each render casts the
 * fields back and passes the captured flags, with bit 0x1 set, through
 * ComposeUtils.updateChangedFlags.
 */
package app.product.cell;

import app.account.ui.AccountRowKt;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.account.AccountTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class AccountProductContent implements Function2 {
    // Variant 1 renders an account row, variant 0 a product cell; the Object fields hold the matching arguments.
    public final int variant;
    /**
     * Holds the AccountTheme for variant 1 and the Modifier for variant 0; the four Object fields
     * below are reused the same way, so their names fit only variant 1.
     */
    public final Object theme;
    public final boolean enabled;
    public final Object title;
    public final Object subtitle;
    public final Object buttonText;
    public final Object onAction;
    public final int flags;

    /**
     * Always variant 0, with the boolean stored in enabled just as the account form stores its own
     * flag.
     */
    public AccountProductContent(final Modifier modifier, final ProductState productState, final ProductCellOptions options, final ProductCellTheme productCellTheme, final ScreenOrigin screenOrigin, final boolean b, final int i) {
        variant = 0;
        theme = modifier;
        this.title = productState;
        subtitle = options;
        buttonText = productCellTheme;
        onAction = screenOrigin;
        enabled = b;
        flags = i;
    }

    public AccountProductContent(final AccountTheme theme, final boolean b, final String s, final String subtitle, final String buttonText, final Function0 onAction, final int flags) {
        this.variant = 1;
        this.theme = theme;
        this.enabled = b;
        this.title = s;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            case 1: {
                // Unboxes o2 through Integer.intValue, so a null second argument throws
                // NullPointerException before any rendering.
                final Unit invoke$lambda = invoke$lambda(this, (Composer) o, ((Integer) o2).intValue());
                return invoke$lambda;
            }
            default: {
                final Unit invoke$lambda2 = invoke$lambda2(this, (Composer) o, ((Integer) o2).intValue());
                return invoke$lambda2;
            }
        }
    }

    private static final Unit invoke$lambda(final AccountProductContent accountProductContent, final Composer composer, final int n) {
        // title, subtitle and buttonText are cast to String, which holds because the variant 1
        // constructor takes Strings for them.
        AccountRowKt.AccountRow((AccountTheme) accountProductContent.theme, accountProductContent.enabled, (String) accountProductContent.title, (String) accountProductContent.subtitle, (String) accountProductContent.buttonText, (Function0) accountProductContent.onAction, composer, ComposeUtils.updateChangedFlags(accountProductContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda2(final AccountProductContent accountProductContent, final Composer composer, final int n) {
        // Reads the same fields as Modifier, ProductState, options, cell theme and ScreenOrigin,
        // matching what the variant 0 constructor stored.
        ProductCellRenderer.renderProductCell((Modifier) accountProductContent.theme, (ProductState) accountProductContent.title, (ProductCellOptions) accountProductContent.subtitle, (ProductCellTheme) accountProductContent.buttonText, (ScreenOrigin) accountProductContent.onAction, accountProductContent.enabled, composer, ComposeUtils.updateChangedFlags(accountProductContent.flags | 0x1));
        return Unit.INSTANCE;
    }
}
