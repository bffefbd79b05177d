/*
 * Holds the product list screen's theme as decoded from serialized config. Every property defaults
 * to null, so a config that leaves out a key still decodes. The one method turns the
 * related-category label style into a carousel.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.config.CarouselCollectionStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The properties gridTheme, listTheme and bottomSheetStyle are read from the keys grid, list and
 * bottomSheet.
 */
@Serializable
data class ProductListTheme(
    val cellTags: List<ProductCellTagConfigV2>? = null,
    val navigationBar: ProductListThemeNavigationBar? = null,
    @SerialName(value = "grid")
    val gridTheme: ProductListThemeGrid? = null,
    @SerialName(value = "list")
    val listTheme: ProductListThemeList? = null,
    val backgroundColor: String? = null,
    val buttons: ProductListButtonTheme? = null,
    @SerialName(value = "bottomSheet")
    val bottomSheetStyle: BottomSheetStyle? = null,
    val relatedCategoryLabelStyle: LabelTheme? = null,
    val headerCarousel: VButtonCarousel? = null,
    val categoryRelationCarousels: List<VButtonCarousel>? = null,
    val editorialHeader: EditorialHeaderTheme? = null,
    val customColumnSizeButtons: List<CustomColumnSizeButtonTheme>? = null,
    val emptyState: LabelTheme? = null,
    val editorialPagination: EditorialPaginationTheme? = null
) {
    // Builds a text carousel from the related category label style, falling back to the header carousel.
    fun mapCategoryLabelToButtonCarousel(): VButtonCarousel? = relatedCategoryLabelStyle?.let {
        // The same label style is used for both the title and the tag labels, so both look the
        // same. headerCarousel is returned only when relatedCategoryLabelStyle is null,
        // and the result is null when both are null.
        VButtonCarousel(titleLabel = it, tagLabel = it, collectionsCarouselStyle = CarouselCollectionStyle.TEXT)
    } ?: headerCarousel
}
