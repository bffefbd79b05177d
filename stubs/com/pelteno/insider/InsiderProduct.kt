/*
 * Stand-in (Insider SDK): a product as Insider events describe it.
 */
package com.pelteno.insider

class InsiderProduct(
    val productID: String,
    val name: String,
    val taxonomy: Array<String>,
    val imageURL: String?,
    val unitPrice: Double,
    val currency: String?,
) {
    var groupCode: String? = null

    val taxonomyString: String get() = taxonomy.joinToString(".")

    val productSummary: Map<String, Any?>
        get() = linkedMapOf(
            "product_id" to productID,
            "name" to name,
            "taxonomy" to taxonomyString,
            "image_url" to imageURL,
            "unit_price" to unitPrice,
            "currency" to currency,
        )
}
