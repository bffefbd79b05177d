/*
 * Marker sealed interface for logic conditions; defaultJson decodes its subtypes polymorphically.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

@Serializable
sealed interface LogicCondition
