/*
 * Serializable link shown on the profile screen; no setting is read yet, so it decodes from any
 * object.
 */
package com.dorravex.model.theme.profile

import kotlinx.serialization.Serializable

@Serializable
class ProfileLink
