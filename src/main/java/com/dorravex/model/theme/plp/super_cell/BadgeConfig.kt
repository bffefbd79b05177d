/*
 * Serializable badges of one position of a super cell image: the names of the badges it lists, in
 * order, and the badges resolved for it before drawing.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

/**
 * The resolved badges are not part of the serialized form; they start empty and are replaced by
 * setReadyBadgeList.
 */
@Serializable
data class BadgeConfig(
    @SerialName("badgeList")
    val badgeList: List<String>? = null,
) {
    @Transient
    private var readyBadges: Map<String, BadgeDetail> = emptyMap()

    /**
     * The badges to draw at this position, by name, in drawing order.
     */
    fun getReadyBadgeList(): Map<String, BadgeDetail> = readyBadges

    /**
     * Replaces the badges to draw at this position.
     */
    fun setReadyBadgeList(badges: Map<String, BadgeDetail>) {
        readyBadges = badges
    }
    companion object {
        @JvmStatic
        fun lazyValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
