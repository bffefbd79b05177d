/*
 * Serializable list of the booking's meeting types, read from the booking theme's meetingTypes
 * key (written from ChatScreenLambda's booking body, which preselects the first choice).
 */
package com.dorravex.model.theme.booking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MeetingTypes(
    @SerialName("choices")
    val choices: List<Choice>? = null,
)
