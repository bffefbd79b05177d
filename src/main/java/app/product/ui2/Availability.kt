/*
 * Stock of the selected variation in the closest store, as the variation selector shows it.
 */
package app.product.ui2

enum class Availability {
    AVAILABLE,
    LOW_STOCK,
    NOT_AVAILABLE,
}
