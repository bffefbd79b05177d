/*
 * Where a story's progress label text comes from, serialized as lowercase strings; any other value
 * of the options falls back to "current / total".
 */
package com.dorravex.model.theme.story

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class StoryProgressSource {
    @SerialName("segments")
    Segments,
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
