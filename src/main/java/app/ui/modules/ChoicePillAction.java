/*
 * Holds a text and a selection callback; on invoke it hands the text to the callback, as the
 * choice pill's own click lambda does.
 */
package app.ui.modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChoicePillAction implements Function0 {
    public final int $classId;
    public final Function1 $onSelect;
    public final String $text;

    public ChoicePillAction(String str, int i, Function1 function1) {
        this.$classId = i;
        this.$onSelect = function1;
        this.$text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every $classId hands the text to the callback and returns Unit.
        switch (this.$classId) {
            case 0:
                this.$onSelect.invoke(this.$text);
                return Unit.INSTANCE;
            case 1:
                this.$onSelect.invoke(this.$text);
                return Unit.INSTANCE;
            default:
                // The pill's own click lambda: it hands the text to the callback as well.
                this.$onSelect.invoke(this.$text);
                return Unit.INSTANCE;
        }
    }
}
