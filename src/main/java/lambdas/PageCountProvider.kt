/*
 * The page count of a product cell's image gallery: every image url, or at most the swipe
 * config's maxImagePreviewCount of them when it sets one.
 */
package lambdas

import com.dorravex.model.theme.plp.ImageSwipeConfig

class PageCountProvider(
    private val kind: Int,
    private val config: ImageSwipeConfig?,
    private val imageUrls: List<String>,
) : () -> Int {
    override fun invoke(): Int {
        val max = config?.maxImagePreviewCount ?: return imageUrls.size
        return minOf(imageUrls.size, max)
    }
}
