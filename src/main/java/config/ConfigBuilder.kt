/*
 * A change of a player's track selection parameters, started from the current ones
 * (TrackSelectionParameters.buildUpon), in the steps app.ui.click.ClickDispatcher's player
 * settings write: the automatic choice of one track type (kind 12: audio) and text off (kind 14).
 */
package config

import androidx.media3.common.TrackSelectionParameters

class ConfigBuilder(parameters: TrackSelectionParameters) {
    val builder: TrackSelectionParameters.Builder = parameters.buildUpon()

    /** Drops the track overrides of [trackType]. */
    fun clearType(trackType: Int) {
        builder.clearOverridesOfType(trackType)
    }

    /** Enables [trackType]. */
    fun enableType(trackType: Int) {
        builder.setTrackTypeDisabled(trackType, false)
    }

    /** The text selection flags that are ignored when text tracks are chosen. */
    var flagMask: Int = parameters.ignoredTextSelectionFlags
        set(value) {
            field = value
            builder.setIgnoredTextSelectionFlags(value)
        }

    /** Whether a text track of undetermined language may be chosen. */
    var visible: Boolean = parameters.selectUndeterminedTextLanguage
        set(value) {
            field = value
            builder.setSelectUndeterminedTextLanguage(value)
        }

    /** The preferred text languages ([languages] empty: none). */
    fun setExcluded(languages: Array<String>) {
        builder.setPreferredTextLanguages(*languages)
    }
}
