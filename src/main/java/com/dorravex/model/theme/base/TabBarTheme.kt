/*
 * Serializable styling of a tab row: the style of the selected tab and of every other tab, and the
 * indicator drawn on the selected tab item.
 */
package com.dorravex.model.theme.base

import com.dorravex.model.config.TabItemIndicator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabBarTheme(
    @SerialName("selectedTabStyle")
    val selectedTabStyle: TabStyle? = null,
    @SerialName("tabStyle")
    val tabStyle: TabStyle? = null,
    @SerialName("selectedTabItemIndicator")
    val selectedTabItemIndicator: TabItemIndicator? = null,
    @SerialName("text")
    val text: com.dorravex.model.config.TabText? = null,
)
