/*
 * Bridge (Compose UI text): a laid-out text (TextLayoutResult).
 */
package textlayout

typealias LayoutSnapshot = androidx.compose.ui.text.TextLayoutResult
