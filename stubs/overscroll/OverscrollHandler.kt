/*
 * Stand-in name (Compose foundation): the overscroll effect of a scrolled list (OverscrollEffect).
 */
package overscroll

typealias OverscrollHandler = androidx.compose.foundation.OverscrollEffect
