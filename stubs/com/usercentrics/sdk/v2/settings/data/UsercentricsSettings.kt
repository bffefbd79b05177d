/*
 * Stand-in (Usercentrics SDK): the loaded consent settings, with the names the tree's decompiled
 * code reads: b the second-layer options, t the TCF 2 settings (null without TCF), B the
 * service-row settings.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

@Serializable
class UsercentricsSettings(
    val b: SecondLayer = SecondLayer(),
    val t: TCF2Settings? = null,
    val B: ServiceRowSettings = ServiceRowSettings(),
) {
    /** c: show the close button; d: show the services list. */
    @Serializable
    class SecondLayer(val c: Boolean = false, val d: Boolean = true)

    /** Whether a service row shows its details. */
    @Serializable
    class ServiceRowSettings(val showDetails: Boolean = true)
}
