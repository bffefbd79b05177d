/*
 * The blog menu's grid: two square tiles a row, each in its colour (or under its background
 * picture) with its title; a tap runs the tile's click listener on the hosting view. The rows are
 * laid out in full (a menu holds a few entries), so the grid can sit inside a scrolling screen.
 */
package app.blog.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import app.compose.theme.ConfigTheme
import app.config.VennConfig
import app.ui.modifiers.applyBackgroundColor

@Composable
fun ColoredSquareGrid(items: List<ColoredSquareGridItem>, vennConfig: VennConfig) {
    val view = LocalView.current
    ConfigTheme(vennConfig) {
        Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items.chunked(2).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEach { item ->
                        Box(
                            Modifier.weight(1f).aspectRatio(1f)
                                .applyBackgroundColor(item.backgroundColor)
                                .clickable { item.onClickListener?.onClick(view) },
                            contentAlignment = Alignment.Center,
                        ) {
                            if (item.backgroundImage != null) {
                                ThemedImage(modifier = Modifier.fillMaxSize(), url = item.backgroundImage, contentScale = ContentScale.Crop)
                            }
                            Text(item.title, Modifier.padding(8.dp))
                        }
                    }
                    if (row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
