/*
 * Serializable social media row of the profile screen: the links it opens, by position.
 */
package com.dorravex.model.theme.profile

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

@Serializable
data class ProfileSocialMediaConfig(
    @SerialName("links")
    val links: List<LinkConfig>? = null,
)
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
        @JvmStatic
        fun createSecondValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 1)
    }
}
