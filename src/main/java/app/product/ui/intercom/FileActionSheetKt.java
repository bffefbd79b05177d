/*
 * The restart lambda of Intercom's survey file action sheet (intercom-sdk 17.4.7,
 * FileActionSheetKt.FileActionSheet$lambda$8, private; R8 moved its body into the app's
 * app.product.ui.ProductSceneContent, case 16): draws the sheet again, bit 0 of the changed flags
 * set.
 */
package app.product.ui.intercom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileActionSheetKt {
    private FileActionSheetKt() {}

    public static Unit d(Answer.MediaAnswer.MediaItem item, Function0 first, Function0 second, Function0 third,
            Function0 fourth, int changed, Composer composer, int force) {
        io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt.FileActionSheet(item, first, second, third,
                fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
