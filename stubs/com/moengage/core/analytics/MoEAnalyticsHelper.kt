/*
 * Stand-in (MoEngage SDK): sets a user attribute on the default instance; does nothing while no
 * instance exists.
 */
package com.moengage.core.analytics

import android.content.Context
import app.core.Attribute
import attributes.AttributeValues
import core.CoreInstanceProvider
import core.internal.SdkInstanceManager

object MoEAnalyticsHelper {

    @JvmStatic
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any?) {
        val instance = SdkInstanceManager.defaultInstance ?: return
        CoreInstanceProvider.getController(instance)
            .setUserAttribute(context, Attribute(attributeName, attributeValue, AttributeValues.typeOf(attributeValue)))
    }
}
