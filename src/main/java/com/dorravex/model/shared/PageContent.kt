/*
 * State of a configurable page screen: whether it is refreshing, the visible modules, the data
 * they show, the user's input, and the page's theme and id once loaded.
 */
package com.dorravex.model.shared

import com.dorravex.model.api.PageTheme
import com.dorravex.model.config.ModuleConfig

data class PageContent(
    val isRefreshing: Boolean = false,
    val moduleList: List<ModuleConfig> = emptyList(),
    val displayData: PageData = PageData(),
    val userPageInputData: UserPageInputData = UserPageInputData(),
    val theme: PageTheme? = null,
    val pageId: String? = null,
)
