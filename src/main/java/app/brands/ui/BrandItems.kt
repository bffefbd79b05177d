/*
 * The pieces of the brands screen that BrandsListContent, BrandsListBuilder and the brands top bar
 * draw: a brand row with its favourite toggle, the favourite brands and letter shortcuts above the
 * list, brand tags, the back, account and basket actions of the top bar, and the brands title.
 */
package app.brands.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.brands.state.BrandsSectionsState
import app.config.InfoConfigProvider
import app.config.VennConfig
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import app.ui.locals.LocalResourceProvider
import app.ui.modifiers.noRippleClickable
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import kotlin.math.roundToInt
import labels.LabelWithDefaults

/**
 * The label of a brand row: the list cell label of the theme, else a style from the ThemeConfig
 * brand item settings (regular, 16, black, no caps when unset).
 */
private fun brandLabelTheme(theme: BrandsTheme?, themeConfig: ThemeConfig): LabelTheme =
    theme?.brandsList?.cell?.label ?: LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = themeConfig.brandSectionItemFontType ?: "regular",
            fontSize = themeConfig.brandSectionItemFontSize?.roundToInt() ?: 16,
            textColor = themeConfig.brandSectionItemColor?.color ?: "#000000",
            capitalise = themeConfig.brandSectionItemCapitalised ?: false,
        ),
        padding = Padding(top = 12, left = 16, bottom = 12, right = 16),
    )

/**
 * One brand of the alphabetical list: its name opens the brand, and the heart adds it to or
 * removes it from the favourites. The heart shows only when the config enables favourite brands
 * (a non-null favourites theme).
 */
@Composable
fun BrandListItem(
    brand: BrandItem,
    state: BrandsSectionsState,
    favoriteListIds: List<String>?,
    theme: BrandsTheme?,
    themeConfig: ThemeConfig,
    vennConfig: VennConfig,
    onBrandClicked: (BrandItem) -> Unit,
    onAddToFavoriteClicked: (BrandItem) -> Unit,
) {
    val isFavourite = favoriteListIds?.contains(brand.id) ?: brand.isFavourite
    Row(
        modifier = Modifier.fillMaxWidth().noRippleClickable { onBrandClicked(brand) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelWithDefaults(
            modifier = Modifier.weight(1f),
            text = brand.name,
            theme = brandLabelTheme(theme, themeConfig),
        )
        if (themeConfig.brandsTheme?.favouriteBrands != null || state.favouriteBrands.isNotEmpty()) {
            Image(
                painter = LocalResourceProvider.current.wishlistPainter(isFavourite, null),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp).size(20.dp).noRippleClickable { onAddToFavoriteClicked(brand) },
            )
        }
    }
}

/** A brand row of BrandsListBuilder: the brand name, opening the brand when tapped. */
@Composable
fun BrandCard(
    brand: BrandItem,
    stateHolder: VennConfig,
    theme: BrandsTheme?,
    themeConfig: ThemeConfig,
    onClick: (BrandItem) -> Unit,
    onSectionClick: (String) -> Unit,
) {
    LabelWithDefaults(
        modifier = Modifier.fillMaxWidth().noRippleClickable { onClick(brand) },
        text = brand.name,
        theme = brandLabelTheme(theme, themeConfig),
    )
}

/**
 * Above the list: the favourite brands, then one shortcut per initial letter that jumps to that
 * letter's section.
 */
@Composable
fun SectionItems(
    sectionsState: BrandsSectionsState,
    theme: BrandsTheme?,
    onBrandClick: (BrandItem) -> Unit,
    onSectionClick: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (sectionsState.favouriteBrands.isNotEmpty()) {
            BrandTags(brands = sectionsState.favouriteBrands, theme = theme, onBrandClick = onBrandClick)
        }
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            sectionsState.sections.forEach { section ->
                LabelWithDefaults(
                    modifier = Modifier.noRippleClickable { onSectionClick(section) },
                    text = section,
                    theme = theme?.scroller?.charactersStyle,
                )
            }
        }
    }
}

/** The given brands as a scrolling row of names, each opening its brand. */
@Composable
fun BrandTags(
    brands: List<BrandItem>,
    theme: BrandsTheme?,
    onBrandClick: (BrandItem) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        brands.forEach { brand ->
            LabelWithDefaults(
                modifier = Modifier.noRippleClickable { onBrandClick(brand) },
                text = brand.name,
                theme = theme?.brandsList?.cell?.subLabel,
            )
        }
    }
}

/** The back arrow of the brands top bar. */
@Composable
fun BackArrowAction(onBackClicked: () -> Unit) {
    Image(
        painter = LocalResourceProvider.current.backIcon(),
        contentDescription = null,
        modifier = Modifier.size(24.dp).noRippleClickable(onBackClicked),
    )
}

/**
 * The account icon of the brands top bar: a signed-in customer goes to the account, anyone else to
 * the login.
 */
@Composable
fun AccountRightIcon(
    vennConfig: VennConfig,
    customer: Customer?,
    goToAccount: () -> Unit,
    goToLogin: () -> Unit,
) {
    val resources = LocalResourceProvider.current
    Image(
        painter = if (customer != null) resources.accountIcon() else resources.guestIcon(),
        contentDescription = null,
        modifier = Modifier.size(24.dp).noRippleClickable { if (customer != null) goToAccount() else goToLogin() },
    )
}

/** The basket icon of the brands top bar with a count badge when the count is above zero. */
@Composable
fun BasketAction(count: Int) {
    Box(contentAlignment = Alignment.TopEnd) {
        Image(
            painter = LocalResourceProvider.current.bagIcon(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        if (count > 0) {
            val themeConfig = LocalThemeConfig.current
            Box(
                modifier = Modifier.size(12.dp).background(
                    Color(parseColorOrDefault(0xFF000000.toInt(), themeConfig.badgeColor.color)),
                    CircleShape,
                ),
                contentAlignment = Alignment.Center,
            ) {
                LabelWithDefaults(
                    text = count.toString(),
                    theme = LabelTheme(textStyle = VennTextStyle("regular", 8, themeConfig.badgeTextColor.color.ifEmpty { "#FFFFFF" })),
                )
            }
        }
    }
}

/** The brands title in the top bar's content slot. */
@Composable
fun RowScope.BrandsTitle(theme: BrandsTheme?) {
    BrandsTitleContent(theme)(this)
}
