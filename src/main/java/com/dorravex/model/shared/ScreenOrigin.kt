/*
 * Plain enum of app screen identifiers, without the serialization annotation its neighbours carry.
 */
package com.dorravex.model.shared

enum class ScreenOrigin {
    PDP, PLP, CART, ORDERS, WISHLIST, HOMEPAGE, NONE, LOYALTY, SMART_SEARCH
}
