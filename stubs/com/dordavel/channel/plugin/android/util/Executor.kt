/*
 * Stand-in (Channel.io plugin SDK): the text check the plugin runs against a pattern.
 */
package com.dordavel.channel.plugin.android.util

object Executor {
    /** Whether the whole of [text] matches [pattern]; no text matches nothing. */
    @JvmStatic
    fun a(text: String?, pattern: Regex): Boolean = text != null && pattern.matches(text)
}
