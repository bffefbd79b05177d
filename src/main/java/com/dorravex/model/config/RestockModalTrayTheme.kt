/*
 * Serializable theme of the restock notification modal (ThemeConfig.restockModalTrayTheme): its tray.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestockModalTrayTheme(
    @SerialName("tray")
    val tray: RestockTrayTheme? = null,
)
