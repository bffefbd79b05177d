/* A renderer that draws into a surface texture, with the listeners moved to a new surface (dispatch3 kind 4). */
package video

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

class SurfaceRenderer {
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    val listeners: CopyOnWriteArrayList<Any?> = CopyOnWriteArrayList()
}
