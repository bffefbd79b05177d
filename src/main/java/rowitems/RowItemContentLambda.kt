/*
 * Row [index] of a lazy list (CodeHolder's lazy lists; the arguments are the item scope, the
 * index, the Composer and its changed flags), by kind: 4 a review card of a review cards module
 * (the review's stars in the module's rating colour, its title, text and reviewer), 5 a product
 * of a paged product list (its image and name; a tap hands the product to the click handler), 7
 * the picture of an ordered product in the order cell's image style (as orderProductItems).
 */
package rowitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.callbacks.ProductClickHandler
import app.compose.screens.UrlImage
import app.compose.screens.composeIn
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.padding
import app.ui.modules.ratingDisplay
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.shared.OrderState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.vlayout.VReviewCards

class RowItemContentLambda(val kind: Int, val first: Any?, val second: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = index as Int
        when (kind) {
            4 -> composeIn(composer) {
                val layout = first as VReviewCards
                val review = (second as JudgeMeResponse).reviews[position]
                Column(modifier = Modifier.padding(8.dp)) {
                    ratingDisplay(
                        rating = review.rating,
                        starsColor = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, layout.ratingColor?.color)),
                    )
                    Text(text = review.title, fontWeight = FontWeight.Bold)
                    Text(text = review.body)
                    review.reviewer?.displayName?.let { Text(text = it) }
                }
            }
            5 -> composeIn(composer) {
                val product = (first as LazyPagingItems<*>)[position] as ProductState?
                val handler = second as ProductClickHandler
                if (product != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { handler.invoke(product.id, product.product, null) }
                            .padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        UrlImage(modifier = Modifier.width(64.dp), url = product.imageUrl)
                        Text(modifier = Modifier.padding(start = 8.dp), text = product.productName)
                    }
                }
            }
            else -> composeIn(composer) {
                val orderState = first as OrderState
                val cellTheme = second as ListCellTheme?
                UrlImage(
                    modifier = Modifier.padding(cellTheme?.image?.padding).width((cellTheme?.image?.width ?: 64).dp),
                    url = orderState.products[position].imageUrl,
                )
            }
        }
        return Unit
    }
}
