/*
 * Serializable smart sticky call-to-action bar of the product page: its states in priority order,
 * its icons, background, margin and height, and the spacing, weight and height of its buttons.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first state of ctaMap that matches the product is shown. Every property defaults to null.
 */
@Serializable
data class SmartStickyCta(
    @SerialName("ctaMap")
    val ctaMap: List<CtaState>? = null,
    @SerialName("ctaIcon")
    val ctaIcon: CtaIcon? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("height")
    val height: Float? = null,
    @SerialName("buttonPadding")
    val buttonPadding: Float? = null,
    @SerialName("buttonWeight")
    val buttonWeight: Float? = null,
    @SerialName("buttonMaxHeight")
    val buttonMaxHeight: Float? = null,
)
