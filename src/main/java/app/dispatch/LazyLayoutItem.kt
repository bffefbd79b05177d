/*
 * The animation state of one lazy layout item (placement, appearance, disappearance and its
 * graphics layer) as the dispatch nodes name it: Compose foundation's LazyLayoutItemAnimation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.dispatch

typealias LazyLayoutItem = androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
