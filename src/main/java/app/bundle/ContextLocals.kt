/*
 * The composition locals ScreenLambda reads by their compiled names: b is the current Context.
 */
package app.bundle

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object ContextLocals {
    val b: ProvidableCompositionLocal<Context>
        get() = LocalContext
}
