/*
 * Serializable theme of the password-protected store screen: background image or video, title and
 * body, countdown digits and their titles, the back and notification buttons, and the enter and
 * notify-me buttons with the password title and call to action. Every property defaults to null.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StorePasswordTheme(
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("video")
    val video: VideoTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("body")
    val body: LabelTheme? = null,
    @SerialName("dateElement")
    val dateElement: LabelTheme? = null,
    @SerialName("dateTitle")
    val dateTitle: LabelTheme? = null,
    @SerialName("backButton")
    val backButton: LabelTheme? = null,
    @SerialName("notificationButton")
    val notificationButton: LabelTheme? = null,
    @SerialName("enter")
    val enter: LabelTheme? = null,
    @SerialName("notifyMe")
    val notifyMe: LabelTheme? = null,
    @SerialName("enterButton")
    val enterButton: LabelTheme? = null,
    @SerialName("notifyMeButton")
    val notifyMeButton: LabelTheme? = null,
    @SerialName("passwordTitle")
    val passwordTitle: LabelTheme? = null,
    @SerialName("passwordCta")
    val passwordCta: LabelTheme? = null,
)
