/*
 * Serializable styling of one selectable row of the settings screen; no setting is read yet, so it
 * decodes from any object.
 */
package com.dorravex.model.theme.settings

import kotlinx.serialization.Serializable

@Serializable
class SettingsThemeItem
