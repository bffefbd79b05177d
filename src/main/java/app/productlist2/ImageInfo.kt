/*
 * Card content pairing an optional image theme with an optional image URL.
 */
package app.productlist2

import com.dorravex.model.theme.base.ImageTheme

data class ImageInfo(val imageTheme: ImageTheme?, val imageUrl: String?): CardInfo() {
}
