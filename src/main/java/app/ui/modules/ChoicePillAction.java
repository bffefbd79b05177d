/*
 * Holds a text and a selection callback; on invoke it either hands the text to the callback or
 * delegates to ChoicePillKt.b.
 */
package app.ui.modules;

import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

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
        // Cases 0 and 1 behave identically and return Unit. Any other $classId returns whatever
        // ChoicePillKt.b yields for the same text and callback.
        switch (this.$classId) {
            case 0:
                this.$onSelect.invoke(this.$text);
                return Unit.INSTANCE;
            case 1:
                this.$onSelect.invoke(this.$text);
                return Unit.INSTANCE;
            default:
                return ChoicePillKt.b(this.$text, this.$onSelect);
        }
    }
}
