/*
 * A screen of products the app keeps by id (recently viewed, waitlist): each row shows the
 * product's first image and name and opens its product page; an empty list says so.
 */
package app.recentlyviewed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import com.dorravex.model.api.product.Product

/**
 * Product null draws the title alone, while an empty list adds the empty text, so a caller can
 * pass null until its data arrives without showing the empty message first.
 */
@Composable
fun ProductIdList(title: String, products: List<Product>?, emptyText: String, onProductClick: (Product) -> Unit) {
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { Text(title, Modifier.padding(16.dp)) }
        // Both checks are needed: a null list skips this row, and a non-empty one skips it because
        // its rows follow.
        if (products != null && products.isEmpty()) {
            item {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { Text(emptyText) }
            }
        }
        // orEmpty turns null into zero rows; no key is given, so rows are tracked by their
        // position in the list.
        items(products.orEmpty()) { product ->
            Row(
                Modifier.fillMaxWidth().clickable { onProductClick(product) }.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A product without images passes a null url to ThemedImage.
                ThemedImage(modifier = Modifier.size(64.dp), url = product.images.firstOrNull()?.url)
                Text(product.name)
            }
        }
    }
}
