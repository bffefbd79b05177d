/*
 * Stand-in for OkHttp's private header checks (Headers.Companion.checkName / checkValue), which
 * network.tracking.PathBuilder's header mode runs before it stores a pair.
 */
package http

object HeaderRules {
    /** A name is non-empty and made of visible ASCII characters only. */
    fun checkName(name: String?) {
        require(!name.isNullOrEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            require(c in '\u0021'..'\u007e') {
                String.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
            }
        }
    }

    /** A value holds tabs and visible ASCII characters or spaces only. */
    fun checkValue(value: String?, name: String?) {
        val text = value!!
        for (i in text.indices) {
            val c = text[i]
            require(c == '\t' || c in '\u0020'..'\u007e') {
                String.format("Unexpected char %#04x at %d in %s value: %s", c.code, i, name, text)
            }
        }
    }
}

/** The same checks under the name the other header builder of PathBuilder uses. */
typealias HeaderValidator = HeaderRules
