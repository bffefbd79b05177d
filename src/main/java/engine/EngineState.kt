/*
 * The player whose track selection parameters the player settings read and replace
 * (app.ui.click.ClickDispatcher kinds 12 and 14).
 */
package engine

import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters

typealias EngineState = Player

/** The player's current track selection parameters. */
fun Player.currentConfig(): TrackSelectionParameters = trackSelectionParameters

/** Replaces the player's track selection parameters with [config]. */
fun Player.applyConfig(config: TrackSelectionParameters) {
    trackSelectionParameters = config
}
