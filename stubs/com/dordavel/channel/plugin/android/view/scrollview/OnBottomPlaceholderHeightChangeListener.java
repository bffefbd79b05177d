/*
 * Stand-in (Channel.io plugin SDK): called when the height of the chat list's bottom placeholder
 * changes.
 */
package com.dordavel.channel.plugin.android.view.scrollview;

public interface OnBottomPlaceholderHeightChangeListener {
    void onHeightChange(int height);
}
