/*
 * The empty view-model creation extras (CreationExtras.Empty), used by the decompiled account menu
 * of app/helpers/AppHelpers.kt for an owner without defaults of its own.
 */
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyViewModelExtras {
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
}
