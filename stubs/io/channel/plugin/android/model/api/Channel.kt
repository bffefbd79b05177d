/*
 * Stand-in (Channel.io SDK, package renamed in the tree): the channel the plugin talks to; the
 * powered-by label only keeps it.
 */
package io.channel.plugin.android.model.api

class Channel
