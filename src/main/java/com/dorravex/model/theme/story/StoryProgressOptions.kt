/*
 * Serializable options of a story's progress label: whether it shows, its source and template,
 * the separator between page numbers, and whether numbers get leading zeros.
 */
package com.dorravex.model.theme.story

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

@Serializable
data class StoryProgressOptions(
    @SerialName("showProgressLabel")
    val showProgressLabel: Boolean? = null,
    @SerialName("source")
    val source: StoryProgressSource? = null,
    @SerialName("template")
    val template: String? = null,
    @SerialName("progressSeparator")
    val progressSeparator: String? = null,
    @SerialName("showLeadingZeros")
    val showLeadingZeros: Boolean? = null,
)
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
