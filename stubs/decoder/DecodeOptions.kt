/*
 * Stand-in names (Glide): the options of a decode or transcode, and an image header parser.
 */
package decoder

typealias DecodeOptions = com.bumptech.glide.load.Options
typealias HeaderParser = com.bumptech.glide.load.ImageHeaderParser
