/*
 * Serializable options of a navigation bar: the items before and after the title, and the search
 * options; both item lists default to empty.
 */
package com.dorravex.model.theme.navbar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavigationBarOptions(
    @SerialName("leading")
    val leading: List<NavigationBarOptionsItem> = emptyList(),
    @SerialName("trailing")
    val trailing: List<NavigationBarOptionsItem> = emptyList(),
    @SerialName("search")
    val search: NavigationBarSearchOptions? = null,
)
