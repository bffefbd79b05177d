/*
 * Supplies the value for a lazy CoreController field, chosen by type: 0 builds SdkStorage, 1 runs
 * the controller's observer method, others build ProductCellComposables.
 */
package core.internal

import app.storage.SdkStorage

/**
 * Lazy initialization providers for CoreController dependencies
 */
class LazyProvider(val controller: CoreController, val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> SdkStorage(controller.sdkInstance)
        1 -> controller.unregisterProcessObserver()
        else -> ProductCellComposables(controller.sdkInstance)
    }
}
