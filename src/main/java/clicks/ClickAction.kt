/*
 * A click handler the loyalty points value remembers (kind 19): opens the link annotated on the
 * points text through the screen's link opener (url, in-app, section "Wallet" for the LoyaltyLion
 * dashboard as the rewards list opens it, tracked). Text without an annotation opens nothing.
 */
package clicks

import androidx.compose.ui.text.AnnotatedString

class ClickAction(private val kind: Int, private val text: Any?, private val opener: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            19 -> {
                val annotated = text as AnnotatedString
                val url = annotated.getStringAnnotations(0, annotated.length).firstOrNull()?.item ?: return
                (opener as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(url, true, "Wallet", true)
            }
        }
    }
}
