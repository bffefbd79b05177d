/*
 * The loaded remote config as the rest of the app sees it: the store's InfoConfig and its theme.
 * InfoConfigProvider is the implementation the app injects and casts back to.
 */
package app.config

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig

interface VennConfig {
    /** The config fetched by `GET info`, or the stored copy while no fetch has succeeded. */
    val infoConfig: InfoConfig

    /** The theme of [infoConfig]. */
    val themeConfig: ThemeConfig
}
