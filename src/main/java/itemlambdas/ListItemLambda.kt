/*
 * The row bodies of the lazy lists that app.ui.dispatch.ComposeDispatchFunction fills (list options,
 * variations, loyalty rewards, related products, story titles): app.ui.compose2.ShopListContent,
 * whose tag picks the row, under the name the decompiled list bodies build it by.
 */
package itemlambdas

typealias ListItemLambda = app.ui.compose2.ShopListContent
