/*
 * Holds the decoded settings for a barcode overlay: its type, source, position, size and theme.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.PositionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys decode without error.
 */
@Serializable
data class OverlayBarcode(
    @SerialName("type")
    val type: BarcodeType? = null,
    @SerialName("source")
    val source: BarcodeSource? = null,
    @SerialName("position")
    val position: PositionModel? = null,
    @SerialName("height")
    val height: Float? = null,
    @SerialName("width")
    val width: Float? = null,
    @SerialName("theme")
    val theme: BarcodeTheme? = null,
)
{
    companion object {
        @JvmStatic
        fun typeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "OverlayBarcode.typeSerializer")
        @JvmStatic
        fun sourceSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "OverlayBarcode.sourceSerializer")
    }
}
