/*
 * The height of the screen in dp, from the current configuration, for layouts that place content
 * at a share of the screen height.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun screenHeightDp(): Int = LocalConfiguration.current.screenHeightDp
