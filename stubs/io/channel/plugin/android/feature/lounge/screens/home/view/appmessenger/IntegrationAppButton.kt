/*
 * Stand-in (Channel.io plugin SDK, not served): IntegrationAppButton. a is the click handler of an integration app button that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 3); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.view.View

class IntegrationAppButton {
    companion object {
        @JvmStatic
        fun a(button: IntegrationAppButton, view: View) {
        }
    }
}
