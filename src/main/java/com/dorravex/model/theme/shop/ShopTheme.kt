/*
 * Serializable theme of the shop screen: navigation bar, the category list, the master list of a
 * split layout and the lists under expanded master entries, and the shop links row.
 */
package com.dorravex.model.theme.shop

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

/**
 * navigationBarTheme is never null and is read from the navigationBar key; expandedMasterLists (the
 * indices of the child lists opened under a clicked master entry) defaults to none; the other
 * properties default to null.
 */
@Serializable
data class ShopTheme(
    @SerialName("navigationBar")
    val navigationBarTheme: NavigationBarTheme = NavigationBarTheme(),
    @SerialName("list")
    val list: ListTheme? = null,
    @SerialName("masterList")
    val masterList: ListTheme? = null,
    @SerialName("expandedMasterLists")
    val expandedMasterLists: List<Int> = emptyList(),
    @SerialName("shopLinks")
    val shopLinks: ShopLinkTheme? = null,
    // The label of the first cell of a one-column child category list.
    @SerialName("showAll")
    val showAll: LabelTheme? = null,
)
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
