/*
 * Two border kinds, each serialized by its own constant name, Box or Bottom.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

@Serializable
enum class BorderType {
    Box,
    Bottom,
}
