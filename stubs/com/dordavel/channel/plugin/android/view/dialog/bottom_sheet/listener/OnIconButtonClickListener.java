/*
 * Stand-in (Channel.io plugin SDK): called when a button of a chat bottom sheet is pressed.
 */
package com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener;

public interface OnIconButtonClickListener {
    void onButtonClick();
}
