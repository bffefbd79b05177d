/*
 * Serializable theme of the homepage: background image, whether content runs under the status bar,
 * the chat and concierge buttons, the navigation bar with its per-homepage switcher icons, and the
 * logo and top bar theme of each homepage.
 */
package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * fullBleed defaults to false; every other property defaults to null. The lists hold one entry
 * per homepage, by index.
 */
@Serializable
data class HomepageTheme(
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
    @SerialName("fullBleed")
    val fullBleed: Boolean = false,
    @SerialName("chatButton")
    val chatButton: LabelTheme? = null,
    @SerialName("conciergeButton")
    val conciergeButton: ConciergeButtonTheme? = null,
    @SerialName("navigationBar")
    val navigationBar: HomepageNavigationBar? = null,
    @SerialName("logo")
    val logo: HomepageThemeNavLogo? = null,
    @SerialName("logoOverrides")
    val logoOverrides: List<HomepageThemeNavLogo>? = null,
    @SerialName("navBarThemes")
    val navBarThemes: List<HomepageNavBarTheme>? = null,
) {
    /**
     * The logo of the homepage at index: its own override when one is set, else the shared logo.
     */
    fun logoOverride(index: Int): HomepageThemeNavLogo? = logoOverrides?.getOrNull(index) ?: logo

    /**
     * The top bar theme of the homepage at index, or null when none is set for it.
     */
    fun getNavBarTheme(index: Int): HomepageNavBarTheme? = navBarThemes?.getOrNull(index)
}

/**
 * The homepage navigation bar: its background and the switcher icon of each homepage.
 */
@Serializable
data class HomepageNavigationBar(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("homepageSwitcher")
    val homepageSwitcher: List<HomepageSwitcherTheme>? = null,
)

/**
 * The concierge button: its label theme when selected and when not.
 */
@Serializable
data class ConciergeButtonTheme(
    @SerialName("selected")
    val selected: LabelTheme? = null,
    @SerialName("unselected")
    val unselected: LabelTheme? = null,
)
