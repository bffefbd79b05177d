/* The map of the cart's relation fetch (CodeHolder kind 15): cart line items by their cart's id. */
package keyed

typealias KeyedMap = androidx.collection.ArrayMap<String, ArrayList<com.dorravex.model.shared.cart.CartItemEntity>>
