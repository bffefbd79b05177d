/*
 * The row content CategoryLazyBuilder hands its lazy lists: CategoryListItemLambda (the three
 * constructors match kinds 0, 1 and 2).
 */
package app.ui.compose2

typealias ItemContentLambda = CategoryListItemLambda

/** The shop's selected category, whose children kind 0 lists (the name CategoryLazyBuilder reads it by). */
val app.shop.ShopViewState.category: com.dorravex.model.api.category.Category? get() = selectedCategory
