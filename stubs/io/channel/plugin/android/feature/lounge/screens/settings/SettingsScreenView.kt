/*
 * Stand-in (Channel.io plugin SDK, not served): SettingsScreenView. g and l are the click handlers of the settings screen (a toggle row; a link row) that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 13 and 14); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.lounge.screens.settings

import android.view.View
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView

class SettingsScreenView {
    companion object {
        @JvmStatic
        fun g(toggle: ChToggleView, view: View) {
        }

        @JvmStatic
        fun l(view: View, url: String) {
        }
    }
}
