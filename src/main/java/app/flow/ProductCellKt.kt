/*
 * Renders one product cell: ProductCell stacks the shared cell content above ProductDetails, which
 * shows the product name and then AttributeColumn. AttributeColumn first draws a price block,
 * taken from a positive "price" metafield or else from the product's original price. After that it
 * adds one weighted MetafieldRow for each other configured attribute that has a matching metafield
 * on the product. MetafieldRow draws a title and then, depending on the metafield type, an image
 * or a MetafieldCountdown. The countdown gets its end time from tickerFlow and formats the time
 * left as days, hours and minutes.
 */
@file:JvmName("ProductCellKt")

package app.flow

import com.dorravex.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import com.dorravex.model.theme.product.ProductCellOptions
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import app.ui.locals.LocalConfig as ConfigLocal
import app.config.InfoConfigProvider
import cells.ProductCellContent
import app.compose.screens.UrlImage
import labels.TextLabel

@Composable
fun MetafieldCountdown(theme: ProductCellTheme?, metaFieldState: ProductMetaFieldState) {
    // ConfigLocal's current value must be an InfoConfigProvider, or this cast throws; a null
    // countdownTimezone falls back to the system default zone below.
    val timezone = (ConfigLocal.current as InfoConfigProvider).infoConfig.countdownTimezone
    val tickPeriod = TimeUnit.SECONDS.toMillis(1)
    val recomposeScope = currentRecomposeScope
    // Keyed on the metafield and the timezone, so the parsing lambda is rebuilt only when either
    // changes. It runs inside the flow on every tick, so a value that is not an ISO local
    // date-time, or an unknown zone id, throws from there.
    val valueProvider = remember(metaFieldState, timezone) {
        suspend {
            // Each tick gives an equal end time, which alone recomposes nothing, so each tick also
            // invalidates the countdown and the remainder below is measured anew.
            recomposeScope.invalidate()
            // Countdown end as a local date-time in the configured timezone
            val zone = timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
            LocalDateTime.parse(metaFieldState.value).atZone(zone)
        }
    }
    // Until the first tick, one second after collection starts, the state holds the time of first
    // composition. That time is already earlier than the now read below, so the label starts as
    // 0d:0h:0m.
    val dateTime: ZonedDateTime by tickerFlow(
        period = tickPeriod,
        initialDelay = tickPeriod,
        valueProvider = valueProvider,
    ).collectAsState(ZonedDateTime.now())

    // Read during composition, so the remainder shown is measured from the latest recomposition.
    val now = ZonedDateTime.now()
    var diffDuration = Duration.between(now, dateTime)
    val mapRemaining = mutableMapOf<TimeUnit, Long>()

    // End times in the past clamp every unit to zero instead of producing negative values.
    if (diffDuration.isNegative) {
        mapRemaining[TimeUnit.DAYS] = 0
        mapRemaining[TimeUnit.HOURS] = 0
        mapRemaining[TimeUnit.MINUTES] = 0
        mapRemaining[TimeUnit.SECONDS] = 0
    } else {
        // Each unit is truncated and subtracted before the next is taken. For example, 90061 s
        // gives 1 day, leaving 3661 s; that gives 1 hour, leaving 61 s; that gives 1 minute and 1
        // second.
        var days = diffDuration.toDays()
        if(days > 0) {
            diffDuration = diffDuration.minusDays(days)
        }

        mapRemaining[TimeUnit.DAYS] = days
        var hours = diffDuration.toHours()
        if(hours > 0) {
            diffDuration =  diffDuration.minusHours(hours)
        }

        mapRemaining[TimeUnit.HOURS] = hours
        val minutes = diffDuration.toMinutes()
        if( minutes > 0 ) {
            diffDuration = diffDuration.minusMinutes(minutes)
        }

        mapRemaining[TimeUnit.MINUTES] = minutes
        val seconds = diffDuration.seconds
        if (seconds > 0) {
            diffDuration = diffDuration.minusSeconds(seconds)
        }
        mapRemaining[TimeUnit.SECONDS] = seconds
    }

    val stringBuilder = StringBuilder()
    // mutableMapOf keeps insertion order, so units come out as days, hours, then minutes. SECONDS
    // falls to the else branch, so 90061 s renders as 1d:1h:1m.
    for ((key, value) in mapRemaining){
        when(key){
            TimeUnit.DAYS -> stringBuilder.append(value.toString() + "d:")
            TimeUnit.HOURS -> stringBuilder.append(value.toString() + "h:")
            TimeUnit.MINUTES -> stringBuilder.append(value.toString() + "m")
            else -> {}
        }
    }

    var remainingTime = stringBuilder.toString()

    // Reuses the not-discounted price style with the attribute description's padding, or empty
    // padding if there is none. If the theme or that style is missing, TextLabel gets a null
    // theme.
    val labelTheme = theme?.currentPrice?.notDiscounted
    val productTheme =
        if (theme != null && labelTheme != null) {
            val padding = theme.attributeDescription?.padding ?: Padding.empty
            labelTheme.copy(padding = padding)
        } else {
            null
        }

    TextLabel(
        text = remainingTime,
        modifier = Modifier.width(200.dp),
        maxLines = 1,
        theme = productTheme,
        autoSize = false,
    )
}

