/*
 * The featured brands list in the call form of the decompiled composable lambdas
 * (app.compose.ComposableLambda, its last branch), which hold the Composer and the change flags: a
 * row of the brands' images, styled by the list theme's image and as high as the theme says; a tap
 * hands the brand to onBrandClick.
 */
package app.brands.featured

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.UrlImage
import app.concierge.composeInto
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.FeaturedBrandsTheme

object FeaturedBrands {
    @JvmStatic
    fun FeaturedBrandsList(
        modifier: Modifier?, theme: FeaturedBrandsTheme?, onBrandClick: ((Any?) -> Unit)?, brands: List<*>?,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        val height = theme?.height
        LazyRow(modifier ?: Modifier) {
            items(brands.orEmpty().filterIsInstance<BrandItem>()) { brand ->
                UrlImage(
                    modifier = (if (height != null) Modifier.height(height.dp) else Modifier)
                        .clickable { onBrandClick?.invoke(brand) },
                    url = brand.image ?: "",
                    theme = theme?.list?.image,
                )
            }
        }
    }
}
