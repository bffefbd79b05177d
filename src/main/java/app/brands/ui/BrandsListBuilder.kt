/*
 * Acts as a LazyListScope extension function value that fills a brands lazy list when invoked. It
 * adds up to three blocks in call order: a sections item, a brand tags item, and an alphabetical
 * run of letter headers, each followed by that letter's brand cards. Each block is skipped when
 * its input is empty, so fully empty inputs add no items. Click callbacks pass straight through to
 * the item composables.
 */
package app.brands.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.brands.state.BrandsSectionsState
import app.config.VennConfig
import com.dorravex.model.api.brands.BrandItem as Brand
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.brands.BrandsTheme

class BrandsListBuilder(
    private val sectionsState: BrandsSectionsState,
    private val brands: List<Brand>,
    private val brandsByLetter: LinkedHashMap<Char, List<Brand>>,
    private val theme: BrandsTheme?,
    private val onBrandClick: (Brand) -> Unit,
    private val onSectionClick: (String) -> Unit,
    private val themeConfig: ThemeConfig,
    private val stateHolder: VennConfig,
) : (LazyListScope) -> Unit {

    override fun invoke(
        scope: LazyListScope
    ) : Unit = with(scope) {

        if (sectionsState.sections.isNotEmpty()) {
            item {
                SectionItems(
                    sectionsState = sectionsState,
                    theme = theme,
                    onBrandClick = onBrandClick,
                    onSectionClick = onSectionClick,
                )
            }
        }

        if (brands.isNotEmpty()) {
            item {
                BrandTags(
                    brands = brands,
                    theme = theme,
                    onBrandClick = onBrandClick,
                )
            }
        }

        if (brandsByLetter.isNotEmpty()) {
            item {
                // BrandsTitleContent has overloads for TopBarScope and LazyItemScope, so passing
                // this item scope selects the list header rendering rather than the top bar title.
                BrandsTitleContent(theme = theme)(this)
            }
            // One header per letter, followed by the brands starting with it
            brandsByLetter.forEach { (letter, brandList) ->
                item {
                    // Passing the item scope calls the header's invoke, which draws the letter
                    // with themed or ThemeConfig-derived styling.
                    BrandSectionHeaderContent(letter = letter, theme = theme, themeConfig = themeConfig)(this)
                }
                // brandsByLetter is a LinkedHashMap, so letters render in its insertion order, and
                // items(size) creates one card per brand under that letter by index.
                items(brandList.size) { brandIndex ->
                    BrandCard(
                        brand = brandList[brandIndex],
                        stateHolder = stateHolder,
                        theme = theme,
                        themeConfig = themeConfig,
                        onClick = onBrandClick,
                        onSectionClick = onSectionClick,
                    )
                }
            }
        }
    }
}
