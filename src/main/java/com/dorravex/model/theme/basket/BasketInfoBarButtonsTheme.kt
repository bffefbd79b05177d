/*
 * Serializable buttons of the basket info bar; the checkout button's label is the one setting.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasketInfoBarButtonsTheme(
    @SerialName("checkout")
    val checkout: LabelTheme? = null,
)
