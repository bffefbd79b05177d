/*
 * Bridge (R8-merged bag, obfuscated-names.md `y7.e_2`; not a stand-in): only the members compiled
 * files call. w0 = RxJavaPlugins.onError (global handler for an undeliverable error).
 */
package y7

import app.ui.modifiers.padding

object e_2 {
    @JvmStatic
    fun w0(t: Throwable) = io.reactivex.plugins.RxJavaPlugins.onError(t)

    /** modifier.padding(theme padding) (app.ui.modifiers.padding), app code R8 merged here. */
    @JvmStatic
    fun x0(modifier: androidx.compose.ui.Modifier?, padding: com.dorravex.model.theme.base.Padding?): androidx.compose.ui.Modifier =
        (modifier ?: androidx.compose.ui.Modifier).padding(padding)
}
