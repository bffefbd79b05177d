/*
 * Renders one of seven composable bodies chosen by kind, using the four constructor values as
 * captured inputs and the four invoke arguments as scope, index or item, composer and change
 * flags. Kinds 0 to 5 draw the profile header image, a filter option row, a product relation row,
 * a bordered bin-icon button for a product, a blog category row and a cuisine carousel row; any
 * other kind draws a gallery page. Each body casts its captured values to fixed types, so a kind
 * paired with values of other types throws ClassCastException at the first cast. Callbacks are
 * read back with composer.M() and replaced through composer.j0 only when k_2.a comes back or their
 * inputs changed.
 */
package app.account.ui

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope as C0_2
import androidx.compose.foundation.layout.BoxScope as w_2
import androidx.compose.foundation.pager.PagerState as J_2
import app.compose.bridge.AccountComposeCalls as BlogCategoryItems
import app.compose.bridge.UiKitComposeCalls
import callbacks.ImageCallbackLambda
import app.compose.bridge.AccountComposeCalls as ListCells
import com.dorravex.model.api.product.ProductRelation
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.profile.ProfileHeaderImage
import com.dorravex.model.theme.profile.ProfileHeaderImageType
import com.dorravex.model.vlayout.VProductRelations
import app.compose.bridge.AccountComposeCalls as BorderedIconButtons
import app.compose.screens.ImageComposablesKt as ThemedImages
import filter.FilterGroupState as FilterGroup
import app.filters.model.FilterOption
import coil.ImageLoader as AccountFormState
import gallery.GalleryPageLambda
import com.dorravex.model.vlayout.VGallery as GallerySettings
import com.dorravex.model.shared.GalleryMediaList as GalleryState
import handlers.ProductActionLambda
import app.compose.bridge.AccountComposeCalls as NetworkImages
import androidx.compose.ui.text.TextStyle
import java.util.Locale
import app.compose.bridge.AccountComposeCalls as Y3_2
import app.compose.bridge.AccountComposeCalls as Translations
import app.ui.modifiers.applyBackgroundColor
import androidx.compose.runtime.State as W0_2
import androidx.compose.runtime.MutableState as a0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as l
import androidx.compose.runtime.Composer as p_2
import androidx.compose.ui.text.font.FontWeight
import app.ui.modifiers.padding
import app.config.InfoConfigProvider as AppThemeProvider
import app.compose.bridge.AccountComposeCalls as ProductRelationCells
import selection.FilterSelectLambda
import app.config.VennConfig as ThemeProvider
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as r_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.compose.bridge.AccountComposeCalls
import app.compose.bridge.ContentComposeCalls
import runtime.ComposeUtils

