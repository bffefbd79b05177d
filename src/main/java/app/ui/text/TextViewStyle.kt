/*
 * The text-view call the basket's quantity picker makes (QuantityPickerView): size in sp and
 * typeface style (Typeface.NORMAL, BOLD, ITALIC...) in one call, as textstyle.applyTextStyle does.
 */
package app.ui.text

import android.widget.TextView
import textstyle.applyTextStyle

fun TextView.onSetTypeFace(sizeSp: Int, style: Int) = applyTextStyle(this, sizeSp, style)
