/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.screens.UrlImage
import com.dorravex.model.shared.GalleryMediaList

object GalleryViewer {
    /**
     * The gallery's images full screen, one page each, starting at the state's index (which
     * follows the page); a close button on a closeButtonScrim (ARGB) circle runs onClose.
     */
    @JvmStatic
    @Composable
    fun viewer(state: GalleryViewerState, closeButtonScrim: Int, mediaList: GalleryMediaList, onClose: () -> Unit) {
        // Only imageConfigs are paged; a null list gives an empty url list and so a pager with no
        // pages.
        val urls = mediaList.imageConfigs.orEmpty().map { it.url }
        // initialPage is read only when the pager state is first remembered, so a later outside
        // change to state.currentIndex does not move the pager. The page-count lambda reads urls.
        val pagerState = rememberPagerState(initialPage = state.currentIndex) { urls.size }
        // Keyed on currentPage, the effect reruns on each page change and writes the page back.
        // For example, swiping from page 2 to 3 sets currentIndex to 3.
        LaunchedEffect(pagerState.currentPage) { state.currentIndex = pagerState.currentPage }
        Box(Modifier.fillMaxSize()) {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                UrlImage(modifier = Modifier.fillMaxSize(), url = urls[page])
            }
            // The button comes after the pager in the Box, so it is drawn above the images.
            // closeButtonScrim is an ARGB Int turned into a Color, e.g. 0x80000000 gives
            // half-transparent black.
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)
                    .background(Color(closeButtonScrim), androidx.compose.foundation.shape.CircleShape),
            ) {
                // With a null contentDescription, accessibility services get no label for the
                // close button.
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
