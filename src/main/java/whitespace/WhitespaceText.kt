/* jsoup's whitespace normaliser (StringUtil.appendNormalisedWhitespace) in the argument order of the decompiled code. */
package whitespace

import org.jsoup.internal.StringUtil

object WhitespaceText {
    @JvmStatic
    fun appendNormalised(text: String, accum: StringBuilder, stripLeading: Boolean) {
        StringUtil.appendNormalisedWhitespace(accum, text, stripLeading)
    }
}
