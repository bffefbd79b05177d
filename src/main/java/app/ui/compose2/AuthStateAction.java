/*
 * Action that sends one value to callback and then resets the shared AuthStateHolder, with kind
 * choosing the value. Kinds 0 and 1 send false, kind 2 sends AuthScreenState.Signup, and any other
 * kind, including negative ones, sends AuthScreenState.Login.
 */
package app.ui.compose2;

import app.state.AuthStateHolder;

import com.dorravex.model.theme.login.AuthScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthStateAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AuthStateHolder authState;

    public AuthStateAction(Function1 callback, AuthStateHolder authState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.authState = authState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // In every branch the callback runs before reset, so anything the callback reads
                // from authState is still the state from before the reset.
                this.callback.invoke(Boolean.FALSE);
                AuthStateHolder.reset(this.authState);
                return Unit.INSTANCE;

            case 1:
                this.callback.invoke(Boolean.FALSE);
                AuthStateHolder.reset(this.authState);
                return Unit.INSTANCE;

            case 2:
                this.callback.invoke(AuthScreenState.Signup);
                AuthStateHolder.reset(this.authState);
                return Unit.INSTANCE;

            default:
                this.callback.invoke(AuthScreenState.Login);
                AuthStateHolder.reset(this.authState);
                return Unit.INSTANCE;
        }
    }
}
