/*
 * Serializable styling for a store availability section, built from shared base theme types for
 * labels, images, links and padding.
 */
package com.dorravex.model.theme.storeAvailability

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from serialized input just leave that setting
 * unset.
 */
@Serializable
data class StoreAvailabilitySection (
    val icon: ImageTheme? = null,
    val itemLabel: LabelTheme? = null,
    val backgroundColor: String? = null,
    val headerLabel: LabelTheme? = null,
    val cellSpacing: Float? = null,
    val link: LinkConfig? = null,
    val margin: Padding? = null
)
