/*
 * Stand-in (Channel.io plugin SDK): the CallCommandRequestBody of the plugin API, as Gson writes it.
 */
package io.channel.plugin.android.model.request_body

class CallCommandRequestBody
