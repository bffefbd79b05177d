/* Stand-in (Channel.io plugin SDK, not served): a workflow button of a chat message. */
package io.channel.plugin.android.model.api

class WorkflowButton(val key: String? = null, val text: String? = null)
