/*
 * Private composables of Compose libraries that the chat restart lambdas (ParamLambda kinds 7 and 12)
 * re-invoke: Kotlin source cannot name them, so each is reached by name through reflection on the
 * library's own class; the library does the work.
 */
package app.chat

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import privateaccess.declaredMethod

object ChatLibraryCalls {

    /** foundation's TextLinkScope.StyleAnnotation(vararg keys, block): a link style annotator. */
    fun styleAnnotation(scope: Any, keys: Array<Any?>, block: (Any?) -> Unit, composer: Composer, changed: Int) {
        declaredMethod(
            Class.forName("androidx.compose.foundation.text.TextLinkScope"), "StyleAnnotation", Array<Any>::class.java,
            Function1::class.java, Composer::class.java, Int::class.javaPrimitiveType,
        ).invoke(scope, keys, block, composer, changed)
    }

    /** material3's SoftKeyboardListener(view, density, onKeyboardVisibilityChange) of ExposedDropdownMenuBox. */
    fun softKeyboardListener(view: View, density: Density, onChange: () -> Unit, composer: Composer, changed: Int) {
        declaredMethod(
            Class.forName("androidx.compose.material3.ExposedDropdownMenu_androidKt"), "SoftKeyboardListener",
            View::class.java, Density::class.java, Function0::class.java, Composer::class.java,
            Int::class.javaPrimitiveType,
        ).invoke(null, view, density, onChange, composer, changed)
    }
}
