package app.productlist

/**
 * The link handler the category top bar hands to the product list scaffold as its buttonLinker
 * (VennTopBarContent captures it under this name): opens a navigation-bar button's link payload.
 */
typealias ProductListAnalytics = (String) -> Unit
