/*
 * Serializable header shown above the profile links; no setting is read yet, so it decodes from
 * any object.
 */
package com.dorravex.model.theme.account

import kotlinx.serialization.Serializable

@Serializable
class ProfileLinkHeader
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "ProfileLinkHeader.a")
    }
}
