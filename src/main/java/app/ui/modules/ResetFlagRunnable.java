/*
 * Runnable that sets a shared boolean state holder to false when run; all three kind branches do
 * the same thing, so kind does not change the effect.
 */
package app.ui.modules;

import androidx.compose.runtime.MutableState;

public final class ResetFlagRunnable implements Runnable {
    public final int kind;
    public final MutableState state;

    public ResetFlagRunnable(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return;
            default:
                this.state.setValue(Boolean.FALSE);
                return;
        }
    }
}
