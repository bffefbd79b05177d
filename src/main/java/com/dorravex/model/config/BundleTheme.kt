/*
 * Serializable theme of the bundle builder: title bar, the list of chosen items, the list to
 * choose from, the chosen item cells, and the sticky call to action. Every property defaults to
 * null.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.SearchBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleTheme(
    @SerialName("titleBar")
    val titleBar: BundleTitleBarTheme? = null,
    @SerialName("chosenList")
    val chosenList: BundleListTheme? = null,
    @SerialName("bundleList")
    val bundleList: BundleListTheme? = null,
    @SerialName("bundleItem")
    val bundleItem: BundleCellTheme? = null,
    @SerialName("stickCta")
    val stickCta: BundleStickyCtaTheme? = null,
    @SerialName("searchBar")
    val searchBar: SearchBarTheme? = null,
)
