/*
 * What a product cell's flexible label shows, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class TertiarySource {
    @SerialName("primary")
    Primary,
    @SerialName("secondaryLabel")
    SecondaryLabel,
    @SerialName("previewDate")
    PreviewDate,
    ;
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = serializer()
    }
}
