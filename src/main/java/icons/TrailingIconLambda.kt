/*
 * The trailing icon slot of a themed text field (ui.forms.TextFieldContent builds it with index 2):
 * draws the icon content the field was given.
 */
package icons

import androidx.compose.runtime.Composer

@Suppress("UNUSED_PARAMETER")
class TrailingIconLambda(private val icon: Function2<Any?, Any?, Unit>, private val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        icon(composer, changed)
    }
}
