/*
 * Stand-in (Channel.io plugin SDK, not served): the view holder of a workflow button; a(holder,
 * button) binds the button to the holder.
 */
package io.channel.plugin.android.feature.chat.viewholder

import io.channel.plugin.android.model.api.WorkflowButton

class HandlingButtonHolder {
    var button: WorkflowButton? = null

    companion object {
        @JvmStatic
        fun a(holder: HandlingButtonHolder, button: WorkflowButton) {
            holder.button = button
        }
    }
}
