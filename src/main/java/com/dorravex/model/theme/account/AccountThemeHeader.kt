/*
 * Serializable styling settings for the account header: an image, label styles, a login/signup
 * prompt, a background colour and overlays.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.OverlayConfig
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional and
 * decodes an absent key to null.
 */
@Serializable
data class AccountThemeHeader(
    val image: ImageTheme? = null,
    val titles: LabelTheme? = null,
    val values: LabelTheme? = null,

    val headerLabel: LabelTheme? = null,

    val loginSignupPrompt: LoginSignupPrompt? = null,

    val backgroundColor: String? = null,

    val overlayLabels: List<LabelTheme>? = null,

    val overlayConfig: List<OverlayConfig>? = null,
)
{
    companion object {
        @JvmStatic
        fun b(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "AccountThemeHeader.b")
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "AccountThemeHeader.a")
    }
}
