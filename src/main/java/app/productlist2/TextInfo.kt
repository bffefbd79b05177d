/*
 * Card content pairing an optional label theme with optional explicit text.
 */
package app.productlist2

import com.dorravex.model.theme.base.LabelTheme

data class TextInfo(val labelTheme: LabelTheme?, val explicitText: String?): CardInfo() {
}
