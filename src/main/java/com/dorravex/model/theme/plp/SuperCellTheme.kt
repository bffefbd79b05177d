/*
 * Serializable super cell: a product cell built from an image view with badges and actions, and a
 * details view of label rows.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.plp.super_cell.SuperDetailsView
import com.dorravex.model.theme.plp.super_cell.SuperImageView
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuperCellTheme(
    @SerialName("imageView")
    val imageView: SuperImageView? = null,
    @SerialName("detailsView")
    val detailsView: SuperDetailsView? = null,
)
