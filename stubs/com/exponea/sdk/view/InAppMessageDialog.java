/*
 * Stand-in (Exponea / Bloomreach Android SDK, no registry serves it): the dialog of an in-app message. The SDK's in-app
 * messages and app inbox come from its server, which is not rebuilt; this holds the static click
 * handler that app.ui.click.ClickDispatcher calls (name as it calls it), which closes the message (dismiss).
 */
package com.exponea.sdk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class InAppMessageDialog extends Dialog {
    public InAppMessageDialog(Context context) {
        super(context);
    }

    public static void a(InAppMessageDialog dialog, View view) {
        dialog.dismiss();
    }
}
