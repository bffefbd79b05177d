/*
 * Stand-in (Exponea / Bloomreach Android SDK, no registry serves it): the rich-style slide-in of an in-app message. The SDK's in-app
 * messages and app inbox come from its server, which is not rebuilt; this holds the static click
 * handler that app.ui.click.ClickDispatcher calls (name as it calls it), which closes the message (dismiss).
 */
package com.exponea.sdk.view;

import android.view.View;
import android.widget.PopupWindow;

public class InAppMessageRichstyleSlideIn extends PopupWindow {
    public static void a(InAppMessageRichstyleSlideIn slideIn, View view) {
        slideIn.dismiss();
    }
}
