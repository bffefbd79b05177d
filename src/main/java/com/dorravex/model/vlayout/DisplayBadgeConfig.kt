/*
 * Badge display settings, written from their only caller (app.vlayout.defaults.VLayoutDefaults1,
 * which asks for the lazily made serializers of badgePlacement and badgeColorStyle). The types of
 * those two properties are not in the tree, so the class carries none, and both accessors throw an
 * IllegalStateException naming themselves (no child serializer at index 0 and 1).
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
class DisplayBadgeConfig {
    companion object {
        @JvmStatic
        fun badgePlacementSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "DisplayBadgeConfig.badgePlacementSerializer")
        @JvmStatic
        fun badgeColorStyleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "DisplayBadgeConfig.badgeColorStyleSerializer")
    }
}
