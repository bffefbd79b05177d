/*
 * Serializable basket or wishlist tab: its title and the button and image of its selected and
 * unselected states.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabStructure(
    @SerialName("title")
    val title: String? = null,
    @SerialName("selectedTab")
    val selectedTab: TabItemStyle? = null,
    @SerialName("unselectedTab")
    val unselectedTab: TabItemStyle? = null,
)

/**
 * One state of a tab: its button label and image.
 */
@Serializable
data class TabItemStyle(
    @SerialName("button")
    val button: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
)
