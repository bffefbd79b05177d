/*
 * Action that passes its captured LinkConfig to onSelect when invoked. All three kinds make the
 * same call, so kind has no effect on the outcome.
 */
package app.account.ui;

import com.dorravex.model.theme.base.LinkConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkClickAction implements Function0 {

    public final int kind;
    public final Function1 onSelect;
    public final LinkConfig link;


    public LinkClickAction(Function1 onSelect, LinkConfig link, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The link is passed exactly as stored, including null. Whatever onSelect returns
                // is discarded and Unit is returned instead.
                this.onSelect.invoke(link);
                return Unit.INSTANCE;
            }

            case 1: {
                this.onSelect.invoke(link);
                return Unit.INSTANCE;
            }

            default: {
                this.onSelect.invoke(this.link);
                return Unit.INSTANCE;
            }
        }
    }
}
