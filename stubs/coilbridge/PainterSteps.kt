/* Bridge (Coil compose): the painter's private steps j = toPainter(drawable) and k = updateState(state), by reflection. */
package coilbridge

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import privateaccess.declaredMethod

fun AsyncImagePainter.j(drawable: Drawable): Painter =
    declaredMethod(AsyncImagePainter::class.java, "toPainter", Drawable::class.java).invoke(this, drawable) as Painter

fun AsyncImagePainter.k(state: AsyncImagePainter.State) {
    declaredMethod(AsyncImagePainter::class.java, "updateState", AsyncImagePainter.State::class.java).invoke(this, state)
}
