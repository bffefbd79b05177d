/*
 * One value of an options selector with whether any variation carrying it is in stock.
 */
package com.dorravex.model.shared

data class OptionsSelectorItemValue(
    val valueName: String,
    val isInStock: Boolean,
)
