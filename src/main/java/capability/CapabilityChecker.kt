/*
 * The player whose available commands the player settings check before they change the track
 * selection (app.ui.click.ClickDispatcher kinds 12 and 14 check command 29,
 * Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS).
 */
package capability

import androidx.media3.common.Player

typealias CapabilityChecker = Player

/** Whether the player can run [command] now (Player.isCommandAvailable). */
fun Player.supports(command: Int): Boolean = isCommandAvailable(command)
