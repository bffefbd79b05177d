/*
 * Bridge (media3): the surface sync group ExoPlayer creates for a surface change (its name as in
 * the library).
 */
package syncgroups

import android.window.SurfaceSyncGroup

object SyncGroups {
    @JvmStatic
    fun create(): SurfaceSyncGroup = SurfaceSyncGroup("exo-sync-b-334901521")
}
