/*
 * Layout attributes of the delivery date information module and its image.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VDeliveryDateInfo")
data class VDeliveryDateInfo(
    @SerialName("image")
    val image: ImageTheme? = null,
) : VLayoutItemAttributes()
