/*
 * Kind of product page a product opens, worked out from its tags and the store's drop settings.
 * value is the name a module's pageType list uses to show the module only on that kind of page.
 */
package pages

enum class ProductPageType(val value: String) {
    Product("product"),
    MadeToOrder("madeToOrder"),
    Preview("preview"),
    GripTapeOffer("gripTapeOffer"),
    Open("open"),
    Closed("closed"),
    Upcoming("upcoming"),
}
