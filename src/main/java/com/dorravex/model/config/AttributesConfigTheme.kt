/*
 * Serializable theme of the product attributes sheet; the sheet draws with its defaults, so no
 * settings are read from it.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
class AttributesConfigTheme
