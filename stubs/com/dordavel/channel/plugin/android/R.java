/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): the SDK's own R class; its
 * resources the tree uses live in the app's resources, so each id here is the app's id.
 */
package com.dordavel.channel.plugin.android;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int ch_bg_white_low = com.dorravex.android.R.color.ch_bg_white_low;
        public static final int ch_txt_black_darkest = com.dorravex.android.R.color.ch_txt_black_darkest;
        public static final int ch_bdr_black_light = com.dorravex.android.R.color.ch_bdr_black_light;

        private color() {
        }
    }

    public static final class layout {
        public static final int ch_holder_item_action_button = com.dorravex.android.R.layout.ch_holder_item_action_button;

        private layout() {
        }
    }

    public static final class id {
        public static final int ch_borderActionButton = com.dorravex.android.R.id.ch_borderActionButton;
        public static final int ch_textHandlingButton = com.dorravex.android.R.id.ch_textHandlingButton;

        private id() {
        }
    }
}
