/*
 * The row content of a featured-brands list (BlogListContent kind 4, kind 5 here): brand i's image,
 * styled by the list theme's image and as high as the theme says, and a tap hands the brand to
 * onBrandClick.
 */
package featured

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.UrlImage
import app.concierge.composeInto
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.FeaturedBrandsTheme

class ItemLambdas(
    @JvmField val kind: Int,
    @JvmField val onBrandClick: Function1<*, *>,
    @JvmField val theme: FeaturedBrandsTheme?,
    @JvmField val brands: List<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val brand = brands[index] as BrandItem
        val onClick = onBrandClick as (Any?) -> Any?
        val height = theme?.height
        composeInto(composer, 0) {
            UrlImage(
                modifier = (if (height != null) Modifier.height(height.dp) else Modifier).clickable { onClick(brand) },
                url = brand.image ?: "",
                theme = theme?.list?.image,
            )
        }
    }
}
