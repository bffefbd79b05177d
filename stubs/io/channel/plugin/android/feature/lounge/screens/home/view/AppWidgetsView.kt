/*
 * Stand-in (Channel.io plugin SDK, not served): AppWidgetsView. The lounge's app widgets. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 20) takes the click and
 * changes nothing.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.view.View
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation

class AppWidgetsView {
    companion object {
        @JvmStatic
        fun a(widgets: AppWidgetsView, installation: AppWidgetInstallation, view: View?) {
        }
    }
}
