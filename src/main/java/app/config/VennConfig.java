/*
 * The loaded remote config as the rest of the app sees it: the store's InfoConfig and its theme.
 * InfoConfigProvider is the implementation the app injects and casts back to. Declared in Java so
 * that Kotlin callers can use both the getter calls and property syntax (infoConfig, themeConfig).
 */
package app.config;

import com.dorravex.model.config.InfoConfig;
import com.dorravex.model.config.ThemeConfig;

public interface VennConfig {
    /** The config fetched by `GET info`, or the stored copy while no fetch has succeeded. */
    InfoConfig getInfoConfig();

    /** The theme of the info config. */
    ThemeConfig getThemeConfig();

    /** The info config, under the short name the settings code reads. */
    default InfoConfig getInfo() {
        return getInfoConfig();
    }

    /** The info config, under the name the product page and shop screens read it by (appConfig). */
    default InfoConfig getAppConfig() {
        return getInfoConfig();
    }
}
