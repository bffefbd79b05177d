/*
 * Stand-in name (media3): a byte reader over a byte array, as the decompiled helpers name it.
 */
package bytes

typealias ByteArrayReader = androidx.media3.common.util.ParsableByteArray
