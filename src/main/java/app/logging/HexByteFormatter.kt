/*
 * Formats one byte as two lowercase hex digits using the %02x pattern; for example, a byte of 10
 * gives 0a.
 */
package app.logging


/**
 * Formats a byte as a two-digit hexadecimal string.
 */
internal class HexByteFormatter : Function1<Byte, String> {

    override fun invoke(b: Byte): String =
        String.format("%02x", *arrayOf<Any?>(b))

    companion object {
        val hexFormatter = HexByteFormatter()
    }
}
