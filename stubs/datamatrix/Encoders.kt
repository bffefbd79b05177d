/*
 * Stand-in (ZXing's Data Matrix high-level encoder, whose encoder interface, context and
 * look-ahead ZXing keeps package-private): one encodation that writes into the shared context; the
 * context holds the message, the read position, the written codewords and the symbol chosen for
 * them (ZXing's public SymbolInfo); the look-ahead is ZXing's own, reached by reflection.
 */
package datamatrix

import com.google.zxing.datamatrix.encoder.SymbolInfo
import privateaccess.declaredMethod

interface Encoder {
    fun encode(context: EncoderContext)
}

class EncoderContext(val message: String) {
    @JvmField
    var pos: Int = 0

    /** The encodation to switch to next, or -1 for none. */
    var newEncoding: Int = -1

    val codewords: StringBuilder = StringBuilder(message.length)

    lateinit var symbolInfo: SymbolInfo
        private set

    val currentChar: Char
        get() = message[pos]

    fun hasMoreCharacters(): Boolean = pos < message.length

    fun writeCodeword(codeword: Char) {
        codewords.append(codeword)
    }

    /** Picks the smallest symbol that holds [length] codewords, keeping the current one if it does. */
    fun updateSymbolInfo(length: Int) {
        if (!::symbolInfo.isInitialized || length > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(length)
        }
    }
}

object HighLevelEncoder {
    private val lookAhead by lazy {
        declaredMethod(
            Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder"), "lookAheadTest",
            CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
        )
    }

    /** The encodation ZXing's look-ahead picks for [message] from [startPos] in [currentMode]. */
    @JvmStatic
    fun lookAheadTest(message: CharSequence, startPos: Int, currentMode: Int): Int =
        lookAhead.invoke(null, message, startPos, currentMode) as Int
}
