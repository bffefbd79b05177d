/*
 * Serializable header shown above the profile links; no setting is read yet, so it decodes from
 * any object.
 */
package com.dorravex.model.theme.account

import kotlinx.serialization.Serializable

@Serializable
class ProfileLinkHeader
