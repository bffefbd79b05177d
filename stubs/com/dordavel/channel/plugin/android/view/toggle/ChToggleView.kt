/*
 * Stand-in (Channel.io plugin SDK, not served): the SDK's toggle view, as the settings screen's toggle
 * row hands it to its click handler (app.basket3.ViewClickListener kind 13).
 */
package com.dordavel.channel.plugin.android.view.toggle

class ChToggleView
