package com.dorravex.model.shared

import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionIdentifier

/**
 * Shared option selector domain model.
 */
data class OptionsSelectorItem(
    val optionName: String,
    val optionHexCode: Map<String, String>,
    var optionValues: List<OptionsSelectorItemValue>,
    val optionDisplayDetails: Map<String, ProductVariationState>,
    val optionIdentifier: OptionIdentifier,
)
