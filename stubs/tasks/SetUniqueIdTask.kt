/*
 * Stand-in (MoEngage SDK): the job that sets the user's unique id; an empty id is refused. kind is
 * the SDK's job number, kept as its callers pass it.
 */
package tasks

import android.content.Context
import app.core.Attribute
import app.userattribute.UserAttributeHandler
import core.internal.LogMessage

class SetUniqueIdTask(
    private val handler: UserAttributeHandler,
    private val context: Context,
    private val attribute: Attribute,
    val kind: Int,
) : Runnable {

    override fun run() {
        if (attribute.value?.toString().isNullOrBlank()) {
            handler.sdkInstance.logger.log(2, message = LogMessage.EMPTY_UNIQUE_ID)
            return
        }
        handler.setUserAttribute(context, attribute)
    }
}
