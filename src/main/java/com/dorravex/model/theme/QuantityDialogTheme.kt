/*
 * Serializable styling of the quantity dialog; no setting is read yet, so it decodes from any
 * object.
 */
package com.dorravex.model.theme

import kotlinx.serialization.Serializable

@Serializable
class QuantityDialogTheme
