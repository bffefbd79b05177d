/*
 * Sealed root for serializable expressions; kotlinx picks the concrete subtype from its serial
 * name.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

@Serializable
sealed interface Expression
