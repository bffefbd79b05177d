/*
 * Stand-in (Ometria SDK): one basket line.
 */
package ometria

class OmetriaBasketItem(val productId: String, val quantity: Int, val price: Float)
