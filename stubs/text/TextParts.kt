/*
 * Bridge (Compose ui-text): styled text (AnnotatedString), a link range and its link
 * (LinkAnnotation, Url, Clickable with its interaction listener), a text field value's
 * selection range (TextFieldValue), for SwitchLambda kinds 11 to 13.
 */
package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

typealias StyledText = AnnotatedString
typealias ActionHolder = AnnotatedString.Range<*>
typealias ActionTarget = LinkAnnotation
typealias UrlTarget = LinkAnnotation.Url
typealias IntentTarget = LinkAnnotation.Clickable

val LinkAnnotation.Clickable.listener: LinkInteractionListener?
    get() = linkInteractionListener

fun LinkInteractionListener.a(link: LinkAnnotation) = onClick(link)

object OffsetUtils {
    /** Whether two packed text ranges are the same. */
    @JvmStatic
    fun sameRange(first: Long, second: Long): Boolean = first == second
}
