/*
 * Holds a target, a flag and a variant. On invoke it either runs the target action only when the
 * flag is set, or sets the status bar icon appearance of a window from the flag. The Window
 * constructor always fixes variant 2, which reaches the default branch, so only that branch casts
 * target to Window.
 */
package app.ui.modules;

import android.view.Window;

import androidx.core.view.WindowCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    // A Window for the default variant, otherwise a Function0.
    public final Object target;
    public final boolean flag;

    public DeferredAction(Window window, boolean z) {
        this.variant = 2;
        this.target = window;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // With flag false nothing runs, but Unit.INSTANCE is still returned.
                Function0 function0 = (Function0) this.target;
                if (this.flag) {
                    function0.invoke();
                }
                break;
            case 1:
                // The served SDK has no voice input layout; its click lambda runs the target
                // only while the flag is set, as variant 0 does.
                if (this.flag) {
                    ((Function0) this.target).invoke();
                }
                break;
            default:
                // The help center search bar's lambda: status bar icons turn dark when the flag
                // is set.
                Window window = (Window) this.target;
                WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(this.flag);
                break;
        }
        return Unit.INSTANCE;
    }

    public DeferredAction(boolean z, int i, Function0 function0) {
        this.variant = i;
        this.flag = z;
        this.target = function0;
    }
}
