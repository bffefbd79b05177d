/*
 * Serializable link shown on the profile screen; no setting is read yet, so it decodes from any
 * object.
 */
package com.dorravex.model.theme.profile

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
class ProfileLink
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
