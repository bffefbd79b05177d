/*
 * Adapts a Function1 and a MutableState into a no-argument action whose effect the variant picks.
 * It either toggles a Boolean, forces a one-time selection, or delegates to
 * SingleChoiceQuestionKt.a.
 */
package app.chat.ui;

import com.dorravex.model.vlayout.Selections;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class StateToggleAction implements Function0 {
    // selects which body invoke runs
    public final int variant;
    public final MutableState state;
    public final Function1 callback;

    public StateToggleAction(int variant, Function1 callback, MutableState state) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Fixes the variant at 1, the one-time selection path.
     */
    public StateToggleAction(Function1 callback, MutableState state) {
        this.variant = 1;
        this.state = state;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Reads the state as a Boolean and passes its negation without writing it back, so
                // state true calls callback(false). A non-Boolean state throws ClassCastException.
                Boolean bValueOf = Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue());
                this.callback.invoke(bValueOf);
                return Unit.INSTANCE;
            case 1:
                Selections selections = Selections.ONETIME;
                // The state is set before the callback runs, so the callback already sees ONETIME.
                // The callback receives null rather than a value.
                this.state.setValue(selections);
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                // The survey's "other" choice: the answer is reset, then the state flips.
                this.callback.invoke(Answer.NoAnswer.ResetNoAnswer.INSTANCE);
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
        }
    }
}
