/*
 * ViewModel that only carries the VennConfig that GalleryScreen reads.
 */
package app.gallery2

import androidx.lifecycle.ViewModel
import app.config.VennConfig

class GalleryViewModel(val vennConfig: VennConfig) : ViewModel()
