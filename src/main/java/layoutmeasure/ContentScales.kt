/*
 * The image content scales under the names the decompiled composables of
 * app.ui.helpers.ComposeHelpers use.
 */
package layoutmeasure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val FIT: ContentScale = ContentScale.Fit
    @JvmField val CROP: ContentScale = ContentScale.Crop
}
