/*
 * Formats one byte as two lowercase hex digits using the %02x pattern; for example, a byte of 10
 * gives 0a.
 */
package app.logging

import app.internal.StringFormatter

/**
 * Formats a byte as a two-digit hexadecimal string.
 */
internal class HexByteFormatter : Function1<Byte, String> {

    override fun invoke(b: Byte): String =
        StringFormatter.format(arrayOf<Any?>(b), 1, "%02x", "format(...)")

    companion object {
        val hexFormatter = HexByteFormatter()
    }
}
