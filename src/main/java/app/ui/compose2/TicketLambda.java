/*
 * Holds the captured arguments of one of several composables in a small fixed set of fields and
 * replays the call when invoked with a Composer and an Integer. Six constructors take the fields
 * in different orders; three fix kind themselves and three accept it from the caller. invoke uses
 * kind both to choose a target and to decide how subject and extra are cast. Only kind 0 adjusts
 * flags and returns Unit itself; the rest forward changed, defaults and the caller's Integer
 * untouched and return the target's result.
 */
package app.ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.net.Uri;

import com.dorravex.model.theme.base.ListCellIconTheme;

import intercomlambdas.IntercomPrimaryButtonKt;
import intercomlambdas.BigTicketCardKt;
import intercomlambdas.InboxEmptyScreenKt;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import intercomlambdas.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailState;
import intercomlambdas.TicketProgressBannerKt;
import intercomlambdas.CreateTicketCardKt;
import io.intercom.android.sdk.tickets.list.ui.TicketRowData;
import intercomlambdas.TicketRowKt;
import intercomlambdas.PreviewUriKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketLambda implements Function2 {
    public final int kind;
    /**
     * The main data for the branch, whose type depends on kind: a theme, empty state, content
     * state, row data, string, uri or button content.
     */
    public final Object subject;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * A secondary value whose type also varies by kind: a Function0, Function1, PaddingValues or
     * ClickAction.
     */
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * Kind 0: extra holds the toggle callback that case 0 passes to renderToggle.
     */
    public TicketLambda(ListCellIconTheme cell, boolean enabled, Modifier modifier, Function0 onToggle, int changed, int defaults) {
        this.kind = 0;
        this.subject = cell;
        this.enabled = enabled;
        this.modifier = modifier;
        this.extra = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    public TicketLambda(EmptyState cell, boolean enabled, Function0 onToggle, Modifier modifier, int changed, int defaults) {
        this.kind = 3;
        this.subject = cell;
        this.enabled = enabled;
        this.extra = onToggle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Generic form with the callback typed as Function0. kind is not checked against the argument
     * types, so a mismatched pairing fails only when invoke casts.
     */
    public TicketLambda(Object subject, Function0 onClick, boolean enabled, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extra = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 1: the composable content goes into subject and the click callback into extra.
     */
    public TicketLambda(Function0 onClick, Modifier modifier, boolean enabled, Function3 content, int changed, int defaults) {
        this.kind = 1;
        this.extra = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.subject = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Here both subject and extra are untyped, so any kind can be paired with any values; a
     * mismatch surfaces as ClassCastException in invoke.
     */
    public TicketLambda(Modifier modifier, Object subject, Object extra, boolean enabled, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.subject = subject;
        this.extra = extra;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Differs from the previous constructor only in placing enabled before extra, and that boolean
     * position is what lets overload resolution tell the two apart.
     */
    public TicketLambda(Modifier modifier, Object subject, boolean enabled, Object extra, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.subject = subject;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ListCellIconTheme listCellIconTheme = (ListCellIconTheme) this.subject;
                Function0 function0 = (Function0) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: changed 0 becomes 1 before updateChangedFlags; defaults is passed as
                // captured, and the Integer argument is only type-checked.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListComposables.renderToggle(listCellIconTheme, this.enabled, this.modifier, function0, composer, flags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                return IntercomPrimaryButtonKt.b((Function0) this.extra, this.modifier, this.enabled, (Function3) this.subject, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Cases 2 and 4 both read subject as a TicketDetailContentState but differ in
                // extra: it is a Function0 here and a Function1 in case 4.
                return BigTicketCardKt.e((TicketDetailState.TicketDetailContentState) this.subject, (Function0) this.extra, this.enabled, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return InboxEmptyScreenKt.a((EmptyState) this.subject, this.enabled, (Function0) this.extra, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return TicketDetailContentKt.a(this.modifier, (TicketDetailState.TicketDetailContentState) this.subject, (Function1) this.extra, this.enabled, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return TicketProgressBannerKt.b((String) this.subject, (Function0) this.extra, this.enabled, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return CreateTicketCardKt.a(this.modifier, (BlockRenderData) this.subject, this.enabled, (Function0) this.extra, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return TicketRowKt.b(this.modifier, (TicketRowData) this.subject, (PaddingValues) this.extra, this.enabled, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind above 7, or a negative one, lands here and expects a Uri subject and a
            // ClickAction extra.
            default:
                return PreviewUriKt.b(this.modifier, (Uri) this.subject, this.enabled, (ContentScale) this.extra, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
