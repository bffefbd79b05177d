/*
 * Stand-in (Coil): a decoder factory over a registry of decoder factories. It asks each factory
 * of the list, in order, for a decoder and uses the first that takes the source; factories added
 * to the list later are asked too.
 */
package decoders

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

class RegistryDecoderFactory(private val factories: List<Decoder.Factory>) : Decoder.Factory {

    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
        for (factory in factories) {
            // The registry may hold this factory itself; asking it again would never end.
            if (factory === this) continue
            val decoder = factory.create(result, options, imageLoader)
            if (decoder != null) return decoder
        }
        return null
    }
}
