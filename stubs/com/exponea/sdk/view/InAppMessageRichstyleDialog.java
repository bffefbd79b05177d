/*
 * Stand-in (Exponea / Bloomreach Android SDK, no registry serves it): the rich-style dialog of an in-app message. The SDK's in-app
 * messages and app inbox come from its server, which is not rebuilt; this holds the static click
 * handler that app.ui.click.ClickDispatcher calls (name as it calls it), which closes the message (dismiss).
 */
package com.exponea.sdk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class InAppMessageRichstyleDialog extends Dialog {
    public InAppMessageRichstyleDialog(Context context) {
        super(context);
    }

    public static void a(InAppMessageRichstyleDialog dialog, View view) {
        dialog.dismiss();
    }
}
