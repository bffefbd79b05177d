/* Stand-in (Channel.io plugin SDK, not served): a web page preview of a message; no member is read here. */
package com.dordavel.channel.plugin.android.model.rest

class WebPage
