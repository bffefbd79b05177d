package com.dorravex.model.theme.story

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme for the stories feature.
 *
 * Contains styling for story viewer, progress indicators,
 * navigation elements, and call-to-action buttons.
 *
 * Colors are stored as hex strings (e.g., "#FF0000").
 *
 * @property backgroundColor Background color of the story viewer
 * @property progress Progress bar theme
 * @property title Theme for story titles
 * @property titles Theme for the list of story titles
 * @property selectedTitle Theme for the currently selected story title
 * @property closeButton Theme for close buttons (text-based)
 * @property productsButton Theme for the products button
 * @property defaultCollectionLinkImage Theme for collection link image display
 * @property defaultCollectionLinkButton Theme for collection link button
 * @property padding Padding configuration
 * @property cellSpacing Spacing between collection cells
 * @property cellHeightMultiplier Height multiplier for collection cells
 * @property navigationBar Navigation bar theme
 */
@Serializable
data class StoryTheme(
    val backgroundColor: String = "#FFFFFF",
    val progress: StoryProgressTheme = StoryProgressTheme(),
    val title: LabelTheme? = null,
    val titles: LabelTheme? = null,
    val selectedTitle: LabelTheme? = null,
    val closeButton: LabelTheme? = null,
    val productsButton: LabelTheme? = null,
    val defaultCollectionLinkImage: ImageTheme? = null,
    val defaultCollectionLinkButton: LabelTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Float? = null,
    @SerialName("cellHeightMultiplier")
    val cellHeightMultiplier: Float? = null,
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null
)
