/*
 * Serializable state of the smart sticky call-to-action button: the condition that selects it
 * (source with a tag, metafield key or stock type), the button's label theme and the link it
 * opens.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A state with a null source or, for a stock source, a null type never matches.
 */
@Serializable
data class CtaState(
    @SerialName("source")
    val source: CtaSource? = null,
    @SerialName("type")
    val type: CtaType? = null,
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("metafield")
    val metafield: String? = null,
    @SerialName("theme")
    val theme: LabelTheme? = null,
    @SerialName("action")
    val action: LinkConfig? = null,
)
