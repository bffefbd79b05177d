/*
 * Stand-in (MoEngage SDK): the job that stores one user attribute. kind is the SDK's job number,
 * kept as its callers pass it.
 */
package app.attribute

import android.content.Context
import app.core.Attribute
import app.userattribute.UserAttributeHandler

class AttributeLambda(
    private val handler: UserAttributeHandler,
    private val context: Context,
    private val attribute: Attribute,
    val kind: Int,
) : Runnable {
    override fun run() = handler.setUserAttribute(context, attribute)
}
