/*
 * Collection ids whose products are recommended beside a product's images: the ids of the
 * product's collection tags (collection1_<id>, collection2_<id>, ...), in tag order, as the story's
 * products button reads them (MoEngageUtils.getCollectionIds).
 */
package app.util

import app.helpers2.MoEngageUtils
import com.dorravex.model.api.product.Product

fun recommendationHandles(product: Product?): List<String> = MoEngageUtils.getCollectionIds(product)
