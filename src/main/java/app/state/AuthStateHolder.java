/*
 * The auth prompt's shown state that the decompiled dismiss/choice actions of app.ui.compose2
 * (DismissAction, AuthStateAction) reset after answering. Written from those two callers, the only
 * ones in the tree: reset hides the prompt (its state goes back to false). Guess: the holder is a
 * Compose state of whether the prompt is shown.
 */
package app.state;

import androidx.compose.runtime.MutableState;

public final class AuthStateHolder {
    public final MutableState<Boolean> shown;

    public AuthStateHolder(MutableState<Boolean> shown) {
        this.shown = shown;
    }

    /** Hides the prompt. */
    public static void reset(AuthStateHolder holder) {
        holder.shown.setValue(Boolean.FALSE);
    }
}
