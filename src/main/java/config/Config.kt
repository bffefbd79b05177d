/*
 * The track selection parameters a ConfigBuilder has built (app.ui.click.ClickDispatcher kinds 12
 * and 14 apply them to the player).
 */
package config

import androidx.media3.common.TrackSelectionParameters

fun Config(builder: ConfigBuilder): TrackSelectionParameters = builder.builder.build()
