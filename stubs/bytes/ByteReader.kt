/*
 * Stand-in (media extractor internals): a byte buffer being read; bytesLeft is what is left to read.
 */
package bytes

interface ByteReader {
    fun bytesLeft(): Int
}
