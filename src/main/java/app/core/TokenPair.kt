/*
 * Holds two nullable strings with a kind tag. For kind 1, `toString` renders them as the first
 * string in angle brackets followed by the second. The source-based constructor fills them with a
 * tag and a formatted message.
 */
package app.core

import tags.TagSource

class TokenPair {
    constructor() {
        kind = 1
    }

    val kind: Int
    var fcmToken: String? = null
    var oemToken: String? = null

    /**
     * The message is formatted immediately with `String.format` in the default locale. The tag is
     * read once at construction.
     */
    constructor(source: TagSource, format: String, args: Array<Any?>) {
        kind = 1
        fcmToken = source.tag()
        oemToken = java.lang.String.format(format, *args)
    }

    constructor(
        fcmToken: String?,
        oemToken: String?,
        kind: Int
    ) {
        this.kind = kind
        this.fcmToken = fcmToken
        this.oemToken = oemToken
    }

    /**
     * For example, "a" and "b" render as "<a>: b". Other kinds use the default object text.
     */
    override fun toString(): String {
        when (this.kind) {
            1 -> return "<" + this.fcmToken + ">: " + this.oemToken
            else -> return super.toString()
        }
    }

}
