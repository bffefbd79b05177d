/*
 * Layout attributes of the product badge module; callers read no values of it.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VProductBadge")
class VProductBadge : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductBadge.colorSizeSingleSerializer")
    }
}