@Composable
fun ProductDetails(
    modifier: Modifier = Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    additionalProductAttributes: List<MetafieldAttribute>,
) {
    // Height comes from detailsViewHeight in dp, and is 126 dp when the theme or that value is
    // absent.
    Column(
        modifier = Modifier.height(theme?.detailsViewHeight?.dp ?: 126.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextLabel(text = state.productName, maxLines = 2, theme = theme?.subtitle)
        AttributeColumn(
            state = state,
            theme = theme,
            additionalProductAttributes = additionalProductAttributes,
        )
    }
}

@Composable
fun MetafieldRow(
    modifier: Modifier,
    theme: ProductCellTheme?,
    metafieldAttribute: MetafieldAttribute,
    metafieldState: ProductMetaFieldState,
) {
    // The fixed 100 dp height equals the price column's height in AttributeColumn, so all
    // attribute blocks in the bottom-aligned row are the same size.
    Column(
        modifier = modifier.height(100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title shows as empty text, so the value below still keeps its position.
        TextLabel(
            modifier = Modifier,
            text = metafieldAttribute.title ?: "",
            theme = theme?.attributeDescription,
            autoSize = false,
        )
        Spacer(modifier = Modifier.padding(0.3.dp))

        // Only the image and countdown types render a value; any other type shows just the title.
        // For images, the metafield value is used as the URL and the height is capped at 30 dp.
        when (metafieldAttribute.metafieldType) {
            "image" -> UrlImage(
                modifier = Modifier.heightIn(0.dp, 30.dp),
                url = metafieldState.value,
                contentScale = ContentScale.Inside,
            )

            "countdown" -> {
                MetafieldCountdown(theme, metafieldState)
            }

            else -> {}
        }

        Spacer(modifier = Modifier.padding(0.3.dp))
    }
}

@Composable
fun AttributeColumn(
    state: ProductState,
    theme: ProductCellTheme?,
    additionalProductAttributes: List<MetafieldAttribute>,
) {
    Row(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(
            modifier = Modifier.height(100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the first attribute of type price is used, and only a metafield with its key
            // whose value parses to a number above zero. Values such as "0", "" or "abc" count as
            // 0.0 and fall back.
            val requiredAttribute = additionalProductAttributes.firstOrNull {
                it.metafieldType == "price"
            }
            val metafieldState: ProductMetaFieldState? = requiredAttribute?.let {
                state.metaFields.firstOrNull {
                    it.key == requiredAttribute.metafieldKey && (it.value.toDoubleOrNull() ?: 0.0) > 0.00
                }
            }

            // True only when a price attribute exists, a matching positive metafield exists and
            // the attribute has a title. It controls both the label and the value, so the two
            // always switch together.
            val decimal = {
                requiredAttribute?.let {
                    metafieldState?.let {
                        requiredAttribute.title?.let { true } ?: false
                    } ?: false
                } ?: false
            }

            TextLabel(
                text = if (decimal()) {
                    requiredAttribute?.title ?: ""
                } else {
                    stringResource(R.string.hf_buying_options)
                },
                theme = theme?.attributeDescription,
                autoSize = false,
                )
            Spacer(modifier = Modifier.padding(0.3.dp))

            // With no usable price metafield, the product's original price is shown under the
            // hf_buying_options label.
            val text = if (decimal()) {
                metafieldState?.value ?: ""
            } else {
                state.currentPrice.originalPrice
            }

            val labelTheme = theme?.currentPrice?.notDiscounted
            val productTheme =
                if (theme != null && labelTheme != null) {
                    val padding = theme.attributeDescription?.padding ?: Padding.empty
                    labelTheme.copy(padding = padding)
                } else {
                    null
                }

            TextLabel(text = text, theme = productTheme, autoSize = false)

            Spacer(modifier = Modifier.padding(0.3.dp))
        }

        Spacer(modifier = Modifier.width(26.dp))
        // Price attributes are skipped here because the first column already covers them.
        // Attributes with no metafield of the same key are dropped, and when keys are duplicated
        // the first metafield wins. Each shown row gets weight 1f, so the rows share the width
        // left after the price column and spacers equally.
        for (attribute in additionalProductAttributes) {
            val metaFieldState = state.metaFields.firstOrNull { metaFieldState ->
                metaFieldState.key == attribute.metafieldKey
            }

            if (metaFieldState != null) {
                if (attribute.metafieldType != "price") {
                    MetafieldRow(
                        Modifier.weight(1f),
                        theme,
                        attribute,
                        metaFieldState,
                    )

                    // Every row is followed by a 26 dp spacer, including the last one.
                    Spacer(modifier = Modifier.width(26.dp))
                }
            }
        }
    }
}

@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isInWishlist: Boolean,
    additionalProductAttributes: List<MetafieldAttribute>,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image takes the theme's height multiplier as its height over its width: 1.5 makes
        // a 100 dp wide image 150 dp tall.
        val imageModifier =
            theme?.heightMultiplier?.let {
                Modifier.aspectRatio(
                    1f / it.toFloat(),
                    false
                )
            } ?: Modifier

        // The product image URL is passed as configTheme, and the wishlist and basket callbacks
        // receive this cell's state.
        ProductCellContent(
            modifier = imageModifier,
            state = state,
            options = options,
            theme = theme,
            configTheme = state.imageUrl,
            isWished = isInWishlist,
            alignment = Alignment.BottomStart,
            onWishlistClicked = onAddToWishlistClicked,
            onBasketClicked = onAddToBasketClicked,
        )

        // Details render below the content with the same theme and attribute list, and
        // ProductDetails keeps its default modifier.
        ProductDetails(
            state = state,
            theme = theme,
            additionalProductAttributes = additionalProductAttributes,
        )
    }
}
