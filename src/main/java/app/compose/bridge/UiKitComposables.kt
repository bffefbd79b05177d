/*
 * Composables with plain parameter types for UiKitComposeCalls: Java cannot call the name-mangled
 * compiled forms of Icon and HorizontalPager (inline-class parameters), so it calls these.
 */
package app.compose.bridge

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon drawing [painter] tinted with the raw colour value [tint]. */
@Composable
fun IconWithTint(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/** A horizontal pager over [state] that keeps [beyondViewportPageCount] pages beside the visible one. */
@Composable
fun ShowcasePager(state: PagerState, beyondViewportPageCount: Int, pageContent: @Composable PagerScope.(Int) -> Unit) {
    HorizontalPager(state, beyondViewportPageCount = beyondViewportPageCount, pageContent = pageContent)
}
