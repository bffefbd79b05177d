/*
 * Implements a no-argument action that reads the link from the held button and passes it to the
 * callback, returning Unit.INSTANCE. Both branches are identical, so the variant has no effect.
 */
package app.ui.modules;

import com.dorravex.model.theme.base.LinkConfig;
import com.dorravex.model.vlayout.VFixedWidthButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkButtonAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function1 callback;
    public final VFixedWidthButton button;

    public LinkButtonAction(Function1 function1, VFixedWidthButton vFixedWidthButton, int i) {
        this.variant = i;
        this.callback = function1;
        this.button = vFixedWidthButton;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Function1 function1 = this.callback;
                    // getLink is called at each invoke, not at construction, so every call sees
                    // the button's current link. The result goes to the callback with no null
                    // check, so a null link reaches the callback as null.
                    LinkConfig link = this.button.getLink();
                    function1.invoke(link);
                    break;
                }
            default:
                {
                    Function1 function1 = this.callback;
                    LinkConfig link = this.button.getLink();
                    function1.invoke(link);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
