/*
 * Stand-in (Ometria SDK): the basket sent with a basket-updated event.
 */
package ometria

class OmetriaBasket(val totalPrice: Float, val currency: String, val items: List<OmetriaBasketItem>)
