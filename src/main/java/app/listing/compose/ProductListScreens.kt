/*
 * Builds the Compose sections of a product list screen: an editorial header, a featured image or
 * video banner, a carousel of related categories, a search results header, and a sort and filter
 * bar. Each section reads its styling from composition locals (theme config, style provider,
 * resource provider) or from a passed resource provider, and falls back to null themes, defaults
 * or no output when a style is missing. Data comes in through view state or content objects, and
 * every user action goes out through the lambdas passed in, so none of the sections navigate on
 * their own.
 */
package app.listing.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.media3.datasource.cache.Cache as MediaPlayerCache
import video.VideoPlayer as MediaVideoPlayer
import app.product.mapping.ProductListQuery as CategorySource
import app.product.mapping.ProductListCallbacks
import app.productlist.CategoryViewState
import app.productlist.EditorialPLPContent as EditorialPlpContent
import app.productlist.SearchPLPContent as SearchPlpContent
import app.config.VennConfig as AppStyleProvider
import app.ui.modifiers.applyBackgroundColor as styledBackground
import app.ui.modifiers.applyBackgroundColor as themedBackground
import app.ui.border.applyBorderStyle as border
import androidx.compose.foundation.lazy.LazyRow as Carousel
import app.ui.modifiers.noRippleClickable as clickableItem
import app.ui.helpers2.UiHelpers.parseColorOrDefault as parseColorOr
import app.compose.screens.ThemedImage
import app.ui.locals.LocalResourceProvider
import app.ui.locals.LocalConfig as LocalStyleProvider
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.modifiers.padding as themedPadding
import resources.ResourceProvider as IntercomResourceProvider
import labels.TextLabel as LabelText
import labels.TextLabel
import com.dorravex.model.api.category.FeaturedContent
import com.dorravex.model.api.category.RelatedCategory as Category
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.plp.VButtonCarousel
import androidx.compose.foundation.lazy.LazyItemScope
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.shop.ShopTheme

@Composable
fun EditorialHeader(
  content: EditorialPlpContent,
  onBackClicked: () -> Unit,
) {
  // The header theme may be null, in which case every label below gets a null theme, except the
  // body, which has its own default.
  val styles = LocalThemeConfig.current.productListTheme?.editorialHeader

  Column {

    Box {
      // An aspect ratio of .35 makes the height 35% of the width, so a 400dp wide screen gives a
      // 140dp tall image.
      ThemedImage(
        modifier = Modifier.fillMaxWidth().aspectRatio(1 / .35F),
        url = content.imageUrl,
        contentScale = ContentScale.FillWidth,
      )

      // The back icon is drawn only when the resource provider returns one, and it sits above the
      // image because it comes later in the Box.
      LocalResourceProvider.current.backIcon()?.let { icon ->
        val modifier = Modifier
          .align(Alignment.TopStart)
          .padding(30.dp)
          .size(16.dp)

        Icon(
          painter = icon,
          contentDescription = null,
          modifier = modifier.clickableItem { onBackClicked() },
          // white tint, black if the colour cannot be parsed
          tint = Color(parseColorOr(android.graphics.Color.BLACK, "#FFFFFF")),
        )
      }
    }

    Row(modifier = Modifier.fillMaxWidth()) {
      // The title takes 70% of the row, and the next column's fillMaxWidth then takes only the
      // width that is left, so the subtitle and count sit right-aligned in the last 30%.
      TextLabel(
        modifier = Modifier.fillMaxWidth(.7F),
        text = content.name ?: "",
        theme = styles?.name,
      )

      Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.End) {
        TextLabel(
          modifier = Modifier,
          text = "Collection",
          theme = styles?.subtitle,
        )
        TextLabel(
          modifier = Modifier,
          text = "${content.productCount?.toString()} Products",
          theme = styles?.count,
        )
      }
    }

    // With no body theme, the description uses regular 14-size black text with 30 padding on every
    // side.
    TextLabel(
      modifier = Modifier.fillMaxWidth(),
      text = content.body ?: "",
      theme = styles?.body ?: LabelTheme(textStyle = VennTextStyle("regular", 14, "#000000", false), padding = Padding(30, 30, 30, 30))
    )
  }
}

