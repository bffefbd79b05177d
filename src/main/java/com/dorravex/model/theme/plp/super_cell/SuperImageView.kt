/*
 * Serializable image part of a super cell: the image and its theme, swiping settings, and the
 * badges and actions placed over it.
 */
package com.dorravex.model.theme.plp.super_cell

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.plp.ImageSwipeConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuperImageView(
    @SerialName("image")
    val image: SuperImage? = null,
    @SerialName("imageSwipeConfig")
    val imageSwipeConfig: ImageSwipeConfig? = null,
    @SerialName("badgesGroup")
    val badgesGroup: BadgesGroup? = null,
    @SerialName("action")
    val action: ActionGroup? = null,
)

/**
 * The image of a super cell: its image theme.
 */
@Serializable
data class SuperImage(
    @SerialName("theme")
    val theme: ImageTheme? = null,
)
