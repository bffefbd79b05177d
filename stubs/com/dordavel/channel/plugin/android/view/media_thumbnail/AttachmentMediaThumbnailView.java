/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the thumbnail of a media attachment. No Channel.io server or chat
 * UI is here; it holds the static click handler that app.ui.click.ClickDispatcher calls (name as
 * it calls it). With no conversation or attachment to act on, the handler takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.view.media_thumbnail;

import android.content.Context;
import android.view.View;

public class AttachmentMediaThumbnailView extends android.widget.FrameLayout {
    public AttachmentMediaThumbnailView(Context context) {
        super(context);
    }

    public static void h(AttachmentMediaThumbnailView target, View view) {
    }
}
