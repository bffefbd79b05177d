/*
 * A string resource read in composition, under the name and parameter the product cells call it by.
 */
package app.ui.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun getStringResource(resource: Int): String = stringResource(resource)
