/*
 * Stand-in names (Coil) for the view sizing of app/helpers/AppHelpers.measureViewSize: the view a
 * size is resolved for (Coil's ViewSizeResolver) and a size in pixels (Coil's Size).
 */
package sizing

typealias ViewTarget = coil.size.ViewSizeResolver<*>

typealias PixelSize = coil.size.Size

/** A size of width by height pixels. */
fun PixelSize(width: Int, height: Int): PixelSize = coil.size.Size(width, height)
