/*
 * Corner or edge of a product image where badges are placed; All stands for every position.
 */
package com.dorravex.model.api.product

enum class BadgePosition {
    TopStart,
    TopEnd,
    BottomStart,
    BottomEnd,
    Bottom,
    All,
}
