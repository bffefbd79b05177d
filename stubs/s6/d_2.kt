/*
 * Stand-in (the phone number field of the unidentified country/phone picker SDK whose types are J5.*
 * and I5.*, under the minified name app/chat/ActivityLambda calls, in its compiled form with the
 * Composer and the $changed/$default flags). The SDK draws a text field with a country selector;
 * the stand-in draws nothing. (s6.d_2 is an R8 bag: `r` is the app's colour parser, see below.)
 */
package s6

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

object d_2 {
    @JvmStatic
    fun d(value: TextFieldValue, onValueChange: (Any?) -> Unit, onUpdate: (Any?) -> Unit, modifier: Modifier,
          contentPadding: PaddingValues, settings: J5.h_2, state: J5.b_2, text: String, enabled: Boolean,
          textStyle: TextStyle, label: (Any?, Any?) -> Unit, singleLine: Boolean,
          visualTransformation: VisualTransformation, maxLines: Int, minLines: Int,
          interactionSource: MutableInteractionSource, shape: RoundedCornerShape, colors: TextFieldColors,
          config: J5.a_2, style: I5.a_2, options: J5.e_2, visible: Boolean, composer: Composer, changed: Int,
          defaults: Int) {
    }

    /** The app's colour parser (R8 merged here): the colour int of [color], or [default] when it is null or malformed. */
    @JvmStatic
    fun r(default: Int, color: String?): Int = app.ui.helpers2.UiHelpers.parseColorOrDefault(default, color)
}
