/*
 * How the rows of a searchable chat list are drawn: the text style of their titles and
 * descriptions and the size of their icons (app.chat.ContentLambda, ParamLambda, DispatchLambda);
 * as a picker's configuration (app.consent.ConsentLambda) also its empty-state text, which the
 * search field reads but does not draw.
 */
package app.internal

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize

class CollectionConfig(val style: TextStyle, val iconSize: DpSize, val emptyState: String? = null)
