/*
 * The creation extras a view model lookup gets from an owner that supplies none (CreationExtras.Empty),
 * as ComposeHelpers.FilterDialog passes them.
 */
package creationextras

import androidx.lifecycle.viewmodel.CreationExtras

object ExtrasDefaults {
    @JvmField val EMPTY: CreationExtras = CreationExtras.Empty
}
