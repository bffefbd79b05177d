/*
 * Holds the serializable launch video settings, pairing a VideoTheme with a first-install flag
 * that defaults to false when the input omits it.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

// Configuration model for splash screen video theme settings.
// Defines video content and display behavior for launch experience.
@Serializable
data class SplashVideoTheme(
    val video: VideoTheme, // Video configuration
    val displayOnlyOnFirstInstall: Boolean = false // Whether video should only be displayed on initial app installation
) {
    /**
     * Returns true only when the video reports default and the first-install flag is unset.
     */
    fun isDefault(): Boolean {
        // Combines the video's default check with the install display flag
        return this.video.isDefault() &&
            !this.displayOnlyOnFirstInstall
    }
}
