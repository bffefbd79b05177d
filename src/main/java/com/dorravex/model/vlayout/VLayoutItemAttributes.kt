/*
 * Base of the module-specific attributes of a configurable layout module. ModuleConfig picks the
 * subclass serializer from the module type and decodes the raw attributes with it; each subclass
 * carries its own serial name.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
abstract class VLayoutItemAttributes
{
    companion object {
        @JvmStatic
        fun infoSerializer(): kotlinx.serialization.KSerializer<*> = throw IllegalStateException("VLayoutItemAttributes.infoSerializer: the abstract VLayoutItemAttributes has no generated serializer, so no lazily made child serializer 0")
    }
}