/** Composable content shared by several screens; [kind] selects which body runs. */
class ThemeComposableLambda(
  val value1: Any?,
  val value2: Any?,
  val value3: Any?,
  val value4: Any?,
  val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

  /**
   * p2 carries the row index in kinds 1, 2, 4 and 5, the product in kind 3 and the page number in
   * the default branch; p3 is always the composer and p4 the change flags.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
    when (kind) {
      0 -> {
        // Kind 0: image and fallbackUrl may be null, but header may not, since its image is read
        // in the fallback path.
        val image = value1 as ProfileHeaderImage?
        val fallbackUrl = value2 as String?
        val header = value3 as AccountThemeHeader
        val formState = value4 as AccountFormState?
        p1 as w_2
        p2 as Int
        val composer = p3 as p_2
        val changed = p4 as Int
        // When composer.P returns false the body is skipped and composer.S() runs instead; every
        // kind except 3 and the default branch follows this pattern.
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
          val type = image?.type
          // A null image gives a null type and falls to the themed fallback, as does any type
          // other than IMAGE. Example: type IMAGE with a null url draws nothing at all, not the
          // fallback.
          if (type == ProfileHeaderImageType.IMAGE) {
            composer.startReplaceGroup(-989615982)
            val url = image?.url
            if (url == null) {
              composer.startReplaceGroup(-989543536)
              composer.endReplaceGroup()
            } else {
              composer.startReplaceGroup(-989543535)
              val fillWidth = Modifier.fillMaxWidth(1.0f)
              // Created only when the slot read returns k_2.a; ImageCallbackLambda(11) captures no
              // inputs, so nothing else calls for rebuilding it.
              var onState = composer.rememberedValue()
              if (onState === Composer.Empty) {
                onState = ImageCallbackLambda(11)
                composer.updateRememberedValue(onState)
              }
              // formState is passed straight through to the network image.
              NetworkImages.networkImage(
                fillWidth, url, true, true, false, formState, false, null, null,
                onState as (Any?) -> Unit, null, composer, 805309830, 0, 1488,
              )
              composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
          } else {
            // The fallback combines fallbackUrl with the header's own image.
            composer.startReplaceGroup(-988692554)
            ThemedImages.ThemedImage(
              Modifier.fillMaxWidth(1.0f), fallbackUrl, null, header.image,
              false, false, ContentScale.FillWidth, null, false, null, null, null, composer, 1572870, 0, 4020,
            )
            composer.endReplaceGroup()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      1 -> {
        // Kind 1: one filter option row; options must hold FilterOption values and index must be
        // in bounds, or the cast or lookup throws.
        val theme = value1 as FiltersTheme?
        val options = value2 as List<*>
        val onSelect = value3 as (Any?, Any?) -> Unit
        val group = value4 as FilterGroup?
        p1 as LazyItemScope
        val index = p2 as Int
        val composer = p3 as p_2
        val changed = p4 as Int
        // Marks the index slot as changed (32) or static (16) in the Compose change flags.
        val flags = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
          val fillWidth = Modifier.fillMaxWidth(1.0f)
          // Background, padding, icon and label all come from theme.detailList.cell, picking the
          // selected or unselected style by the option's isSelected flag; any null link in that
          // chain yields null for that value.
          val backgroundColor = theme?.detailList?.cell?.let { cell ->
            if ((options[index] as FilterOption).isSelected) {
              cell.selected?.backgroundColor
            } else {
              cell.unselected?.backgroundColor
            }
          }
          val background = fillWidth.applyBackgroundColor(backgroundColor, RectangleShape)
          // The click callback is rebuilt when onSelect, group or options differ from the recorded
          // values, or when the index bits of flags equal 32; otherwise the stored
          // FilterSelectLambda is kept.
          val argsChanged =
            composer.changed(onSelect) or composer.changedInstance(group) or composer.changedInstance(options) or ((flags and 0x70) == 32)
          var onClick = composer.rememberedValue()
          if (argsChanged || onClick === Composer.Empty) {
            onClick = FilterSelectLambda(onSelect, group, options, index)
            composer.updateRememberedValue(onClick)
          }
          val clickable = background.clickable(onClick = onClick as () -> Unit)
          // Padding comes from the same selected or unselected label style that is later passed to
          // listCell.
          val padding = theme?.detailList?.cell?.let { cell ->
            val label = if ((options[index] as FilterOption).isSelected) {
              cell.selected?.label
            } else {
              cell.unselected?.label
            }
            label?.padding
          }
          val padded = clickable.padding(padding)
          val icon = theme?.detailList?.cell?.let { cell ->
            if ((options[index] as FilterOption).isSelected) {
              cell.selected?.icon
            } else {
              cell.unselected?.icon
            }
          }
          // The option title goes through Translations.translate before display.
          val text = Translations.translate((options[index] as FilterOption).title, composer)
          val selected = (options[index] as FilterOption).isSelected
          val label = theme?.detailList?.cell?.let { cell ->
            if ((options[index] as FilterOption).isSelected) {
              cell.selected?.label
            } else {
              cell.unselected?.label
            }
          }
          ListCells.listCell(padded, label, selected, text, icon, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      2 -> {
        // Kind 2: one product relation row built from the element at index, which may be null.
        val relationList = value1 as List<*>
        val productState = value2 as ProductState
        val productRelations = value3 as VProductRelations
        val clicked = value4 as (Any?, Any?) -> Unit
        p1 as LazyItemScope
        val index = p2 as Int
        val composer = p3 as p_2
        var changed = p4 as Int
        // Sets bit 32 when composer.e reports the index as changed, else 16; index bits already
        // present in changed are kept as given.
        if ((changed and 0x30) == 0) {
          changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
          ProductRelationCells.ProductRelationCell(
            productState, productRelations, relationList[index] as ProductRelation?, clicked, composer, 0,
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      3 -> {
        // Kind 3 has no skip check and always renders.
        val themeProvider = value1 as ThemeProvider?
        val cellTheme = value2 as ProductCellTheme?
        val clicked = value3 as (Any?, Any?) -> Unit
        val favoriteState = value4 as a0_2<*>?
        p1 as C0_2
        val product = p2 as ProductState
        val composer = p3 as l
        p4 as Int
        // themeProvider must be an AppThemeProvider; a null value makes this cast throw.
        val deleteTintColor = (themeProvider as AppThemeProvider).getThemeConfig().deleteTintColor
        // Example: a theme without deleteTintColor gives the button the colour string "#FF0000".
        val color = deleteTintColor?.color ?: "#FF0000"
        // A missing cell theme or border style falls back to BorderStyle.empty.
        val borderStyle = cellTheme?.borderStyle ?: BorderStyle.empty
        val binIcon = UiKitComposeCalls.painterResource(2131231859, composer, 6)
        val composerImpl = composer as p_2
        // The delete callback is rebuilt when clicked or product changes; favoriteState is
        // captured but a change to it alone does not rebuild it.
        val argsChanged = composerImpl.changed(clicked) or composerImpl.changedInstance(product)
        var onDelete = composerImpl.rememberedValue()
        if (argsChanged || onDelete === Composer.Empty) {
          onDelete = ProductActionLambda(clicked, product, favoriteState, 21)
          composerImpl.updateRememberedValue(onDelete)
        }
        BorderedIconButtons.borderedIconButton(color, borderStyle, binIcon, onDelete as () -> Unit, composerImpl, 0)
      }
      4 -> {
        // Kind 4: one blog category row; category is the current choice and is passed alongside
        // the row's own tag.
        val style = value1 as BottomSheetStyle?
        val categories = value2 as List<*>
        val category = value3 as BlogCategoryTags?
        val onSelectCategory = value4 as (Any?) -> Unit
        p1 as LazyItemScope
        val index = p2 as Int
        val composer = p3 as p_2
        var changed = p4 as Int
        if ((changed and 0x30) == 0) {
          changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
          BlogCategoryItems.renderCategoryItem(
            style, categories[index] as BlogCategoryTags?, category, onSelectCategory, composer, 0,
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      5 -> {
        // Kind 5: cuisine carousel row; index may exceed the list size because the position wraps
        // around.
        val cuisineList = value1 as ArrayList<*>
        val selectedIndex = value2 as W0_2<*>
        val selectedCuisine = value3 as a0_2<Any?>
        val modifier = value4 as r_2
        p1 as LazyItemScope
        val index = p2 as Int
        val composer = p3 as p_2
        val changed = p4 as Int
        val flags = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
          // Example: with four cuisines, index 6 maps to position 2. An empty list makes this
          // modulo throw ArithmeticException.
          val position = index % cuisineList.size
          // The row one past selectedIndex is the highlighted one and writes its cuisine into
          // selectedCuisine during composition. Example: selectedIndex 2 highlights index 3.
          if (index == (selectedIndex.value as Number).toInt() + 1) {
            selectedCuisine.value = cuisineList[position]
          }
          // The same spacing is placed before and after the text.
          val spacing = 6f
          AccountComposeCalls.Spacer(composer, Modifier.height(spacing.dp))
          // The highlighted row passes 1.0f, every other row 0.3f.
          val faded = modifier.alpha(if (index != (selectedIndex.value as Number).toInt() + 1) 0.3f else 1.0f)
          // Locale.ROOT keeps the upper-casing independent of the device language.
          val cuisineName = (cuisineList[position] as String).uppercase(Locale.ROOT)
          val textColor = Color.Black
          val fontWeight = FontWeight.Bold
          val letterSpacing = 0.02f.em
          val fontSize = 22.sp
          Y3_2.Text(
            cuisineName, faded, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle(fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, textAlign = TextAlign.Center),
            composer, 384, 0, 65528,
          )
          AccountComposeCalls.Spacer(composer, Modifier.height(spacing.dp))
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        // Default branch, for any kind outside 0 to 5; page indexes pages and that element must be
        // a J_2.
        val pages = value1 as List<*>
        val galleryState = value2 as GalleryState?
        val gallerySettings = value3 as GallerySettings?
        val selectedPage = value4 as a0_2<*>?
        p1 as PagerScope
        val page = p2 as Int
        val composer = p3 as l
        p4 as Int
        // GalleryPageLambda receives the page number together with the gallery state, settings and
        // selectedPage.
        AccountComposeCalls.HorizontalPager(
          pages[page] as J_2, null, null, null, 0.0f, null, null, false, null, null, null,
          ComposeUtils.rememberLambda(826459552, GalleryPageLambda(galleryState, page, gallerySettings, selectedPage), composer),
          composer, 0, 16382,
        )
      }
    }
  }
}
