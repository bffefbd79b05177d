/*
 * Composable lambda that captures a view state, styles, a navigator, a customer, an enabled flag
 * and ten callbacks. On each call it forwards all of them unchanged to
 * StyledComposables.renderCustomerContent. Beyond casting the composer and computing the changed
 * flags it adds no logic, so the screen's behaviour lives in that render function.
 */
package app.ui.compose2;

import app.compose.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.links.AppNavigator;
import app.shop.ShopViewState;

import com.dorravex.model.config.Customer;
import com.dorravex.model.theme.VennStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthScreenContent implements Function2 {

    public final ShopViewState viewModel;
    public final VennStyles styles;
    public final AppNavigator actions;
    public final Customer customer;
    public final boolean isEnabled;

    /**
     * The ten callbacks are passed positionally, in field order, to renderCustomerContent. Most
     * share the Function1 type, so swapping two of them here or in the constructor still compiles
     * but wires the wrong handler.
     */
    public final Function1 onBack;
    public final Function1 onOpen;
    public final Function2 onLogin;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final Function2 onLoad;
    public final Function1 onError;
    public final Function1 onSelect;
    public final Function1 onClose;
    public final Function1 onRetry;

    public AuthScreenContent(ShopViewState viewModel,
                                  VennStyles styles,
                                  AppNavigator actions,
                                  Customer customer,
                                  boolean isEnabled,
                                  Function1 onBack,
                                  Function1 onOpen,
                                  Function2 onLogin,
                                  Function1 onSave,
                                  Function1 onCancel,
                                  Function2 onLoad,
                                  Function1 onError,
                                  Function1 onSelect,
                                  Function1 onClose,
                                  Function1 onRetry,
                                  int mask) {
        this.viewModel = viewModel;
        this.styles = styles;
        this.actions = actions;
        this.customer = customer;
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onLogin = onLogin;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // composerArg must be a Composer; any other object fails the cast before anything renders.
        Composer composer = (Composer) composerArg;
        // The changed flags always come from the constant 1 rather than from the changed argument
        // given to invoke, so they are identical on every call.
        int changedFlags = ComposeUtils.changedBits(1);

        StyledComposables.renderCustomerContent(this.viewModel, this.styles, this.actions, this.customer, this.isEnabled, this.onBack, this.onOpen, this.onLogin, this.onSave, this.onCancel, this.onLoad, this.onError, this.onSelect, this.onClose, this.onRetry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
