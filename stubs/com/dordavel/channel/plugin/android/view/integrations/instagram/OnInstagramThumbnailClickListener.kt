/* Stand-in (Channel.io plugin SDK, not served): the listener of an Instagram thumbnail; no member is called here. */
package com.dordavel.channel.plugin.android.view.integrations.instagram

interface OnInstagramThumbnailClickListener
