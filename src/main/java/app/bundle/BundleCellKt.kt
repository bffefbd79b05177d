/*
 * Two stateless composables draw the cells of a product-bundle picker. BundleCell draws one
 * numbered slot of the bundle: a 95×109 box showing the chosen item's image, or the theme's
 * placeholder image when the slot is empty, with a title underneath. BundleColorCell draws a
 * 127-square option that the user can pick. Both take their look from a BundleCellTheme variant
 * chosen by selection state, and report taps only through callbacks. The caller owns which slot or
 * option is selected and passes it back in as isSelected.
 */
package app.bundle

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.cardsupport.CompositionUtils
import app.compose.screens.ThemedImage
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.conditional
import com.dorravex.android.R
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.config.BundleCellTheme
import labels.TextLabel

@Composable
fun BundleCell(index: Int, state: ProductBundleItemState?, isSelected: Boolean, theme: BundleCellTheme?, onBoxClicked: (Int) -> Unit, onRemoveClicked: (Int) -> Unit) {
    // Four theme variants are picked from two flags, selection and whether the slot holds an item.
    // For example, a selected empty slot uses selectedPlaceholder. A missing theme leaves every
    // style lookup null, so the zero and black defaults below apply.
    val currentTheme = if (isSelected) {
        if (state != null) theme?.selected else theme?.selectedPlaceholder
    } else {
        if (state != null) theme?.unselected else theme?.unSelectedPlaceholder
    }
    Column(
        modifier = Modifier.clickable {
            onBoxClicked(index)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same corner radius is used for the white background, the border and the image
        // shadow, so the three outlines line up. A missing radius falls back to square corners.
        Box(
            modifier = borderWithColor(Modifier.width(95.dp).height(109.dp)
                .background(
                    Color.White, RoundedCornerShape(
                        (currentTheme?.image?.borderStyle?.cornerRadius ?: 0).dp)
                ),
                currentTheme?.image?.borderStyle?.width ?: 0f,
                Color(UiHelpers.parseColorOrDefault(
                    0xFF000000.toInt(),
                    currentTheme?.image?.borderStyle?.color
                )),
                RoundedCornerShape((currentTheme?.image?.borderStyle?.cornerRadius ?: 0).dp)
            ),
            contentAlignment = if (state?.image != null) Alignment.TopStart else Alignment.Center, propagateMinConstraints = false
        ) {
            ThemedImage(
                url = state?.image ?: currentTheme?.image?.url, imageTheme = currentTheme?.image, contentScale = ContentScale.FillBounds,
                modifier = CompositionUtils.withShadow(Modifier, RoundedCornerShape(
                    (currentTheme?.image?.borderStyle?.cornerRadius
                        ?: 0).dp)).align(Alignment.Center))
            if (state?.image != null) {
                // Remove button is only offered for filled, unselected slots
                if (isSelected.not()) {
                    // The badge is inset 6dp inside its 35dp size, so the white circle and the tap
                    // area cover only the inner part.
                    ThemedImage(
                        fallbackResId = R.drawable.delete_bg,
                        modifier = Modifier.size(35.dp).align(Alignment.TopStart).padding(6.dp).background(color = Color.White, shape = CircleShape).clickable {
                            onRemoveClicked(index)
                        })
                }
            }
        }
        // The item's name is shown as given. An empty slot gets a numbered label built from the
        // one-based position and uppercased, so index 0 is labelled with the number 1.
        val text = state?.name ?: stringResource(R.string.item_with_number, index + 1).uppercase()
        TextLabel(Modifier.width(95.dp).padding(top = 6.dp),
            maxLines = 1,
            text = text,
            theme = currentTheme?.title
        )
    }
}

@Composable
fun BundleColorCell(item: ProductBundleItemState, isSelected: Boolean, theme: BundleCellTheme?, onColorSelected: (ProductBundleItemState) -> Unit) {
    // Only two variants exist here. Placeholder variants are never used because an item is always
    // present.
    val currentTheme = if (isSelected) theme?.selected else theme?.unselected
    Column(
        modifier = Modifier.clickable {
            onColorSelected(item)
        }
    ) {
        // The white rounded background is always drawn. The border block is passed with isSelected
        // as its condition, so its styling mirrors BundleCell but depends on selection.
        Box(
            modifier = (
                Modifier.width(127.dp).height(127.dp)
                    .background(
                        Color.White, RoundedCornerShape(
                            (currentTheme?.image?.borderStyle?.cornerRadius ?: 0).dp)
                    )).conditional(
                isSelected,
                null
            ) {
                borderWithColor(this,
                    currentTheme?.image?.borderStyle?.width ?: 0f,
                    Color(UiHelpers.parseColorOrDefault(
                        0xFF000000.toInt(),
                        currentTheme?.image?.borderStyle?.color
                    )),
                    RoundedCornerShape((currentTheme?.image?.borderStyle?.cornerRadius ?: 0).dp)
                )
            }
        ) {
            // An item without an image leaves the box showing only its white background. The `!!`
            // here rests on the null check just above.
            if (item.image != null) {
                ThemedImage(
                    url = item.image!!, imageTheme = currentTheme?.image, contentScale = ContentScale.FillWidth,
                    modifier = CompositionUtils.withShadow(Modifier.fillMaxWidth().height(127.dp), RoundedCornerShape(
                        (currentTheme?.image?.borderStyle?.cornerRadius
                            ?: 0).dp)))
            }
        }
        // Names may wrap onto a second line here, whereas BundleCell truncates its title to one
        // line.
        TextLabel(Modifier.padding(top = 5.dp),
            maxLines = 2,
            text = item.name.uppercase(),
            theme = currentTheme?.title
        )
    }
}

// The themed border of a bundle cell's image box: width in dp, in the given colour and shape.
private fun borderWithColor(modifier: Modifier, width: Number, color: Color, shape: Shape): Modifier =
    modifier.border(width.toFloat().dp, color, shape)
