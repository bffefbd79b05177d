/*
 * Whether a product card stacks its image above its details or puts them side by side.
 */
package com.dorravex.model.theme.product

enum class ProductCardOrientation {
    VERTICAL,
    HORIZONTAL,
}
