/*
 * Stand-in (Channel.io plugin SDK): the Gson the plugin's API converters use.
 */
package com.dordavel.channel.plugin.android.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object ParseUtils {
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    @JvmStatic
    fun getCustomGson(): Gson = gson
}