@Composable
fun FeaturedContentBanner(state: CategoryViewState, buttonLinker: (FeaturedContent) -> Unit, media3Cache: MediaPlayerCache) {
  // Nothing is drawn when the state has no featured content.
  val featuredBanner = state.featuredContent ?: return

  when (featuredBanner.type) {
    // An image banner's height is heightMultiplier times the screen width in dp, so 0.5 on a 360dp
    // screen gives 180dp, and a tap passes the banner to buttonLinker.
    MediaType.IMAGE -> {
      // banner height scales with the screen width
      val modifier = Modifier
        .fillMaxWidth()
        .height((featuredBanner.heightMultiplier * LocalConfiguration.current.screenWidthDp).dp)
      ThemedImage(
        url = featuredBanner.url, modifier = modifier.clickableItem {
          buttonLinker(featuredBanner)
        }, contentScale = ContentScale.FillWidth
      )
    }

    MediaType.VIDEO -> {
      // A video banner with an empty url draws nothing, and any media type other than image or
      // video also draws nothing.
      if (featuredBanner.url.isNotEmpty()) {
        val modifier = Modifier
          .fillMaxWidth()
          .height((featuredBanner.heightMultiplier * LocalConfiguration.current.screenWidthDp).dp)
        // The player is given the shared cache passed in from outside, not one created here.
        MediaVideoPlayer(
          modifier,
          featuredBanner.url,
          true,
          true,
          cache = media3Cache,
          onClick = { print("click video!") })
      }
    }

    else -> {}
  }
}

@Composable
fun CategoryButtonCarousel(state: CategoryViewState, goToProductList: (Category) -> Unit) {
  // The carousel is left out completely when there are no related categories.
  if (state.relatedCategories.isNotEmpty()) {
    val carousel = LocalThemeConfig.current.productListTheme?.mapCategoryLabelToButtonCarousel()
    Carousel(
      modifier = Modifier
        .height(IntrinsicSize.Min)
        .fillMaxWidth()
        .padding(start = 8.dp, end = 8.dp),
    ) {
      // Each button calls goToProductList with its own category when clicked.
      items(state.relatedCategories) { category ->
        CategoryCarouselButton(
          category = category,
          theme = carousel,
        ) {
          goToProductList(category)
        }
      }
    }
  }
}

@Composable
fun SearchResultsHeader(content: SearchPlpContent, onSearchContentClicked: () -> Unit) {
  // The cast throws a ClassCastException unless the current style provider is an AppStyleProvider.
  val styleProvider = LocalStyleProvider.current as AppStyleProvider
  // Resolves the theme for the Shop screen configuration, and this is null when no shop theme is
  // found, which makes every style below null.
  val shopTheme = VennStyles.getTheme(styleProvider.themeConfig.shopTheme, styleProvider.styles, ScreenConfigurations.Shop).theme as ShopTheme?
  val styles = shopTheme?.navigationBarTheme
  // The whole header, count line and search term alike, is one click target.
  Column(modifier = Modifier.clickableItem(onSearchContentClicked)) {
    // An empty result count is shown as "0", giving "0 Results for".
    LabelText(
      text = "${content.searchCount.ifEmpty { "0" }} Results for",
      theme = styles?.searchBarTheme?.header
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
      // an empty search bar border falls back to the border of the enabled label
      val border = if (styles?.searchBarTheme?.border != BorderStyle.empty) {
        // When the search bar theme is missing, null is not equal to BorderStyle.Empty, so this
        // branch runs and the border is null.
        styles?.searchBarTheme?.border
      } else {
        styles?.searchBarTheme?.enabled?.borderStyle
      }
      val bgColor = styles?.searchBarTheme?.enabled?.backgroundColor
      // The background uses the border's corner radius, or square corners when there is no border.
      val shape = border?.let { RoundedCornerShape(it.cornerRadius) } ?: RectangleShape
      // Keeps the theme's padding but forces the bottom to 30, and stays null when the theme has
      // no padding.
      val padding = styles?.searchBarTheme?.padding?.copy(bottom = 30)

      Row(
        modifier = Modifier
          .themedBackground(bgColor, shape)
          .themedPadding(padding)
          .border(border),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The enabled text style is wrapped in a LabelTheme with the enabled padding. Without that
        // text style the term is shown with a null theme.
        LabelText(
          modifier = Modifier.weight(1F),
          text = content.searchQuery,
          theme = styles?.searchBarTheme?.enabled?.textStyle?.let { LabelTheme(textStyle = it, padding = styles?.searchBarTheme?.enabled!!.padding) }
        )
      }
    }
  }
}

