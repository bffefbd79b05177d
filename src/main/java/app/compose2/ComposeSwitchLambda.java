/*
 * Captures the arguments of one of twenty-seven composable calls in a Function2, so the same call
 * can be repeated later with a composer and an int. The $mode number picks the target: first,
 * second and third carry its three object arguments, whose types change with the mode, while
 * intArg and flags are passed along after them. Every invoke casts the stored slots back to the
 * types its mode expects, so constructor arguments that do not suit the mode fail with a
 * ClassCastException only when invoked, not when built.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.ContentScale;

import app.ui.modules.ProductComposables;
import linking.ButtonLinker;

import com.dorravex.model.theme.shop.ShopLinkTheme;
import com.dorravex.model.vlayout.VProductQuantityPicker;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.identity.AppConfig;
import intercomlambdas.ConversationEndedCardKt;
import intercomlambdas.HomeCardScaffoldKt;
import intercomlambdas.TicketHeaderKt;
import intercomlambdas.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import intercomlambdas.ConversationErrorScreenKt;
import intercomlambdas.InlineSourcesSheetContentKt;
import intercomlambdas.TeammateSheetContentKt;
import intercomlambdas.UploadSizeLimitDialogKt;
import intercomlambdas.PrivacyPolicyKt;
import intercomlambdas.EventRowKt;
import intercomlambdas.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import intercomlambdas.HelpCenterScreenKt;
import intercomlambdas.ArticleResultRowComponentKt;
import intercomlambdas.ArticleRowComponentKt;
import intercomlambdas.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import intercomlambdas.HomeHeaderKt;
import intercomlambdas.ChatFullNotificationKt;
import intercomlambdas.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.models.StreamingPart;
import io.intercom.android.sdk.survey.TopBarState;
import intercomlambdas.CodeBlockKt;
import intercomlambdas.VideoFileBlockKt;
import intercomlambdas.SurveyTopBarComponentKt;
import intercomlambdas.FIleAttachmentListKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import intercomlambdas.TicketsScreenKt;
import intercomlambdas.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import intercomlambdas.PreviewUriKt;

import java.util.List;

import app.stdlib.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import androidx.compose.ui.text.font.FontWeight;



public final class ComposeSwitchLambda implements Function2 {
    // selects which composable this lambda restarts
    public final int $mode;
    /**
     * Which argument sits in which object slot is fixed per mode, e.g. mode 6 keeps the error
     * state in first and the modifier in third.
     */
    public final Object first;
    /**
     * Forwarded unchanged as an int argument; in mode 1 it comes second, right after the picker,
     * and in every other mode it follows the three objects.
     */
    public final int intArg;
    public final Object second;
    public final Object third;
    /**
     * In modes 0 and 1 it is ORed with 1 and sent through n0.b_2.E as the last argument; from mode
     * 2 on it is passed raw, just after intArg.
     */
    public final int flags;
    /**
     * Fixes mode 13 and stores the list in first and the view model in second, the slots case 13
     * reads them back from.
     */
    public ComposeSwitchLambda(HelpCenterViewModel helpCenterViewModel, List list, Function0 function0, int i, int i2) {
        this.$mode = 13;
        this.second = helpCenterViewModel;
        this.first = list;
        this.third = function0;
        this.intArg = i;
        this.flags = i2;
    }

    /**
     * Fixes mode 1 with the picker in first and the two callbacks in second and third, the order
     * quantityPicker receives them in.
     */
    public ComposeSwitchLambda(VProductQuantityPicker vProductQuantityPicker, int i, Function0 function0, Function0 function02, int i2) {
        this.$mode = 1;
        this.first = vProductQuantityPicker;
        this.intArg = i;
        this.second = function0;
        this.third = function02;
        this.flags = i2;
    }

    /**
     * Used for every other mode; nothing checks that the objects suit the chosen mode, so callers
     * must place them in the slot order that mode's case casts.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, int intArg, int flags, int mode) {
        this.$mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
        this.flags = flags;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any value outside 0 to 25 reaches the default branch, so 26 and every unknown mode all
        // run the file preview call.
        switch (this.$mode) {
            case 0:
                List list = (List) this.first;
                ShopLinkTheme shopLinkTheme = (ShopLinkTheme) this.second;
                ButtonLinker shopLinkHandler = (ButtonLinker) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's int is unboxed only to be dropped, so it must not be null; the last
                // argument is rebuilt from the stored flags instead, so flags 4 yields E(5)
                // whatever int was passed.
                ShopLinksContent.ShopLinks(list, shopLinkTheme, shopLinkHandler, this.intArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                // Modes 0 and 1 return Unit.a themselves; every other mode returns whatever its
                // target returns.
                return Unit.a;
            case 1:
                VProductQuantityPicker vProductQuantityPicker = (VProductQuantityPicker) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in mode 0, the caller's int is ignored and the last argument comes from flags
                // with its low bit set.
                ProductComposables.quantityPicker(vProductQuantityPicker, this.intArg, function0, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.a;
            case 2:
                Modifier cardModifier = (Modifier) this.first;
                Function0 ctaContent = (Function0) this.second;
                ComposerState.ConversationEnded conversationEnded = (ComposerState.ConversationEnded) this.third;
                Composer composer3 = (Composer) obj;
                // From here on the caller's int is unboxed and forwarded as the final argument
                // after intArg and flags, so a null there throws before the target runs.
                int intValue = (Integer) obj2;
                // The target's result is returned as is rather than replaced with Unit.a.
                return ConversationEndedCardKt.c(cardModifier, ctaContent, conversationEnded, this.intArg, this.flags, composer3, intValue);
            case 3:
                Modifier modifier = (Modifier) this.first;
                String titleContentDescription = (String) this.second;
                Function2 cta = (Function2) this.third;
                Composer composer4 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Slot order follows the target's parameter order: modifier first, the content
                // description second and the cta lambda third.
                return HomeCardScaffoldKt.a(modifier, titleContentDescription, cta, this.intArg, this.flags, composer4, intValue2);
            case 4:
                Modifier modifier2 = (Modifier) this.first;
                String appLogoImageUrl = (String) this.second;
                FontWeight themeSpec = (FontWeight) this.third;
                Composer composer5 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                // The third slot holds a D_2 passed straight through as the third argument; only
                // its type is checked here, by the cast.
                return TicketHeaderKt.d(modifier2, appLogoImageUrl, themeSpec, this.intArg, this.flags, composer5, intValue3);
            case 5:
                Modifier modifier3 = (Modifier) this.first;
                AvatarWrapper avatarWrapper = (AvatarWrapper) this.second;
                Shape cornerShape = (Shape) this.third;
                Composer composer6 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                // Same modifier-first order as modes 2 to 4, with the avatar and the corner shape
                // after it.
                return AvatarIconKt.m(modifier3, avatarWrapper, cornerShape, this.intArg, this.flags, composer6, intValue4);
            case 6:
                ConversationUiState.Error uiState = (ConversationUiState.Error) this.first;
                Function0 retry = (Function0) this.second;
                // Unlike modes 2 to 5, the modifier sits in the third slot here, after the error
                // state and the retry callback.
                Modifier modifier4 = (Modifier) this.third;
                Composer composer7 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                return ConversationErrorScreenKt.b(uiState, retry, modifier4, this.intArg, this.flags, composer7, intValue5);
            case 7:
                List list2 = (List) this.first;
                List list3 = (List) this.second;
                Modifier modifier5 = (Modifier) this.third;
                Composer composer8 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                // Both list slots are cast to a raw List, so their element types are never checked
                // at this point.
                return InlineSourcesSheetContentKt.a(list2, list3, modifier5, this.intArg, this.flags, composer8, intValue6);
            case 8:
                Modifier modifier6 = (Modifier) this.first;
                String teammateJobTitle = (String) this.second;
                ExpandedTeamPresenceState expandedTeamPresenceState = (ExpandedTeamPresenceState) this.third;
                Composer composer9 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                return TeammateSheetContentKt.b(modifier6, teammateJobTitle, expandedTeamPresenceState, this.intArg, this.flags, composer9, intValue7);
            case 9:
                // Casts inline but keeps the usual order: two Strings in first and second and the
                // callback in third.
                return UploadSizeLimitDialogKt.a((String) this.first, (String) this.second, (Function0) this.third, this.intArg, this.flags, (Composer) obj, (Integer) obj2);
            case 10:
                String privacyPolicyText = (String) this.first;
                Modifier modifier7 = (Modifier) this.second;
                // Text comes first and the modifier second here, reversing the modifier-first
                // order of most modes.
                Function0<Unit> onExternalLinkClick = (Function0) this.third;
                Composer composer10 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                return PrivacyPolicyKt.c(privacyPolicyText, modifier7, onExternalLinkClick, this.intArg, this.flags, composer10, intValue8);
            case 11:
                Modifier modifier8 = (Modifier) this.first;
                String text = (String) this.second;
                AvatarWrapper websiteAvatar = (AvatarWrapper) this.third;
                Composer composer11 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                // The event row uses the modifier-first order, with the text and the website
                // avatar after it.
                return EventRowKt.b(modifier8, text, websiteAvatar, this.intArg, this.flags, composer11, intValue9);
            case 12:
                // Like mode 9, casts inline: a List, a StreamingPart and the modifier, in that
                // order.
                return FinStreamingRowKt.d((List) this.first, (StreamingPart) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) obj, (Integer) obj2);
            case 13:
                // second is read before first because the mode-13 constructor stores the view
                // model there and the list in first.
                HelpCenterViewModel helpCenterViewModel = (HelpCenterViewModel) this.second;
                return HelpCenterScreenKt.a(helpCenterViewModel, (List) this.first, (Function0) this.third, this.intArg, this.flags, (Composer) obj, (Integer) obj2);
            case 14:
                ArticleSearchResultRow.ArticleResultRow articleRow = (ArticleSearchResultRow.ArticleResultRow) this.first;
                Function1 onArticleClick = (Function1) this.second;
                Modifier modifier9 = (Modifier) this.third;
                Composer composer12 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                // Row data comes first, the click callback second and the modifier last, the
                // reverse of mode 15's modifier-first order.
                return ArticleResultRowComponentKt.b(articleRow, onArticleClick, modifier9, this.intArg, this.flags, composer12, intValue10);
            case 15:
                Modifier modifier10 = (Modifier) this.first;
                CollectionDetailsRow.ArticleRow articleRow2 = (CollectionDetailsRow.ArticleRow) this.second;
                Function1 onArticleClick2 = (Function1) this.third;
                Composer composer13 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                // Same kinds of pieces as mode 14 but the modifier leads, so objects stored in
                // mode 14's order would fail the cast here.
                return ArticleRowComponentKt.d(modifier10, articleRow2, onArticleClick2, this.intArg, this.flags, composer13, intValue11);
            case 16:
                CollectionRowData collectionRow = (CollectionRowData) this.first;
                Function1 onCollectionClick = (Function1) this.second;
                Modifier modifier11 = (Modifier) this.third;
                Composer composer14 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                // Same data, callback, modifier order as mode 14, for a collection row.
                return CollectionRowComponentKt.c(collectionRow, onCollectionClick, modifier11, this.intArg, this.flags, composer14, intValue12);
            case 17:
                Modifier modifier12 = (Modifier) this.first;
                HomeUiState.Error.ErrorHeader errorHeader = (HomeUiState.Error.ErrorHeader) this.second;
                Function0 function03 = (Function0) this.third;
                Composer composer15 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                // The header's callback is a Function0 taking no argument, unlike the Function1
                // callbacks of modes 14 to 16.
                return HomeHeaderKt.c(modifier12, errorHeader, function03, this.intArg, this.flags, composer15, intValue13);
            case 18:
                Conversation conversation = (Conversation) this.first;
                AppConfig appConfig = (AppConfig) this.second;
                Modifier modifier13 = (Modifier) this.third;
                Composer composer16 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                // Conversation and app config come before the modifier, which sits in the third
                // slot.
                return ChatFullNotificationKt.f(conversation, appConfig, modifier13, this.intArg, this.flags, composer16, intValue14);
            case 19:
                String title = (String) this.first;
                String body = (String) this.second;
                String appUrl = (String) this.third;
                Composer composer17 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                // All three slots must be Strings here; a null slot still passes because casting
                // null to String succeeds.
                return InAppNotificationCardKt.d(title, body, appUrl, this.intArg, this.flags, composer17, intValue15);
            case 20:
                Block block = (Block) this.first;
                Modifier modifier14 = (Modifier) this.second;
                Function1 onClick = (Function1) this.third;
                Composer composer18 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                // The block comes first, then the modifier and a Function1 click callback.
                return CodeBlockKt.c(block, modifier14, onClick, this.intArg, this.flags, composer18, intValue16);
            case 21:
                Modifier modifier15 = (Modifier) this.first;
                String videoUri = (String) this.second;
                String videoFileName = (String) this.third;
                Composer composer19 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                // Modifier first, then the video uri and the file name; swapping those two would
                // not fail the cast, since both are Strings.
                return VideoFileBlockKt.a(modifier15, videoUri, videoFileName, this.intArg, this.flags, composer19, intValue17);
            case 22:
                TopBarState topBarState = (TopBarState) this.first;
                Function0 onBackPressed = (Function0) this.second;
                Modifier modifier16 = (Modifier) this.third;
                Composer composer20 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                // Top bar state first, back callback second, modifier third, the same layout as
                // mode 6.
                return SurveyTopBarComponentKt.g(topBarState, onBackPressed, modifier16, this.intArg, this.flags, composer20, intValue18);
            case 23:
                Modifier modifier17 = (Modifier) this.first;
                String displayableFileName = (String) this.second;
                FileType fileType = (FileType) this.third;
                Composer composer21 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                // Modifier first, then the displayed name and the file type.
                return FIleAttachmentListKt.d(modifier17, displayableFileName, fileType, this.intArg, this.flags, composer21, intValue19);
            case 24:
                TicketsScreenUiState.Content content = (TicketsScreenUiState.Content) this.first;
                PaddingValues contentPadding = (PaddingValues) this.second;
                Function1 onClick2 = (Function1) this.third;
                Composer composer22 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                // The third slot is a Function1 click handler, and the second is cast to s0_2 and
                // passed on as the contentPadding argument.
                return TicketsScreenKt.a(content, contentPadding, onClick2, this.intArg, this.flags, composer22, intValue20);
            case 25:
                Modifier modifier18 = (Modifier) this.first;
                IntercomCardStyle.Style style = (IntercomCardStyle.Style) this.second;
                kotlin.jvm.functions.Function3 content2 = (kotlin.jvm.functions.Function3) this.third;
                Composer composer23 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                // The third slot is cast to ko.l, a type distinct from the composer's n0.l despite
                // the shared simple name.
                return IntercomCardKt.b(modifier18, style, content2, this.intArg, this.flags, composer23, intValue21);
            // Reached for mode 26 and any other unmatched value: modifier, action handler and
            // preview file, in that order.
            default:
                Modifier modifier19 = (Modifier) this.first;
                ContentScale onActionClick = (ContentScale) this.second;
                IntercomPreviewFile file = (IntercomPreviewFile) this.third;
                Composer composer24 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                return PreviewUriKt.h(modifier19, onActionClick, file, this.intArg, this.flags, composer24, intValue22);
        }
    }
}
