/*
 * Turns a one-argument callback into a no-argument action that always passes the captured
 * StartScreenItem.
 */
package app.lazy;

import app.onboarding.StartScreenItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
    public final Function1 $callback;
    public final StartScreenItem $event;
    // Selects which merged lambda body runs
    public final int variant;

    public ActionLambda(Function1 function1, StartScreenItem startScreenItem, int variant) {
        this.variant = variant;
        this.$callback = function1;
        this.$event = startScreenItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches are identical, so the variant does not change the result: the callback is
        // called once with the event and Unit is returned.
        switch (this.variant) {
            case 0:
                this.$callback.invoke(this.$event);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(this.$event);
                return Unit.INSTANCE;
        }
    }
}
