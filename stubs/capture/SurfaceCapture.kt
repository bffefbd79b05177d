/*
 * Stand-in (media3 internals): ExoPlayer's surface sync helper (SurfaceSyncGroupCompatV34, private
 * in the library); it keeps the sync group created for the current surface.
 */
package capture

import android.window.SurfaceSyncGroup

class SurfaceCapture {
    @JvmField
    var syncGroup: SurfaceSyncGroup? = null
}
