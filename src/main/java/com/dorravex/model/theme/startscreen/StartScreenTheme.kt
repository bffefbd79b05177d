/*
 * Serializable theme of the start screen: the pager images, an optional video, the title and
 * description labels, the call-to-action area's background and button stacking, and the login,
 * sign-up and guest buttons.
 */
package com.dorravex.model.theme.startscreen

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import com.dorravex.model.shared.lazyChildSerializerAt

/**
 * Every property defaults to null, so any key may be left out.
 */
@Serializable
data class StartScreenTheme(
    @SerialName("images")
    val images: List<StartScreenThemeImage>? = null,
    @SerialName("video")
    val video: StartScreenVideo? = null,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
    @SerialName("descriptionLabel")
    val descriptionLabel: LabelTheme? = null,
    @SerialName("ctaBackgroundColor")
    val ctaBackgroundColor: String? = null,
    @SerialName("buttonAxis")
    val buttonAxis: ButtonAxis? = null,
    @SerialName("loginButton")
    val loginButton: LabelTheme? = null,
    @SerialName("signUpButton")
    val signUpButton: LabelTheme? = null,
    @SerialName("guestButton")
    val guestButton: LabelTheme? = null,
)
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
        @JvmStatic
        fun createSecondValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 1)
    }
}

/**
 * A video played behind the start screen: its URL and whether it loops.
 */
@Serializable
data class StartScreenVideo(
    @SerialName("url")
    val url: String? = null,
    @SerialName("shouldLoop")
    val shouldLoop: Boolean = false,
)
