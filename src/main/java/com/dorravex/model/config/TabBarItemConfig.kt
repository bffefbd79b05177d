/*
 * Holds the settings for one tab bar entry, such as its type, title, icons, badge, routing and
 * payload, decoded from configuration JSON with kotlinx.serialization.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and a missing
 * key yields null or false. The SerialName values fix the JSON keys, so a property can be renamed
 * without changing the wire format.
 */
@Serializable
data class TabBarItemConfig(
    @SerialName("id")
    val id: String? = null,
    @SerialName("tabBarType")
    val tabBarType: TabBarItemType? = null,
    @SerialName("title")
    val title: String = "",
    @SerialName("iconImages")
    val iconImages: DrawableStates? = null,
    @SerialName("uppercased")
    val uppercased: Boolean = false,
    @SerialName("hasColorTabBarIcons")
    val hasColorTabBarIcons: Boolean = false,
    @SerialName("storekey")
    val storekey: String? = null,
    @SerialName("payload")
    val payload: String? = null,
    @SerialName("statefulPayload")
    val statefulPayload: StatefulPayload? = null,
    @SerialName("badge")
    val badge: VennTabBarItemBadge? = null,
    @SerialName("routingMethod")
    val routingMethod: String? = null,
    @SerialName("titleConditional")
    val titleConditional: Map<String, TabBarConditional>? = null,
    @SerialName("accountRequired")
    val accountRequired: Boolean? = null
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "TabBarItemConfig.a")
        @JvmStatic
        fun c(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "TabBarItemConfig.c")
        @JvmStatic
        fun b(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "TabBarItemConfig.b")
    }
}
