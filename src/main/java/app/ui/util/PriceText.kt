/*
 * Text helpers of the price labels: the percentage a sale takes off, and the styling of the
 * discount part of a price text.
 */
package app.ui.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Whole percent that [price] is below [compareAtPrice]: 75 against 100 gives 25. A compare-at
 * price of zero or below the price gives 0.
 */
fun percentageOff(price: BigDecimal, compareAtPrice: BigDecimal): Int {
    if (compareAtPrice.signum() <= 0 || compareAtPrice <= price) return 0
    return compareAtPrice.subtract(price)
        .multiply(BigDecimal(100))
        .divide(compareAtPrice, 0, RoundingMode.HALF_UP)
        .toInt()
}

/** Sets [substring] in bold wherever it first occurs; other text is left as it is. */
fun SpannableString.highlightSubstring(substring: String) {
    val start = indexOf(substring)
    if (start < 0) return
    setSpan(StyleSpan(Typeface.BOLD), start, start + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
