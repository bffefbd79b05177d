/*
 * Compose content lambda that draws one of three notification permission UIs with the same theme,
 * action callback and dismiss callback: kind 0 draws a permission panel, kind 1 a dialog, and any
 * other kind a prompt sheet.
 */
package app.notifications.ui;

import com.dorravex.model.theme.notifaction.NotificationsTheme;

import app.cart.AppHelpers;

import app.helpers2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.format.FloatFormatter;

public final class ThemedNotificationsContent implements Function2 {
    public final int kind;
    public final NotificationsTheme theme;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final int flags;

    public ThemedNotificationsContent(NotificationsTheme notificationsTheme, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.theme = notificationsTheme;
        this.onAction = function0;
        this.onDismiss = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:

                // Every branch ORs 1 into the flags captured at construction and runs them through
                // updateChangedFlags before calling its composable, so each branch passes the same
                // adjusted flags.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                AppHelpers.NotificationsPermissionPanel(this.theme, this.onAction, this.onDismiss, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:


                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                AppUtils.NotificationPermissionDialog(this.theme, this.onAction, this.onDismiss, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:


                int updateChangedFlags3 = ComposeUtils.updateChangedFlags(this.flags | 1);
                FloatFormatter.NotificationPromptSheet(this.theme, this.onAction, this.onDismiss, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
