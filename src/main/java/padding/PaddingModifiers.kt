/*
 * A config padding on a modifier, in the call form app/bundle/ComposeLambda uses
 * (app.ui.modifiers' Modifier.padding(Padding?): none adds no padding).
 */
package padding

import androidx.compose.ui.Modifier
import app.ui.modifiers.padding as themedPadding
import com.dorravex.model.theme.base.Padding

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, padding: Padding?): Modifier = modifier.themedPadding(padding)
}
