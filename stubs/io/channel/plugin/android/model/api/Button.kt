/* Stand-in (Channel.io plugin SDK, not served): a message or popup button; no member is read here. */
package io.channel.plugin.android.model.api

class Button