@Composable
fun ActionButton(
  modifier: Modifier, theme: LabelTheme?, buttonTitle: String, icon: Painter?, onClick: () -> Unit,
) {
  // Background and border come from the label theme, and the whole row is the click target.
  Row(
    modifier = modifier
      .height(IntrinsicSize.Min)
      .fillMaxWidth()
      .styledBackground(theme?.backgroundColor, theme?.borderStyle)
      .clickableItem { onClick() },
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The optional icon is drawn at 32dp before the title.
    icon?.let { drawable ->
      Image(
        painter = drawable,
        contentDescription = null,
        modifier = Modifier
          .size(32.dp),
      )
    }
    // background, border and icon are already drawn by the button itself
    LabelText(
      modifier = Modifier,
      text = buttonTitle,
      theme = theme?.copy(borderStyle = BorderStyle.empty, backgroundColor = null, icon = null),
    )
  }
}

/**
 * Draws nothing unless the category is a CategorySource with an id, the carousel is visible, and
 * the product list theme defines buttons.
 */
@Composable
fun FilterSortBar(
  state: CategoryViewState, fragmentOptions: ProductListCallbacks,
  resourceProvider: IntercomResourceProvider, goToFilter: (String, String?) -> Unit, goToSort: (String, String?) -> Unit,
) {
  (fragmentOptions.title as? CategorySource)?.id?.let { categoryId ->
    if (fragmentOptions.showSort) {
      LocalThemeConfig.current.productListTheme?.buttons?.let { buttons ->
        Row(modifier = Modifier.height(IntrinsicSize.Min).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
          // Both buttons have weight 1, so they split the row equally with 8dp between them.
          ActionButton(
            modifier = Modifier.weight(1F),
            theme = buttons.sort,
            buttonTitle = buttons.sort?.text ?: "",
            icon = resourceProvider.iconPainter(buttons.sort?.icon)
          ) {
            // Sort is opened for this category id with null as the second argument, and filter
            // below does the same.
            goToSort(categoryId, null)
          }
          // A filter text of "Filter" with a count of 3 becomes "Filter(3)". A count of 0 leaves
          // "Filter", and a missing text gives "".
          ActionButton(modifier = Modifier.weight(1F),
            theme = buttons.filter,
            // the active filter count is appended in brackets when it is not zero
            buttonTitle = buttons.filter?.text?.let { text -> text + if (state.filterCount == 0) "" else "(${state.filterCount})" } ?: buttons.filter?.text ?: "",
            icon = resourceProvider.iconPainter(buttons.filter?.icon)
          ) {
            goToFilter(categoryId, null)
          }
        }
      }
    }
  }
}

/**
 * One related category's button in the category carousel: the carousel cell of a related
 * category (CollectionCarouselItem), styled by [theme], calling [onClick] when tapped.
 */
@Composable
fun LazyItemScope.CategoryCarouselButton(category: Category, theme: VButtonCarousel?, onClick: () -> Unit) {
  CollectionCarouselItem(1, listOf(category), theme) { onClick() }.invoke(this, 0)
}

/** The painter of a button's configured icon key (the sort and filter icons), or null. */
@Composable
fun IntercomResourceProvider.iconPainter(key: String?): Painter? = sortPainter(key)

/** The info config the screen styles are chosen from. */
private val AppStyleProvider.styles: InfoConfig
  get() = infoConfig
