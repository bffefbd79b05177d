/*
 * Serializable count of geo notifications shown on one day, stored between launches.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyLog(
    @SerialName("date")
    val date: String = "",
    @SerialName("count")
    val count: Int = 0,
)
