/*
 * Label alignments serialize as lowercase strings and can take a nullable override.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LabelAlignment(
    val textValue: String
) {
    @SerialName("start")
    Start("start"),
    @SerialName("end")
    End("end"),
    @SerialName("center")
    Center("center");

    /**
     * A null override keeps the receiver: Start.override(null) is Start, and
     * Start.override(Center) is Center.
     */
    fun override(overrides: LabelAlignment?): LabelAlignment {
        if (overrides == null) return this
        return overrides
    }
}
