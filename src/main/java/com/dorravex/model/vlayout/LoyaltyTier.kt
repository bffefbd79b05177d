/*
 * Serializable display settings for a loyalty tier: button label, image, link and paddings, all
 * optional.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * When a key is missing, both paddings fall back to Padding.empty and the other fields to null.
 */
@Serializable
data class LoyaltyTier(
        val button: LabelTheme? = null,
        val buttonPadding: Padding? = Padding.empty,
        val image: ImageTheme? = null,
        val link: LinkConfig? = null,
        val padding: Padding? = Padding.empty
)
