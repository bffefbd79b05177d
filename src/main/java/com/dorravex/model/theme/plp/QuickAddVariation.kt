/*
 * Serializable quick-add settings of the variation selector tray; no setting is read yet, so it
 * decodes from any object.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

@Serializable
class QuickAddVariation
