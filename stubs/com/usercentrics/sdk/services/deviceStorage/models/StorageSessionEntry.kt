/*
 * Stand-in (Usercentrics SDK): a session kept for reporting: its settings id and start time.
 */
package com.usercentrics.sdk.services.deviceStorage.models

data class StorageSessionEntry(val settingsId: String, val timestamp: Long)
