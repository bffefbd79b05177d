/*
 * Renders one cell of a category carousel inside a lazy list, choosing the entry type by kind and
 * the layout by the carousel's collection style. An instance is built once with the backing list,
 * styling and click callback, then invoked for each index from a LazyItemScope. Kind 0 casts
 * entries to CategoryRelation and any other kind casts them to RelatedCategory, so every entry
 * must match the kind or the cast throws. In every layout, each tappable element calls the same
 * onCategoryClick with the entry itself.
 */
package app.listing.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.screens.UrlImage
import app.ui.modifiers.padding
import labels.TextLabel
import androidx.compose.foundation.clickable
import com.dorravex.model.api.category.CategoryRelation
import com.dorravex.model.api.category.RelatedCategory
import com.dorravex.model.config.CarouselCollectionStyle
import com.dorravex.model.theme.plp.VButtonCarousel

/**
 * categories is untyped so one class can serve both relation and related category lists; kind
 * alone decides which type its entries are read as.
 */
internal class CollectionCarouselItem(
    private val kind: Int,
    private val categories: List<Any?>,
    private val carousel: VButtonCarousel?,
    private val onCategoryClick: (Any) -> Unit
) {

    /**
     * index is not range-checked here, so an index outside categories throws from the list access.
     */
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val collectionsStyle: CarouselCollectionStyle? = carousel?.collectionsCarouselStyle

        when (kind) {
            0 -> {
                // Unchecked cast: a RelatedCategory or null entry in this list throws at this
                // line.
                val category = categories[index] as CategoryRelation

                // When carousel or its collection style is null, neither enum case matches and the
                // else branch shows only the name.
                when (collectionsStyle) {
                    // Image with the name below it
                    CarouselCollectionStyle.IMAGE_WITH_TITLE -> {
                        // The 80 dp size bounds both the image and the name beneath it. The
                        // column, the image and the label each have their own click handler, so a
                        // tap on any of them reports the same category.
                        Column(
                            modifier = Modifier
                                .size(80.dp)
                                .wrapContentHeight()
                                .clickable {
                                    onCategoryClick(category)
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Corner radius in dp from the image label's border style; any missing
                            // link gives 0f and square corners, while a cornerRadius of 12 clips
                            // to 12 dp.
                            val corner = carousel?.imageLabel?.borderStyle?.cornerRadius ?: 0
                            // A null imageUrl is replaced by an empty string, so UrlImage always
                            // receives a non-null URL.
                            val imageUrl = category.imageUrl ?: ""
                            // The carousel's own image theme wins, and the image label's image
                            // theme is only the fallback.
                            val theme = carousel?.image ?: carousel?.imageLabel?.image

                            UrlImage(
                                modifier = Modifier
                                    .clickable {
                                        onCategoryClick(category)
                                    }
                                    .clip(RoundedCornerShape(corner.dp)),
                                url = imageUrl,
                                theme = theme,
                                contentScale = ContentScale.Crop
                            )

                            // maxLines 1 keeps the name on a single line under the image; padding
                            // takes the tag label's padding values.
                            TextLabel(
                                modifier = Modifier
                                    .padding(carousel?.tagLabel?.padding)
                                    .wrapContentSize(),
                                text = category.name,
                                theme = carousel?.tagLabel,
                                maxLines = 1,
                                onClick = {
                                    onCategoryClick(category)
                                }
                            )
                        }
                    }
                    // Image only
                    CarouselCollectionStyle.IMAGE -> {
                        val corner = carousel?.imageLabel?.borderStyle?.cornerRadius ?: 0
                        val imageUrl = category.imageUrl ?: ""
                        val theme = carousel?.image ?: carousel?.imageLabel?.image

                        // Horizontal padding comes from cellSpacing, or 8 when unset, on each
                        // side, so neighbouring images sit 16 dp apart by default. Because padding
                        // comes before clickable, the spacing lies outside the tap area.
                        UrlImage(
                            modifier = Modifier
                                .padding(horizontal = (carousel?.cellSpacing ?: 8).dp)
                                .clickable {
                                    onCategoryClick(category)
                                }
                                .clip(RoundedCornerShape(corner.dp)),
                            url = imageUrl,
                            theme = theme,
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Name only
                    else -> {
                        // Used for every style other than the two image styles, including a null
                        // style.
                        TextLabel(
                            modifier = Modifier
                                .padding(carousel?.tagLabel?.padding)
                                .wrapContentSize(),
                            text = category.name,
                            theme = carousel?.tagLabel,
                            maxLines = 1,
                            onClick = {
                                onCategoryClick(category)
                            }
                        )
                    }
                }
            }
            else -> {
                // The same three layouts for RelatedCategory entries; this list must hold only
                // that type or the cast throws.
                val category = categories[index] as RelatedCategory

                when (collectionsStyle) {
                    // Image with the name below it
                    CarouselCollectionStyle.IMAGE_WITH_TITLE -> {
                        Column(
                            modifier = Modifier
                                .size(80.dp)
                                .wrapContentHeight()
                                .clickable {
                                    onCategoryClick(category)
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            val corner = carousel?.imageLabel?.borderStyle?.cornerRadius ?: 0
                            val imageUrl = category.imageUrl ?: ""

                            // Unlike the CategoryRelation path, only the image label's image theme
                            // is used here, and carousel.image is ignored.
                            UrlImage(
                                modifier = Modifier
                                    .clickable {
                                        onCategoryClick(category)
                                    }
                                    .clip(RoundedCornerShape(corner.dp)),
                                url = imageUrl,
                                theme = carousel?.imageLabel?.image,
                                contentScale = ContentScale.Crop
                            )

                            TextLabel(
                                modifier = Modifier
                                    .padding(carousel?.tagLabel?.padding)
                                    .wrapContentSize(),
                                text = category.name,
                                theme = carousel?.tagLabel,
                                maxLines = 1,
                                onClick = {
                                    onCategoryClick(category)
                                }
                            )
                        }
                    }
                    // Image only
                    CarouselCollectionStyle.IMAGE -> {
                        val corner = carousel?.imageLabel?.borderStyle?.cornerRadius ?: 0
                        val imageUrl = category.imageUrl ?: ""

                        UrlImage(
                            modifier = Modifier
                                .padding(horizontal = (carousel?.cellSpacing ?: 8).dp)
                                .clickable {
                                    onCategoryClick(category)
                                }
                                .clip(RoundedCornerShape(corner.dp)),
                            url = imageUrl,
                            theme = carousel?.imageLabel?.image,
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Name only
                    else -> {
                        TextLabel(
                            modifier = Modifier
                                .padding(carousel?.tagLabel?.padding)
                                .wrapContentSize(),
                            text = category.name,
                            theme = carousel?.tagLabel,
                            maxLines = 1,
                            onClick = {
                                onCategoryClick(category)
                            }
                        )
                    }
                }
            }
        }
    }
}
