/*
 * What app.loader.SignInReferrerCallbacks reads that its libraries keep to themselves: jsoup's
 * element tag and parent as properties, and jsoup's two package-private text helpers (TextNode.
 * lastCharIsWhitespace, Element.preserveWhitespace, as jsoup 1.18 writes them); SignInHubActivity's
 * result code and data (play-services-auth keeps them in private fields, read by reflection); and
 * Facebook's CrashShieldHandler.handleThrowable in the argument order the decompiled code writes.
 */
package app.loader

import android.content.Intent
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.parser.Tag
import privateaccess.declaredField
import privateaccess.readPrivateField

val Element.tag: Tag get() = tag()

val Tag.formatAsBlock: Boolean get() = formatAsBlock()

val Node.parentNode: Node? get() = parentNode()

object JsoupText {
    /** Whether the text built so far ends in a space. */
    @JvmStatic
    fun lastCharIsWhitespace(sb: StringBuilder): Boolean = sb.isNotEmpty() && sb[sb.length - 1] == ' '

    /** Whether the node is an element that keeps its whitespace, or has such an ancestor within five levels. */
    @JvmStatic
    fun preserveWhitespace(node: Node?): Boolean {
        var element = node as? Element ?: return false
        var i = 0
        do {
            if (element.tag().preserveWhitespace()) return true
            element = element.parent() ?: return false
            i++
        } while (i < 6)
        return false
    }
}

/** The activity's result code (its private field zbe). */
val SignInHubActivity.u0: Int
    get() = declaredField(SignInHubActivity::class.java, "zbe").getInt(this)

/** The activity's result data (its private field zbf). */
val SignInHubActivity.v0: Intent?
    get() = readPrivateField(SignInHubActivity::class.java, this, "zbf") as Intent?

fun CrashShieldHandler.handleThrowable(source: Any, throwable: Throwable) =
    CrashShieldHandler.handleThrowable(throwable, source)
