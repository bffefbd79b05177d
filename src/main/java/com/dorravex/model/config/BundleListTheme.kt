/*
 * Serializable theme of a list of bundle cells: the list layout and the cells.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleListTheme(
    @SerialName("list")
    val list: ListTheme? = null,
    @SerialName("bundleCell")
    val bundleCell: BundleCellTheme? = null,
)
