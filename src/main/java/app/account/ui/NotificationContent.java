/*
 * Function2 that stores the arguments for one of five targets in shared untyped fields and, in
 * invoke, casts them back according to kind. Kinds 0, 1, 2 and 4 treat the first argument as a
 * Composer and render account details, a section header, the address screen or the blog bottom
 * sheet. Kind 3 instead treats both arguments as Bitmaps and returns the result of
 * IntercomNotificationHandler.c. Only kind 3 returns something other than Unit.
 */
package app.account.ui;

import app.account.AccountViewModel;
import app.account.ProfileViewState;
import address2.AddressFormViewModel;
import address2.AddressScreenKt;
import app.blog2.BlogBottomSheetKt;
import runtime.ComposeUtils;
import app.compose.bridge.AccountComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.graphics.Bitmap;

import com.dorravex.model.config.BlogCategoryTags;
import com.dorravex.model.theme.account.AccountTheme;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.base.ListCellIconTheme;

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushData;
import io.intercom.android.sdk.utilities.commons.TimeProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationContent implements Function2 {
    public final int kind;
    /**
     * The constructors do not fill owner, payload, provider and extra in the same order. For
     * example, provider holds the view model in kind 0 but the Function0 in kinds 2 and 4. Each
     * case in invoke must therefore read the slots that the matching constructor wrote.
     */
    public final Object owner;
    public final Object payload;
    public final Object provider;
    public final Object extra;

    public final boolean flag;

    // kind 0: AccountDetails
    public NotificationContent(AccountTheme accountTheme, boolean flag, ProfileViewState profileViewState, AccountViewModel accountViewModel, Function1 function1, int mask) {
        this.kind = 0;
        this.owner = accountTheme;
        this.flag = flag;
        this.payload = profileViewState;
        this.provider = accountViewModel;
        this.extra = function1;
    }
    // Kind 1: section header
    public NotificationContent(Modifier modifier2, LabelTheme headerTheme, boolean isFirst, String header, ListCellIconTheme spacerTheme, int mask) {
        this.kind = 1;
        this.owner = modifier2;
        this.payload = headerTheme;
        this.flag = isFirst;
        // In kind 1, provider holds the header String and extra holds the spacer theme, and case 1
        // casts them back to those types.
        this.provider = header;
        this.extra = spacerTheme;
    }



    // kind 2: AddressScreen
    public NotificationContent(AddressFormViewModel addressFormViewModel, boolean browsePmsVisible, String browsePmsSrc, Function1 function1, Function0 function0, int mask) {
        this.kind = 2;
        this.owner = addressFormViewModel;
        this.flag = browsePmsVisible;
        this.payload = browsePmsSrc;
        this.extra = function1;
        // Kinds 2 and 4 store their Function1 in extra and their Function0 in provider, the
        // reverse of their parameter order.
        this.provider = function0;
    }

    // kind 3: Notification
    public NotificationContent(Context applicationContext, IntercomPushData.ConversationPushData conversationPushData, TaskStackBuilder taskStackBuilder, boolean flag, TimeProvider timeProvider) {
        this.kind = 3;
        this.owner = applicationContext;
        this.payload = conversationPushData;
        // Kind 3 has no mask parameter. It keeps the TaskStackBuilder in extra and the
        // TimeProvider in provider, and invoke reorders them back to context, push data, time
        // provider, flag and stack builder.
        this.provider = timeProvider;
        this.flag = flag;
        this.extra = taskStackBuilder;
    }

    // kind 4: BlogBottomSheetKt
    public NotificationContent(boolean flag, BlogCategoryTags blogCategoryTagsProvider, List selectedTags, Function1 function1, Function0 function0, int mask) {
        this.kind = 4;
        this.flag = flag;
        this.owner = blogCategoryTagsProvider;
        this.payload = selectedTags;
        this.extra = function1;
        this.provider = function0;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                // The rendering kinds derive their changed bits from the constant 1 and never read
                // second, so the same flags go out on every call.
                int changed = ComposeUtils.updateChangedFlags(1);
                AccountComposeCalls.renderAccountDetails((AccountTheme) this.owner, this.flag, (ProfileViewState) this.payload, (AccountViewModel) this.provider, (Function1) this.extra, composer, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) first;
                int changed = ComposeUtils.updateChangedFlags(1);
                AccountComposeCalls.renderSectionHeader((Modifier) this.owner, (LabelTheme) this.payload, this.flag, (String) this.provider, (ListCellIconTheme) this.extra, composer, changed);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) first;
                int changed = ComposeUtils.updateChangedFlags(1);


                AddressScreenKt.AddressScreen((AddressFormViewModel) this.owner, this.flag, (String) this.payload, (Function1) this.extra, (Function0) this.provider, composer, changed, 0);
                return Unit.INSTANCE;
            }

            case 3: {
                // In kind 3 both arguments must be Bitmap or null; passing a Composer here, as the
                // other kinds expect, fails at the cast.
                Bitmap bitmap = (Bitmap) first;
                Bitmap bitmap1 = (Bitmap) second;

                IntercomNotificationHandler.INSTANCE.processConversationPushNotification$intercom_sdk_base_release(
                        (Context) owner,
                        (IntercomPushData.ConversationPushData) payload,
                        (TaskStackBuilder) extra,
                        flag,
                        (TimeProvider) provider);
                return Unit.INSTANCE;
            }

            // Reached by kind 4, the only other value any constructor sets. flag is passed first,
            // ahead of the tags provider.
            default: {
                Composer composer = (Composer) first;
                int changed = ComposeUtils.updateChangedFlags(1);
                BlogBottomSheetKt.renderBottomSheet(flag, (BlogCategoryTags) owner, (List) payload, (Function1) extra, (Function0) provider, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
