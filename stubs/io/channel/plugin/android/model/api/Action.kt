/*
 * Stand-in (Channel.io plugin SDK): what an app command or widget answers: its type and attributes.
 */
package io.channel.plugin.android.model.api

class Action(val type: String? = null, val attributes: Map<String, Any?>? = null)
