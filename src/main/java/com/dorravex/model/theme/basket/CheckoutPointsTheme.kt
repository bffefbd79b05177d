/*
 * Serializable styling of the loyalty points shown at checkout; no setting is read yet, so it
 * decodes from any object.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.Serializable

@Serializable
class CheckoutPointsTheme
