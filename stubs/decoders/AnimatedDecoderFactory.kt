/*
 * Stand-in (Coil, coil-gif): the decoder factory for animated images. From API 28 the platform
 * ImageDecoder decodes GIF, animated WebP and HEIF; before that Coil's GIF decoder is used.
 */
package decoders

import android.os.Build
import coil.ImageLoader
import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.fetch.SourceResult
import coil.request.Options

class AnimatedDecoderFactory : Decoder.Factory {

    private val delegate: Decoder.Factory =
        if (Build.VERSION.SDK_INT >= 28) ImageDecoderDecoder.Factory() else GifDecoder.Factory()

    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? =
        delegate.create(result, options, imageLoader)
}
