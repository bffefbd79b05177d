/*
 * Store lock status read from the X-Venn-Apps-Lock-Status response header.
 */
package com.dorravex.model.api.lock

import kotlinx.serialization.Serializable

@Serializable
enum class LockHeaderStatus {
    locked,
    unlocked,
}
