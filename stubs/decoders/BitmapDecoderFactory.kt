/*
 * Stand-in name (Coil): the decoder factory for still images, Coil's BitmapFactory decoder.
 */
package decoders

typealias BitmapDecoderFactory = coil.decode.BitmapFactoryDecoder.Factory
