/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the SDK's video viewer screen. No Channel.io server or chat
 * UI is here; it holds the static click handler that app.ui.click.ClickDispatcher calls (name as
 * it calls it). With no conversation or attachment to act on, the handler takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.activity.video;

import android.view.View;

public class VideoViewerActivity extends android.app.Activity {
    public static void f(VideoViewerActivity target, View view) {
    }
}
