/*
 * Stand-in (Channel.io plugin SDK, not served): SettingsHeaderView. b is the click handler of the settings header that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 4); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.view.View

class SettingsHeaderView {
    /** The header's state (app.kotlin.ClickActionListener kind 17); no member is read. */
    class State

    companion object {
        /** The click handler of the header (ClickActionListener kind 17); changes nothing. */
        @JvmStatic
        fun a(header: SettingsHeaderView, state: State, view: View?) {
        }

        @JvmStatic
        fun b(header: SettingsHeaderView, view: View) {
        }
    }
}
