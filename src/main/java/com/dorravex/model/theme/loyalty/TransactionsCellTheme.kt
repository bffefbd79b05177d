/*
 * Serializable styling of one loyalty transaction cell; no setting is read yet, so it decodes from
 * any object.
 */
package com.dorravex.model.theme.loyalty

import kotlinx.serialization.Serializable

@Serializable
class TransactionsCellTheme
