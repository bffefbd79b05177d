/*
 * A zero-argument callback that either submits the held text through onSubmit or writes a Boolean
 * into the shared MutableState. The $switch value fixed at construction decides which, and every
 * path returns Unit.
 */
package app.product.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSetterAction implements Function0 {
    public final int $switch;
    public final MutableState state;
    public final String text;
    public final Function1 onSubmit;
    
    public ValueSetterAction(Function1 onSubmit, String text, MutableState state, int $switch) {
        super();
        this.$switch = $switch;
        this.onSubmit = onSubmit;
        this.text = text;
        this.state = state;
    }
    
    /**
     * A shorthand for mode 0, where non-null text is submitted and null text raises the state
     * flag.
     */
    public ValueSetterAction(Function1 onSubmit, String text, MutableState state) {
        this.$switch = 0;
        this.text = text;
        this.onSubmit = onSubmit;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        // Mode 0: non-null text goes to onSubmit and state is left untouched. Null text submits
        // nothing and sets state to true instead.
        switch ($switch) {
            case 0: {
                String it = this.text;
                if (it != null) {
                    this.onSubmit.invoke(it);
                } else {
                    Boolean value = Boolean.valueOf(true);
                    this.state.setValue(value);
                }
                return Unit.INSTANCE;
            }
            // Mode 1 and every other mode behave the same way. The text is submitted even when it
            // is null, and then state is set to false, so the submission always happens before the
            // flag is cleared.
            case 1: {
                String it = this.text;
                this.onSubmit.invoke(it);
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                String it = this.text;
                this.onSubmit.invoke(it);
                Boolean value = Boolean.valueOf(false);
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
