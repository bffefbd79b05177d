/*
 * Serializable highlight timing whose duration is optional.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

@Serializable
data class HighLightDetails(
    val duration: Float? = null,
) {
    /**
     * Null duration yields 1500; toLong truncates, so 2.9f gives 2.
     */
    val durationInMs: Long
        get() = (duration ?: 1500f).toLong()
}
