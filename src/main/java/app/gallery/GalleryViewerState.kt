/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.gallery

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** The full-screen gallery's page: the index of the media shown. */
class GalleryViewerState(initialIndex: Int = 0) {
    var currentIndex by mutableIntStateOf(initialIndex)
}
