/*
 * Sets a text view's size (in sp) and typeface style (Typeface.NORMAL, BOLD, ...) in one call.
 */
package textstyle

import android.util.TypedValue
import android.widget.TextView

fun applyTextStyle(textView: TextView, sizeSp: Int, style: Int) {
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
    textView.setTypeface(textView.typeface, style)
}
