/* Bridge (Coil compose): the painter's private steps j = toPainter(drawable) and k = updateState(state), by reflection. */
package coilbridge

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter

fun AsyncImagePainter.j(drawable: Drawable): Painter =
    AsyncImagePainter::class.java.getDeclaredMethod("toPainter", Drawable::class.java)
        .apply { isAccessible = true }.invoke(this, drawable) as Painter

fun AsyncImagePainter.k(state: AsyncImagePainter.State) {
    AsyncImagePainter::class.java.getDeclaredMethod("updateState", AsyncImagePainter.State::class.java)
        .apply { isAccessible = true }.invoke(this, state)
}
