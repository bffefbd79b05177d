/*
 * Packs a composable call and its arguments into one Function2. The constructor stores two object
 * arguments, two ints and a variant number. invoke is called with a composer and a boxed int, uses
 * the variant to pick one of seventeen composable functions, and casts the stored objects to that
 * function's parameter types. Variants 0, 1 and the default OR a stored int with 1, pass it
 * through n0.b_2.E and return Unit.INSTANCE. Variants 2 to 15 call an SDK composable with the
 * composer, firstInt | 1 as flags and secondInt as default mask, and return Unit.INSTANCE.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import android.net.Uri;

import app.compose.screens.ComposeComponents;

import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.theme.base.ImageTheme;
import com.dorravex.model.theme.base.ListSeparatorTheme;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.AiAnswerInfo;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.model.PreviewUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 15 reaches the default, which draws the
     * list separator.
     */
    public final int variant;
    /**
     * Cast in invoke to the chosen target's first object parameter, for example ModuleConfig in
     * variant 0 or AiAnswerInfo in variant 3; a type that does not match the variant throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * In variant 0 this is the int passed after the module; in variant 1 and the default it is the
     * flag word that gets OR'd with 1; in variants 2 to 15 it is forwarded unchanged.
     */
    public final int firstInt;
    /**
     * In variant 0 this is the flag word OR'd with 1; in variant 1 and the default it is the
     * trailing int; in variants 2 to 15 it is forwarded unchanged.
     */
    public final int secondInt;

    /**
     * Parameter order here is (int, int, variant, object, object), and every field is stored as
     * given.
     */
    public ComposeContentLambda(int firstInt, int secondInt, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Stores the same fields in a different parameter order, with the second object typed as
     * Function1, which fits variant 0 (onOpenUrl) and variant 14 (callback).
     */
    public ComposeContentLambda(Object first, int firstInt, Function1 second, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        // Every branch casts rawComposer to n0.l and unboxes rawFlags, so rawFlags must be an
        // Integer whichever variant runs.
        switch (this.variant) {
            case 0:
                ModuleConfig module = (ModuleConfig) this.first;
                Function1 onOpenUrl = (Function1) this.second;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).intValue();
                // The unboxed rawFlags above is discarded and the flags come from secondInt with
                // bit 0 forced on, so secondInt 4 gives 5 and 5 stays 5.
                int i = this.secondInt | 1;
                // firstInt goes in as the second argument, between the module and the URL
                // callback, and is not a flag word here.
                ProductComposables.renderModuleSection(module, this.firstInt, onOpenUrl, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.first;
                ImageTheme theme = (ImageTheme) this.second;
                Composer imageComposer = (Composer) rawComposer;
                ((Integer) rawFlags).intValue();
                // The roles are swapped relative to variant 0: firstInt | 1 is the flag argument
                // and secondInt goes last, so firstInt 6 becomes 7.
                ProductComposables.themedImage(modifier, theme, imageComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 2:
                Modifier headerModifier = (Modifier) this.first;
                Object headerArgs = this.second;
                // From this case on, each SDK composable gets the composer, firstInt with bit 0 set
                // as its flags and secondInt as its default mask.
                TicketHeaderKt.TicketHeader(headerModifier, (TicketStatusHeaderArgs) headerArgs, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 3:
                AnswerInfoDialogKt.AnswerInfoDialog((AiAnswerInfo) this.first, true, (Function0) this.second, (Function0) this.second, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 4:
                Modifier rowModifier = (Modifier) this.first;
                Object part = this.second;
                AskedAboutRowKt.AskedAboutRow(rowModifier, (Part) part, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 5:
                ExpandedTeamPresenceState expandedTeamPresenceState = (ExpandedTeamPresenceState) this.first;
                Modifier layoutModifier = (Modifier) this.second;
                ExpandedTeamPresenceLayoutKt.ExpandedTeamPresenceLayout(expandedTeamPresenceState, layoutModifier, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 6:
                CollectionDetailsUiState.Content content = (CollectionDetailsUiState.Content) this.first;
                Modifier summaryModifier = (Modifier) this.second;
                CollectionSummaryComponentKt.CollectionSummaryComponent(content, summaryModifier, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 7:
                Modifier homeHeaderModifier = (Modifier) this.first;
                Object contentHeader = this.second;
                HomeHeaderKt.HomeContentHeader(homeHeaderModifier, (HomeUiState.Content.ContentHeader) contentHeader, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 8:
                Object conversation = this.first;
                Modifier cardModifier = (Modifier) this.second;
                InAppNotificationCardKt.InAppNotificationCard((Conversation) conversation, cardModifier, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 9:
                Modifier attachmentModifier = (Modifier) this.first;
                Object attachment = this.second;
                AttachmentBlockKt.VideoAttachmentBlock(attachmentModifier, (BlockAttachment) attachment, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 10:
                Object error = this.first;
                Modifier errorModifier = (Modifier) this.second;
                ErrorComponentKt.SurveyError((SurveyState.Error) error, errorModifier, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 11:
                Object loading = this.first;
                Modifier loadingModifier = (Modifier) this.second;
                LoadingComponentKt.SurveyLoading((SurveyState.Loading) loading, loadingModifier, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 12:
                Object timelineState = this.first;
                Modifier timelineModifier = (Modifier) this.second;
                TicketTimelineCardKt.TicketTimelineCard((TicketTimelineCardState) timelineState, timelineModifier, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 13:
                Object emptyState = this.first;
                Modifier emptyScreenModifier = (Modifier) this.second;
                TicketsEmptyScreenKt.TicketsEmptyScreen((EmptyState) emptyState, emptyScreenModifier, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            case 14:
                List list = (List) this.first;
                Function1 callback = (Function1) this.second;
                // Unlike the other forwarding cases, firstInt sits between the list and the
                // callback and secondInt follows the callback.
                // The thumbnail row is drawn by the preview's bottom bar over a state holding the files and
                // the selected index (firstInt); secondInt goes last as the default mask.
                PreviewBottomBarKt.PreviewBottomBar(Modifier.Companion, new PreviewUiState(list, this.firstInt, false, false, null, false, null, null, null), callback, () -> Unit.INSTANCE, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(1), 1);
                return Unit.INSTANCE;
            case 15:
                Modifier previewModifier = (Modifier) this.first;
                Object uri = this.second;
                PreviewUriKt.PreviewUri(previewModifier, new IntercomPreviewFile.LocalFile((Uri) uri), (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            // Reached by variant 16 and by any other unmatched value, including negatives.
            default:
                Modifier separatorModifier = (Modifier) this.first;
                ListSeparatorTheme separatorTheme = (ListSeparatorTheme) this.second;
                Composer separatorComposer = (Composer) rawComposer;
                ((Integer) rawFlags).intValue();
                // Follows the same pattern as variant 1: firstInt | 1 is passed as the flags,
                // secondInt goes last, and Unit.INSTANCE is returned.
                ComposeComponents.listSeparator(separatorModifier, separatorTheme, separatorComposer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
