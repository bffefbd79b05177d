/*
 * Whether the store is locked for the lock screen; decoded from the lowercase strings "locked" and
 * "unlocked".
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LockStatus {
    @SerialName("locked") Locked,
    @SerialName("unlocked") Unlocked,
}
