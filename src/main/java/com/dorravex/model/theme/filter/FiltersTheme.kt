/*
 * Serializable theme of the filters screen: navigation bar, background, the list of filter groups,
 * the list of a filter's values and the stack of active filters.
 */
package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FiltersTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("masterList")
    val masterList: ListTheme? = null,
    @SerialName("detailList")
    val detailList: ListTheme? = null,
    @SerialName("activeFiltersStack")
    val activeFiltersStack: ActiveFiltersStackTheme? = null,
)
