/*
 * Stand-in name (media3): a bit reader over a byte array, as the decompiled helpers name it.
 */
package bits

typealias ParsableBitArray = androidx.media3.common.util.ParsableBitArray
