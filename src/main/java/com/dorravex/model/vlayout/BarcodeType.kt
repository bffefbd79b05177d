/*
 * Serializable enum encoded in JSON as "qrCode" and "barcode" instead of its constant names.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BarcodeType {
    @SerialName("qrCode")
    QrCode,

    @SerialName("barcode")
    Barcode
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
