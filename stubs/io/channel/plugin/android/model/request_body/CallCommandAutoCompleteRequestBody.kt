/*
 * Stand-in (Channel.io plugin SDK): the CallCommandAutoCompleteRequestBody of the plugin API, as Gson writes it.
 */
package io.channel.plugin.android.model.request_body

class CallCommandAutoCompleteRequestBody
