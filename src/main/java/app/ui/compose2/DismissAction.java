/*
 * Action that resets the captured AuthStateHolder when invoked. Every kind, including values
 * outside 0 to 2, takes the same path, so kind never changes the outcome.
 */
package app.ui.compose2;

import app.state.AuthStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final AuthStateHolder authState;


    public DismissAction(AuthStateHolder authState, int kind) {
        this.kind = kind;
        this.authState = authState;
    }


    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // reset is static and receives the holder as its argument, so a null authState is
                // handed over as is rather than failing here.
                AuthStateHolder.reset(this.authState);
                return Unit.INSTANCE;
            }

            case 1: {
                AuthStateHolder.reset(this.authState);
                return Unit.INSTANCE;
            }

            case 2: {
                AuthStateHolder.reset(this.authState);
                return Unit.INSTANCE;
            }

            default: {
                AuthStateHolder.reset(this.authState);
                return Unit.INSTANCE;
            }
        }
    }
}
