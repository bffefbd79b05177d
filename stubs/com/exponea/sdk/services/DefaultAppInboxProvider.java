/*
 * Stand-in (Exponea / Bloomreach Android SDK, no registry serves it): the provider of the app inbox button and screen. The SDK's in-app
 * messages and app inbox come from its server, which is not rebuilt; this holds the static click
 * handler that app.ui.click.ClickDispatcher calls (name as it calls it), which opens nothing: there is no inbox to show.
 */
package com.exponea.sdk.services;

import android.content.Context;
import android.view.View;

public class DefaultAppInboxProvider {
    public static void a(Context context, View view) {
    }
}
