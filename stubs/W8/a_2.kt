/*
 * Bridge (Tink, minified name): a Prf (com.google.crypto.tink.prf.Prf) whose compute the
 * decompiled code implements under the name f (data, output length).
 */
package W8

import com.google.crypto.tink.prf.Prf

interface a_2 : Prf {
    fun f(data: ByteArray, digestSize: Int): ByteArray

    override fun compute(input: ByteArray, outputLength: Int): ByteArray = f(input, outputLength)
}
