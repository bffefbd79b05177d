/*
 * Renders a configured grid of image cells for one module. It takes the module's items from a map
 * keyed by the module's uuid and lays them out row by row in a Column of weighted Rows. Each cell
 * shows a URL image, with a centered play icon when the item has a video and a label below when it
 * has text, and the image height is reduced by the space those two take. Taps on an image go
 * through openButtonLinker together with both callbacks. Nothing is drawn until the map holds a
 * list for this module.
 */
package app.ui.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.modifiers.applyBackgroundColor
import androidx.compose.foundation.clickable
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VCustomImageGridItem
import app.compose.screens.UrlImage
import labels.LabelWithDefaults
import com.dorravex.android.R
import app.ui.modifiers.conditional
import app.ui.modifiers.padding
import app.theme.ThemeLocals.LocalThemeConfig as LocalAppTheme

@Composable
fun ImageGrid(
    moduleConfig: ModuleConfig,
    imageGridStateMap: Map<String, List<VCustomImageGridItem>>?,
    onOpenButtonLinkerClicked: (Any) -> Unit,
    onClickInstagramPost: (String) -> Unit
) {
    // The cast throws ClassCastException when the module's attributes are of another type, so this
    // composable must only be used for image-grid modules.
    val imageGrid = moduleConfig.newAttributes as VCustomImageGrid
    LocalAppTheme.current
    // A null map or a missing entry for this uuid ends the composable before any layout is
    // emitted, so the background Box is not drawn either.
    val instagramPostsStateList = imageGridStateMap?.get(moduleConfig.uuid) ?: return

    Box(Modifier.applyBackgroundColor(imageGrid.backgroundColor?.color, RectangleShape)) {
        Column {
            // Rows are driven by yImages, not by the item count, so items beyond yImages * xImages
            // are never shown.
            for (y in 0 until imageGrid.yImages) {
                Row {
                    // a row is only filled when its first cell has an item
                    if (instagramPostsStateList.getOrNull(y * imageGrid.xImages) != null) {
                        // Cells fill the row left to right at index y * xImages + x. A missing
                        // trailing item still gets an empty weighted Box, so the earlier cells
                        // keep their width; with 3 columns and 5 items, row 1 shows items 3 and 4
                        // plus one blank cell.
                        repeat(imageGrid.xImages) { x ->
                            val instagramPostItem =
                                instagramPostsStateList.getOrNull(y * imageGrid.xImages + x)

                            // rough calculation of cell width
                            val width =
                                (LocalConfiguration.current.screenWidthDp - imageGrid.padding * 3) / imageGrid.xImages

                            // For example, a 360 dp screen with padding 8 and 3 columns gives (360
                            // - 24) / 3 = 112, and a cellHeightMultiplier of 1.5 fixes the cell at
                            // 168 dp. With no multiplier, the cell height is left to its content.
                            Box(
                                Modifier
                                    .weight(1f)
                                    .conditional(imageGrid.cellHeightMultiplier != null, null) {
                                        height((width * (imageGrid.cellHeightMultiplier ?: 1.0)).dp)
                                    }
                                    .padding(imageGrid.imagePadding),
                                contentAlignment = Alignment.Center
                            ) {
                                // The empty cell Box has already been given its weight, height and
                                // padding before this return, which keeps empty cells the same
                                // size as filled ones.
                                instagramPostItem ?: return@Box
                                val playButtonPadding = 24
                                // labelHeight matches the height given to the label below, and
                                // playButtonHeight equals the play icon size. In the 168 dp
                                // example, an item with both text and a video leaves 168 - 60 - 24
                                // = 84 dp for the image.
                                val labelHeight = if (instagramPostItem.text != null) 60 else 0
                                val playButtonHeight =
                                    if (instagramPostItem.videoUrl != null) playButtonPadding else 0
                                // the image gets the cell height minus the space of the label and the play icon
                                val imageHeight =
                                    (width * (imageGrid.cellHeightMultiplier ?: 1.0)).toInt() - labelHeight - playButtonHeight
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth(1f)
                                            .height(imageHeight.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // With a multiplier, the image is fitted inside the fixed
                                        // cell and its ImageTheme multiplier is the raw multiplier
                                        // value, not a dp size. Otherwise the scale comes from
                                        // contentMode passed through contentScaleOf, or is null when
                                        // contentMode is unset.
                                        UrlImage(
                                            modifier = Modifier.fillMaxSize().clickable {
                                                // openButtonLinker receives the item and both
                                                // callbacks, so the choice between them is made
                                                // there.
                                                openButtonLinker(
                                                    instagramPostItem,
                                                    onOpenButtonLinkerClicked,
                                                    onClickInstagramPost
                                                )
                                            },
                                            url = instagramPostItem.imageUrl,
                                            theme = ImageTheme(
                                                multiplier = imageGrid.cellHeightMultiplier?.toFloat()
                                            ),
                                            contentScale = if (imageGrid.cellHeightMultiplier != null) {
                                                ContentScale.Fit
                                            } else {
                                                imageGrid.contentMode?.let { contentScaleOf(it) }
                                            }
                                        )

                                        // The icon is emitted after the image inside the same
                                        // centered Box, so it is drawn over the middle of the
                                        // image.
                                        instagramPostItem.videoUrl?.let {
                                            val playIconAsset: Int = R.drawable.ic_play
                                            Image(
                                                painter = painterResource(id = playIconAsset),
                                                contentDescription = null,
                                                modifier = Modifier.size(playButtonPadding.dp)
                                            )
                                        }
                                    }

                                    // The label spans the full cell width and uses the same 60 dp
                                    // that labelHeight took from the image.
                                    instagramPostItem.text?.let {
                                        LabelWithDefaults(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(labelHeight.dp),
                                            text = it,
                                            theme = imageGrid.labelStyle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
