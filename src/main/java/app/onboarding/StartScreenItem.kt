/*
 * Pairs one start screen image URL with its optional link configuration.
 */
package app.onboarding

import com.dorravex.model.theme.base.LinkConfig

internal data class StartScreenItem(
    val imageUrl: String,
    val linkConfig: LinkConfig?
)
