/*
 * Binds a one-argument callback to a fixed int so the call can be deferred as a no-argument
 * Function0. Running invoke hands the stored int to the callback and reports Unit.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final int argument;

    /**
     * Parameters come in the order callback, argument, kind, which differs from the field order,
     * so callers must pass kind last.
     */
    public IntCallbackAction(Function1 callback, int argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    // Every kind passes the stored argument to the callback in the same way.
    @Override
    public final Object invoke() {
        // The callback's own return value is dropped and invoke always returns Unit.INSTANCE; the
        // int is boxed to an Integer for Function1.
        switch (kind) {
            case 0: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            case 1: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            case 2: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            case 3: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
