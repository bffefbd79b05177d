/*
 * A click callback wrapped as a no-argument function that forwards each invoke to the callback it
 * holds; kind only records which call site built it (the R8 lambda group's selector) and does not
 * change what runs.
 */
package app.productlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickCallback implements Function0<Unit> {
    public final int kind;
    public final Function0<?> callback;

    public ButtonClickCallback(int kind, Function0<?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
