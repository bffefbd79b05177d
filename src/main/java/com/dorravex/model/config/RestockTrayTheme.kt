/*
 * Serializable theme of the restock tray: the variation selector it shows, its background colour (hex),
 * and its title and remove-all labels.
 */
package com.dorravex.model.config

import com.dorravex.model.vlayout.VSingleVariationSelector
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestockTrayTheme(
    @SerialName("singleVariationSelector")
    val singleVariationSelector: VSingleVariationSelector? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("titleLabel")
    val titleLabel: com.dorravex.model.theme.base.LabelTheme? = null,
    @SerialName("removeNotificationLabel")
    val removeNotificationLabel: com.dorravex.model.theme.base.LabelTheme? = null,
)
