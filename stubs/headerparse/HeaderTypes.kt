/*
 * Stand-in (Glide's header parser helpers, as the decompiled image helpers name them).
 */
package headerparse

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import java.io.InputStream
import pools.ByteArrayPool

object HeaderTypes {
    /** The image type the first parser recognises in [stream], or UNKNOWN. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getType(parsers: List<*>, stream: InputStream, byteArrayPool: ByteArrayPool): ImageHeaderParser.ImageType =
        ImageHeaderParserUtils.getType(parsers as List<ImageHeaderParser>, stream, byteArrayPool)
}
