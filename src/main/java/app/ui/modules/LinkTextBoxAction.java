/*
 * Implements a no-argument action that reads the link from the held text box and passes it to the
 * callback, returning Unit.INSTANCE. Both branches are identical, so the variant has no effect.
 */
package app.ui.modules;

import com.dorravex.model.theme.base.LinkConfig;
import com.dorravex.model.vlayout.VTextBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkTextBoxAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function1 callback;
    public final VTextBox textBox;

    public LinkTextBoxAction(Function1 function1, VTextBox vTextBox, int i) {
        this.variant = i;
        this.callback = function1;
        this.textBox = vTextBox;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Function1 function1 = this.callback;
                    // getLink is read at each invoke, so the callback gets the text box's current
                    // link. There is no null check, so a null link reaches the callback unchanged.
                    LinkConfig link = this.textBox.getLink();
                    function1.invoke(link);
                    break;
                }
            default:
                {
                    Function1 function1 = this.callback;
                    LinkConfig link = this.textBox.getLink();
                    function1.invoke(link);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
