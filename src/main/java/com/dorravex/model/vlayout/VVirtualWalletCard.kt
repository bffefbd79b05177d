/*
 * Layout attributes of the virtual wallet card: its image, the border of its QR code and the
 * padding of its button.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VVirtualWalletCard")
data class VVirtualWalletCard(
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("qrCode")
    val qrCode: WalletCardQrCode? = null,
    @SerialName("buttonPaddingStyle")
    val buttonPaddingStyle: Padding? = null,
) : VLayoutItemAttributes()

@Serializable
data class WalletCardQrCode(
    @SerialName("border")
    val border: BorderStyle? = null,
)
