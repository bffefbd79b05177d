/* Stand-in (Channel.io plugin SDK, not served): an installed app widget of the lounge; no member is read here. */
package com.dordavel.channel.plugin.android.model.rest

class AppWidgetInstallation
