/*
 * How a cell of the endless swatch row (ComposeDispatchFunction kind 17, IndexedItemLambda kind 5)
 * places its content: a Compose alignment, under the name that list body casts it to.
 */
package alignment

typealias ItemAlignment = androidx.compose.ui.Alignment
