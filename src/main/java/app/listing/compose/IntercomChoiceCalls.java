/*
 * The Intercom survey step that DeferredInvoker's last kind runs: in a multiple choice question,
 * tapping the "other" option selects it (with no text yet) when it was not selected, and clears it
 * when it was, handing the changed answer on. Java reaches the SDK's answer types, which Kotlin
 * keeps internal to the SDK.
 */
package app.listing.compose;

import io.intercom.android.sdk.survey.ui.models.Answer;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntercomChoiceCalls {

    private IntercomChoiceCalls() {
    }

    /** Toggles the "other" option of [answer] ([selected]: it is selected now) and passes the result to [onAnswer]. */
    public static Unit b(boolean selected, Object answer, Function1<Object, Unit> onAnswer) {
        Answer.MultipleAnswer.OtherAnswer other = selected
                ? Answer.MultipleAnswer.OtherAnswer.NotSelected.INSTANCE
                : Answer.MultipleAnswer.OtherAnswer.SelectedNoText.INSTANCE;
        if (answer instanceof Answer.MultipleAnswer) {
            onAnswer.invoke(((Answer.MultipleAnswer) answer).copyWithOther(other));
        } else {
            onAnswer.invoke(new Answer.MultipleAnswer(Collections.emptySet(), other));
        }
        return Unit.INSTANCE;
    }
}
