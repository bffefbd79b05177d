/*
 * Lock headers of one response, saved as JSON under lockHeaderData: the status, the lock start and
 * end times, and the cache timestamp that decides whether a newer set replaces the stored one.
 */
package com.dorravex.model.api.lock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LockHeaderResponse(
    @SerialName("lockStatus")
    val lockStatus: LockHeaderStatus? = null,
    @SerialName("lockStartTime")
    val lockStartTime: Long? = null,
    @SerialName("lockEndTime")
    val lockEndTime: Long? = null,
    @SerialName("lockCacheTimestamp")
    val lockCacheTimestamp: Long? = null,
)
