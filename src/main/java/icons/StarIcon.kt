/*
 * The star icon of the rating bars.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The filled star drawn by the rating bars. */
fun getStarIcon(): ImageVector = Icons.Filled.Star
