/*
 * The two tabs of the combined basket and wishlist screen, in the order they are shown; the
 * selected one travels in fragment arguments as a Serializable.
 */
package app.basket5

enum class BasketTab {
    Basket,
    Wishlist
}
