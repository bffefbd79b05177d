/*
 * Serializable theme of the blog screens: navigation bar, background, the list of blog posts, the
 * filter and sort buttons with their switches, and the bottom sheet used to pick a blog category.
 */
package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * blogList is never null: a missing key gives a default BlogListTheme.
 */
@Serializable
data class BlogTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("blogList")
    val blogList: BlogListTheme = BlogListTheme(),
    @SerialName("bottomSheetStyle")
    val bottomSheetStyle: BottomSheetStyle? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("isFilteringEnabled")
    val isFilteringEnabled: Boolean? = null,
    @SerialName("isSortingEnabled")
    val isSortingEnabled: Boolean? = null,
    @SerialName("filterButton")
    val filterButton: LabelTheme? = null,
    @SerialName("sortButton")
    val sortButton: LabelTheme? = null,
    @SerialName("categoriesList")
    val categoriesList: BlogThemeCategories? = null,
)
