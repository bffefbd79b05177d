/*
 * Packs the arguments of a composable call into one Function2, so the call can run later with the
 * two values given to invoke. Each constructor fixes kind. The FileType constructor sets 1 and
 * leads to FIleAttachmentListKt.e, and the CalendarState constructor sets 0 and leads to
 * AppHelpers.labelChip. The fields file, onAction and onSecondary are stored with loose types and
 * cast back in invoke. The stored objects must therefore match what the chosen kind expects, or
 * the casts fail with ClassCastException.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.support.AppHelpers;

import app.booking.CalendarState;

import com.dorravex.model.theme.base.LabelTheme;

import io.intercom.android.sdk.models.FileType;
import intercomlambdas.FIleAttachmentListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



// Invokes one of two composables, chosen by kind, with the stored arguments.
public final class ComposableInvoker implements Function2 {

    public final int kind;
    public final Modifier state;
    public final String text;
    /**
     * Holds a FileType for kind 1 or a CalendarState for kind 0, and invoke casts it according to
     * kind.
     */
    public final Object file;
    public final long durationMillis;
    public final long extra;
    public final kotlin.Function onAction;
    public final Object onSecondary;
    public final int flags;
    public final int modifiers;

    /**
     * Kind 1 constructor; the two ko.l values go into onAction and onSecondary, and flags and
     * modifiers are kept for FIleAttachmentListKt.e.
     */
    public ComposableInvoker(Modifier state,
                      String text,
                      FileType file,
                      long durationMillis,
                      long extra,
                      kotlin.jvm.functions.Function3 onAction,
                      kotlin.jvm.functions.Function3 onSecondary,
                      int flags,
                      int modifiers) {
        this.kind = 1;
        this.state = state;
        this.text = text;
        this.file = file;
        this.durationMillis = durationMillis;
        this.extra = extra;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.flags = flags;
        this.modifiers = modifiers;
    }

    /**
     * Kind 0 constructor; its CalendarState goes into file and its LabelTheme into onSecondary, so
     * the same fields hold different types per kind.
     */
    public ComposableInvoker(Modifier state,
                      CalendarState bridge,
                      int flags,
                      String text,
                      long durationMillis,
                      long extra,
                      Function1 onAction,
                      LabelTheme onSecondary,
                      int modifiers) {
        this.kind = 0;
        this.state = state;
        this.file = bridge;
        this.flags = flags;
        this.text = text;
        this.durationMillis = durationMillis;
        this.extra = extra;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object receiverObj, Object bits1) {
        switch (kind) {
            case 0: {
                CalendarState bridge = (CalendarState) file;
                Function1 onAction = (Function1) this.onAction;
                LabelTheme onSecondary = (LabelTheme) this.onSecondary;

                // bits1 is ignored on this path, and modifiers is passed to n0.b_2.E with its
                // lowest bit set; for example modifiers 4 becomes 5.
                AppHelpers.labelChip(
                        state,
                        bridge,
                        flags,
                        text,
                        durationMillis,
                        extra,
                        onAction,
                        onSecondary,
                        (Composer) receiverObj,
                        RecomposeScopeImplKt.updateChangedFlags(modifiers | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes this branch, which is where the kind 1 constructor ends
            // up.
            default: {
                FileType file = (FileType) this.file;
                kotlin.jvm.functions.Function3 onAction =
                        (kotlin.jvm.functions.Function3) this.onAction;
                kotlin.jvm.functions.Function3 onSecondary =
                        (kotlin.jvm.functions.Function3) this.onSecondary;

                // Unlike kind 0, the callee's own result is returned, modifiers is passed
                // unchanged, and bits1 is cast to Integer as the final argument.
                return FIleAttachmentListKt.e(
                        state,
                        text,
                        file,
                        durationMillis,
                        extra,
                        onAction,
                        onSecondary,
                        flags,
                        modifiers,
                        (Composer) receiverObj,
                        (Integer) bits1);
            }
        }
    }
}
