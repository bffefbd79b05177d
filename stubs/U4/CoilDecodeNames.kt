/*
 * Bridge (coil-gif, minified names): the image decoder decoder and its image source, the GIF
 * header constants (a = GIF87a, b = GIF89a), the frame-delay rewriting source, and the header
 * listener of its decodeDrawable (w_2, coil's own listener class, built by reflection: Kotlin
 * cannot name it).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U4

import android.graphics.ImageDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.ImageSource
import kotlin.jvm.internal.Ref
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

typealias z_2 = ImageDecoderDecoder

typealias A_2 = ImageSource

internal typealias p_2 = coil.decode.FrameDelayRewritingSource

object q_2 {
    @JvmField
    val a: ByteString = "GIF87a".encodeUtf8()

    @JvmField
    val b: ByteString = "GIF89a".encodeUtf8()
}

/** Coil's header listener for [decoder]: stores the platform decoder in [decoderRef] and sets [sampled]. */
fun w_2(decoderRef: Ref.ObjectRef<Any?>, decoder: ImageDecoderDecoder, sampled: Ref.BooleanRef): ImageDecoder.OnHeaderDecodedListener =
    Class.forName("coil.decode.ImageDecoderDecoder\$decode\$lambda\$3\$\$inlined\$decodeDrawable\$1")
        .getConstructor(Ref.ObjectRef::class.java, ImageDecoderDecoder::class.java, Ref.BooleanRef::class.java)
        .newInstance(decoderRef, decoder, sampled) as ImageDecoder.OnHeaderDecodedListener
