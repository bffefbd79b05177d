/*
 * Composable lambda with two shapes that share one set of untyped fields. Kind 0 is built from
 * styles, a view state, a linker, a navigator, two callbacks, a content state and a flag, and
 * renders through StyledComposables.renderStyledContent. Kind 1 is built from a text field's
 * value, theme, corner radii, border flag, colours and a focus callback, and renders through
 * AppUtils.renderTextField. invoke casts the fields back by kind, so what each field means depends
 * on which constructor ran.
 */
package app.ui.compose2;

import app.compose.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import linking.ButtonLinker;
import app.links.AppNavigator;
import app.shop.ShopViewState;
import androidx.compose.ui.focus.FocusRequester;
import app.helpers2.AppUtils;

import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.basket.TextFieldTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final int kind;

    // Composable args
    public final Object primary;
    /**
     * theme holds the ShopViewState in kind 0 and the TextFieldTheme in kind 1. Likewise, text
     * holds the AppNavigator in kind 0 and the border colour string in kind 1.
     */
    public final Object theme;
    public final Object items;
    public final Object text;

    public final boolean enabled;
    public final Object hint;
    /**
     * isValid holds the ContentState in kind 0 and the boxed Boolean nightBackgroundColor in kind
     * 1. Kind 1 casts it without unboxing, so a null value reaches renderTextField unchanged.
     */
    public final Object isValid;
    public final Function1 onChange;

    // Kind 0: Input Field w theme content
    public TextFieldContent(VennStyles shopState, ShopViewState viewModel, ButtonLinker state, AppNavigator navigator, Function1 onChange,
                            Function1 checkoutState1, FocusRequester authStateHolder, boolean value, int mask) {
        this.kind = 0;
        this.primary = shopState;
        this.theme = viewModel;
        this.items = state;
        this.text = navigator;
        this.onChange = onChange;
        this.hint = checkoutState1;
        this.isValid = authStateHolder;
        this.enabled = value;
    }

    // Kind 1: Basic Input Field
    public TextFieldContent(String value, TextFieldTheme placeholder, List cornerRadius, boolean border, String borderColor,
                            String nightBorderColor, Boolean nightBackgroundColor, Function1 onFocusChange,
                            int mask) {
        this.kind = 1;
        this.primary = value;
        this.theme = placeholder;
        this.items = cornerRadius;
        this.enabled = border;
        this.text = borderColor;
        this.hint = nightBorderColor;
        this.isValid = nightBackgroundColor;
        this.onChange = onFocusChange;
    }

    @Override
    public Object invoke(Object composer, Object mask) {
        switch (this.kind) {
            case 0: {
                Composer composer1 = (Composer) composer;
                // The changed bits come from a fixed constant, so they are the same on every call
                // for this kind regardless of the mask passed to invoke.
                int changed = ComposeUtils.changedBits(1572865);

                StyledComposables.renderStyledContent((VennStyles) this.primary,
                        (ShopViewState) this.theme,
                        (ButtonLinker) this.items,
                        (AppNavigator) this.text,
                        this.onChange,
                        (Function1) this.hint,
                        (FocusRequester) this.isValid,
                        this.enabled,
                        composer1,
                        changed);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer1 = (Composer) composer;
                int changed = ComposeUtils.changedBits(1);

                // Arguments go out in the kind 1 constructor's order, except that border, stored
                // in enabled, is read from its own field, and onFocusChange comes from onChange.
                AppUtils.renderTextField((String) this.primary,
                        (TextFieldTheme) this.theme,
                        (List) this.items,
                        this.enabled,
                        (String) this.text,
                        (String) this.hint,
                        (Boolean) this.isValid,
                        this.onChange,
                        composer1,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }
}
