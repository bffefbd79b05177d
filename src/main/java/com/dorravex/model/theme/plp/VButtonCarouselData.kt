/*
 * Serializable entry of a button carousel; no setting is read yet, so it decodes from any object.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
class VButtonCarouselData
{
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = serializer()
    }
}
