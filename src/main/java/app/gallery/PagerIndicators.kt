/*
 * The gallery's page indicators: one dot per page in a row or a column, the current page's dot in
 * the active colour and the others in the inactive colour, each of the given size and corner
 * radius with the given spacing between them. positionModifier places the indicator inside the
 * gallery box from the config's indicatorPosition name.
 */
package app.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PagerIndicatorRow(
    modifier: Modifier,
    pagerState: PagerState,
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Float,
    indicatorHeight: Float,
    indicatorSpacing: Float,
    cornerRadius: Float?,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(indicatorSpacing.dp)) {
        repeat(pagerState.pageCount) { page ->
            PagerIndicatorDot(page == pagerState.currentPage, activeColor, inactiveColor, indicatorWidth, indicatorHeight, cornerRadius)
        }
    }
}

@Composable
fun PagerIndicatorColumn(
    pagerState: PagerState,
    modifier: Modifier,
    activeColor: Color,
    inactiveColor: Color,
    indicatorHeight: Float,
    indicatorWidth: Float,
    indicatorSpacing: Float,
    cornerRadius: Float?,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(indicatorSpacing.dp)) {
        repeat(pagerState.pageCount) { page ->
            PagerIndicatorDot(page == pagerState.currentPage, activeColor, inactiveColor, indicatorWidth, indicatorHeight, cornerRadius)
        }
    }
}

@Composable
private fun PagerIndicatorDot(
    isActive: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    width: Float,
    height: Float,
    cornerRadius: Float?,
) {
    Box(
        modifier = Modifier
            .size(width = width.dp, height = height.dp)
            .background(if (isActive) activeColor else inactiveColor, RoundedCornerShape((cornerRadius ?: 0f).dp)),
    )
}

/**
 * Aligns the indicator in the gallery box: "topStart", "topCenter", "topEnd", "centerLeft" or
 * "centerStart", "center", "centerRight" or "centerEnd", "bottomStart", "bottomCenter" and
 * "bottomEnd"; any other name, or none, gives bottomCenter.
 */
fun BoxScope.positionModifier(position: String?): Modifier =
    Modifier.align(
        when (position) {
            "topStart" -> Alignment.TopStart
            "topCenter" -> Alignment.TopCenter
            "topEnd" -> Alignment.TopEnd
            "centerLeft", "centerStart" -> Alignment.CenterStart
            "center" -> Alignment.Center
            "centerRight", "centerEnd" -> Alignment.CenterEnd
            "bottomStart" -> Alignment.BottomStart
            "bottomEnd" -> Alignment.BottomEnd
            else -> Alignment.BottomCenter
        }
    )
