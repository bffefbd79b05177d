/*
 * A link scope's text transforms and the text they last gave, and what each transform is given
 * (SwitchLambda kind 12). Written from that caller.
 */
package textfield

import androidx.compose.ui.text.AnnotatedString

/** The text transforms of a link scope and the text they last gave. */
interface ScopeHolder {
    val transforms: List<Any?>
    var current: AnnotatedString?
}

/** What each transform is given: the text so far; result is the text after the transforms. */
class ScopeBuilder(initial: AnnotatedString?) {
    var result: AnnotatedString? = initial
}
