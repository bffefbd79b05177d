/*
 * One loaded page of a product list: the cursor it was asked for, its products, and the cursor of
 * the page after it (null or blank when there is none).
 */
package paging

import com.dorravex.model.api.product.Product

data class ProductPage(
    val cursor: PageCursor,
    val products: List<Product>,
    val nextCursor: String?,
)
