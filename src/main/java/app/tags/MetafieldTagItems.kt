/*
 * A product cell's metafield tags as lazy row items: the product's values for the theme's keys
 * (ProductState.findMetafieldOrTagList: metafields and "key:value" tags), each a label in the
 * tags' theme.
 */
package app.tags

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.MetafieldTags
import labels.LabelWithDefaults

fun LazyListScope.metafieldTagItems(state: ProductState, tags: MetafieldTags) {
    items(state.findMetafieldOrTagList(tags.keys.orEmpty(), tags.tagKeys.orEmpty(), tags.metafieldKeys.orEmpty())) { value ->
        LabelWithDefaults(text = value, theme = tags.theme)
    }
}
