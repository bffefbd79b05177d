/*
 * Serializable theme of the store locations screen: its navigation bar and search bar.
 */
package com.dorravex.model.theme.storelocation

import com.dorravex.model.theme.base.SearchBarTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreLocationsTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("searchBar")
    val searchBar: SearchBarTheme? = null,
)
