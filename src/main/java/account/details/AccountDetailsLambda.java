/*
 * Captures every argument of an account-details screen call so that the call can be replayed later
 * with a new first argument. invoke casts that argument to l and unboxes the second one, then
 * ignores it. It forwards the stored fields unchanged to AccountDetailsScreen.Content when kind is
 * 0, and to PaddedContent for any other kind, always returning Unit.
 */
package account.details;

import androidx.compose.foundation.layout.PaddingValues;
import runtime.ComposeUtils;

import com.dorravex.model.theme.account.AccountDetailsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.account2.AccountDetailsViewState;
import preferences.VennSharedPreferences;

public final class AccountDetailsLambda implements Function2 {
    public final PaddingValues paddingValues;
    public final AccountDetailsTheme theme;
    public final VennSharedPreferences prefs;
    public final AccountDetailsViewState viewState;
    public final Function2 contentSlot;
    public final Function1 inputHandler;
    public final Function0 onBack;
    public final Function0 onSubmit;
    /**
     * On every invoke this is passed through n0.b_2.E with bit 0 forced on (flags | 1); the stored
     * value itself never changes.
     */
    public final int flags;
    public final int kind;

    public AccountDetailsLambda(PaddingValues paddingValues, AccountDetailsTheme theme, VennSharedPreferences prefs, AccountDetailsViewState viewState, Function2 contentSlot, Function1 inputHandler, Function0 onBack, Function0 onSubmit, int flags, int kind) {
        this.kind = kind;
        this.paddingValues = paddingValues;
        this.theme = theme;
        this.prefs = prefs;
        this.viewState = viewState;
        this.contentSlot = contentSlot;
        this.inputHandler = inputHandler;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer: any other type throws ClassCastException, and
        // null throws NullPointerException when unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // kind selects which of the two screen composables is re-invoked
        switch (this.kind) {
            case 0:
                AccountDetailsScreen.Content(this.paddingValues, this.theme, this.prefs, this.viewState, this.contentSlot, this.inputHandler, this.onBack, this.onSubmit, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                AccountDetailsScreen.PaddedContent(this.paddingValues, this.theme, this.prefs, this.viewState, this.contentSlot, this.inputHandler, this.onBack, this.onSubmit, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
