/*
 * Serializable theme of the notifications permission panel: background image, an image, header and
 * body labels, and the allow and disallow buttons.
 */
package com.dorravex.model.theme.notifaction

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsTheme(
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("headerText")
    val headerText: LabelTheme? = null,
    @SerialName("bodyText")
    val bodyText: LabelTheme? = null,
    @SerialName("allowButton")
    val allowButton: LabelTheme? = null,
    @SerialName("disallowButton")
    val disallowButton: LabelTheme? = null,
)
