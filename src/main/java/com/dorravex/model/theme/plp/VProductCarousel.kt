/*
 * Serializable product carousel of the smart search page: its title label.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class VProductCarousel(
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
)
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = serializer()
    }
}
