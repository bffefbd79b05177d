/*
 * Stand-in (Glide transcoders, as the decompiled image helpers name them): turns one resource into
 * another; the GIF form encodes a GIF drawable's bytes.
 */
package transcode

import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import decoder.DecodeOptions
import engine.ResourceHolder

interface ResourceTranscoder {
    /** [toTranscode] as the transcoded resource, or null when it can't be transcoded. */
    fun transcode(toTranscode: ResourceHolder, options: DecodeOptions): ResourceHolder?
}

class GifDrawableTranscoder : ResourceTranscoder {
    private val bytesTranscoder = GifDrawableBytesTranscoder()

    @Suppress("UNCHECKED_CAST")
    override fun transcode(toTranscode: ResourceHolder, options: DecodeOptions): ResourceHolder? =
        bytesTranscoder.transcode(toTranscode as Resource<GifDrawable>, options)
}
