/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the row of a file attachment. No Channel.io server or chat
 * UI is here; it holds the static click handler that app.ui.click.ClickDispatcher calls (name as
 * it calls it). With no conversation or attachment to act on, the handler takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.view.media_thumbnail;

import android.content.Context;
import android.view.View;

public class FileAttachmentView extends android.widget.FrameLayout {
    public FileAttachmentView(Context context) {
        super(context);
    }

    public static void b(FileAttachmentView target, View view) {
    }
}
