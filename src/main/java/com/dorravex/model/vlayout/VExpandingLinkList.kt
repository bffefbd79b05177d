/*
 * Layout attributes of an expandable entry of a link list: a tap follows the link, else opens the
 * web URL titled with the title, else expands or collapses the entry.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VExpandingLinkList")
data class VExpandingLinkList(
    @SerialName("title")
    val title: String? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("webUrl")
    val webUrl: String? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun colorSizeAllSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VExpandingLinkList.colorSizeAllSerializer")
    }
}
