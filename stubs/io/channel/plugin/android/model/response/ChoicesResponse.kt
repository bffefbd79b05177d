/*
 * Stand-in (Channel.io plugin SDK): the ChoicesResponse of the plugin API, as Gson parses it.
 */
package io.channel.plugin.android.model.response

class ChoicesResponse
