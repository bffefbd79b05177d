/*
 * Looks up VennStyles for one screen configuration from the info config; the receiver must also
 * implement InfoConfigProvider, or the cast throws.
 */
package app.compose.screens

import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import app.config.VennConfig
import app.config.InfoConfigProvider

fun VennConfig.resolveStyles(
    screenConfigurationName: ScreenConfigurations
): VennStyles {
    return VennStyles.getStyle(
        (this as InfoConfigProvider).getInfoConfig(),
        screenConfigurationName
    )
}

/**
 * The same lookup for callers that name the resolver: config's style for screenType, as
 * resolveStyles above.
 */
object VennStylesResolver {
    fun resolveStyles(config: VennConfig, screenType: ScreenConfigurations): VennStyles =
        config.resolveStyles(screenType)

    fun resolve(config: VennConfig, screenType: ScreenConfigurations): VennStyles =
        config.resolveStyles(screenType)
}
