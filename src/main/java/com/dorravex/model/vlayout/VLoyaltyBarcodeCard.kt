/*
 * Layout attributes of the loyalty card with the customer's barcode: background image, barcode
 * border, and the labels of the points and the loyalty id.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VLoyaltyBarcodeCard")
data class VLoyaltyBarcodeCard(
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
    @SerialName("border")
    val border: BorderStyle? = null,
    @SerialName("pointsTitleLabel")
    val pointsTitleLabel: LabelTheme? = null,
    @SerialName("pointsValueLabel")
    val pointsValueLabel: LabelTheme? = null,
    @SerialName("idTitleLabel")
    val idTitleLabel: LabelTheme? = null,
    @SerialName("idValueLabel")
    val idValueLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
