/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's emoji rating question (EmojiQuestion$lambda$4) that
 * app.compose.ScreenComposableRouter kind 23 runs. The served SDK (17.4.7) keeps
 * the restart lambda private; the body is the public composable, called here with the restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import java.util.List;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class EmojiQuestionKt {
    private EmojiQuestionKt() {
    }

    /** EmojiQuestion$lambda$4: recomposes EmojiQuestion. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit a(List options, Answer answer, Function1 onAnswer, int changed, Composer composer, int force) {
        io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt.EmojiQuestion(options, answer, onAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
