/*
 * Stand-in name (Compose foundation's mouse-wheel scrolling): what is called with the fling
 * velocity once a wheel scroll ends (its onScrollStopped).
 */
package fling

typealias FlingHandler = suspend (androidx.compose.ui.unit.Velocity) -> Unit
