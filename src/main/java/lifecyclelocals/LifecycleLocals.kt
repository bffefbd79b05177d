/*
 * The composition local of the current lifecycle owner (LocalLifecycleOwner), under the name the
 * decompiled permission effect of app/helpers/AppHelpers.kt reads.
 */
package lifecyclelocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object LifecycleLocals {
    @JvmField val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
