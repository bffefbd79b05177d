/*
 * The span style of a theme text style, for styled runs inside one label's text (free-shipping
 * amounts, filled-in template values): the colour, size, weight, slant, kerning and decoration
 * that labelTextStyle gives the whole label.
 */
package app.style

import androidx.compose.ui.text.SpanStyle
import com.dorravex.model.theme.base.VennTextStyle
import styling.labelTextStyle

fun VennTextStyle?.toSpanStyle(): SpanStyle = labelTextStyle(this, null, 0).toSpanStyle()
