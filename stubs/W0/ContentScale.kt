/* Bridge (Compose UI, not a stand-in): ContentScale under the name xh.ProductCellComposable imports. */
package W0

typealias ContentScale = androidx.compose.ui.layout.ContentScale
