/*
 * Stand-in (Coil): an image loader builder whose options hold the decoder factories as a plain
 * list, so they can be added before the loader is built; build() registers them, in list order,
 * on Coil's ImageLoader.
 */
package imageloader

import android.content.Context
import coil.ImageLoader
import coil.decode.Decoder

class ImageLoaderBuilder(context: Context) {

    /** What the loader is built with: its decoder factories. */
    class Options {
        val components: MutableList<Decoder.Factory> = mutableListOf()
    }

    private val builder = ImageLoader.Builder(context)

    val options = Options()

    fun build(): ImageLoader = builder.components {
        options.components.forEach { add(it) }
    }.build()
}
