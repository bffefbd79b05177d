/*
 * Serializable media of the profile header: its type and URL, each null when absent.
 */
package com.dorravex.model.theme.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

@Serializable
data class ProfileHeaderImage(
    @SerialName("type")
    val type: ProfileHeaderImageType? = null,
    @SerialName("url")
    val url: String? = null,
    // Shown to customers carrying this tag; the first image is the default.
    @SerialName("tag")
    val tag: String? = null,
)
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
