/*
 * Wraps a Function0 so that invoking it either runs the wrapped action directly or hands it to one
 * of several library helpers, depending on the variant fixed at construction. Variants 8 and 16 to
 * 21 return whatever their helper returns. Every other value, including numbers outside the listed
 * cases, runs the action and returns Unit.INSTANCE.
 */
package app.homepage;

import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function0 action;

    public ActionDispatcher(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            // The listed cases all share the default body, so variant 3 and variant 99 both just
            // call action.invoke().
            default:
                this.action.invoke();
                return Unit.INSTANCE;
            // Here the helper's own return value is passed back instead of Unit.INSTANCE, so
            // callers must not assume a Unit result for these variants.
            case 8:
                return HostMessageTextView.b(this.action);
            case 16:
                return lambdaBody(this.action);
            case 17:
                return lambdaBody(this.action);
            case 18:
                return lambdaBody(this.action);
            case 19:
                return lambdaBody(this.action);
            case 20:
                return lambdaBody(this.action);
            case 21:
                return lambdaBody(this.action);
        }
    }

    /**
     * The body of the click lambdas R8 merged here from Intercom's composables (ConversationItem,
     * HomeItem, TopActionBar, HomeHeader, FileUploadErrorComponent, IntercomTopBar: `{ action() }`,
     * private in the library): runs the action and returns Unit.
     */
    private static Object lambdaBody(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
